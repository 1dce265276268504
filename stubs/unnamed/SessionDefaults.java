// Stand-in for Media3's default artwork size.
package unnamed;

public final class SessionDefaults {
    public static final java.util.function.Supplier<Object> artworkSize =
            () -> android.content.res.Resources.getSystem().getDimensionPixelSize(android.R.dimen.notification_large_icon_width);
}

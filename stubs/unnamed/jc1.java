// Stand-in for shrunk members: g0 the widget updater (WidgetUpdater).
package unnamed;

public final class jc1 {
    public static final WidgetUpdater g0 = WidgetUpdater.INSTANCE;
}

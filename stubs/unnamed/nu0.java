// Stand-in for Compose's easings: c is LinearEasing.
package unnamed;

public final class nu0 {
    public static final b91 c = fraction -> fraction;
}

// Stand-in for Compose's ContentScale: b Fit, c Inside.
package unnamed;

public final class qc0 {
    public static final qc0 b = new qc0();
    public static final qc0 c = new qc0();
}

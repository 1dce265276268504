// Stand-in for a shrunk class whose static is read in passing.
package unnamed;

public final class ColorTargets {
    public static final int defaultValue = 0;
}

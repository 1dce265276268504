// Stand-in for Coil's Precision.
package unnamed;

public enum t73 {
    EXACT, INEXACT, AUTOMATIC
}

// Stand-in for Coil's Scale.
package unnamed;

public enum ul3 {
    FILL, FIT
}

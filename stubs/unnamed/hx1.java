// Stand-in for Kotlin's LazyThreadSafetyMode as the shrunk build named it.
package unnamed;

public enum hx1 {
    SYNCHRONIZED, PUBLICATION, NONE
}

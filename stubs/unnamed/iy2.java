// Stand-in for Compose's mutable state as the shrunk build named it: getValue reads the value.
package unnamed;

public interface iy2 {
    Object getValue();
}

// Stand-in for Compose's State as the shrunk build named it (iy2 is the same thing): getValue reads it.
package unnamed;

public interface qz3 {
    Object getValue();
}

// Stand-in for Compose's State: getValue reads it.
package unnamed;

public interface iy2 {
    Object getValue();
}

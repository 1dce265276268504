// Stand-in for Compose's State: getValue reads it (qz3 is the same thing).
package unnamed;

public interface iy2 extends qz3 {
    Object getValue();
}

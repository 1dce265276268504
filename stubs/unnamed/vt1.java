// Stand-in for Kotlin's Lazy as the shrunk build named it (getValue makes the value on first use).
package unnamed;

public interface vt1 {
    Object getValue();
}

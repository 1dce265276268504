// Stand-in for Compose's MutableState.
package unnamed;

public interface ll2 extends iy2 {
    void setValue(Object value);
}

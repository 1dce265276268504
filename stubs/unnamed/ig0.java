// Stand-in for DataStore's Data state: b the value.
package unnamed;

public final class ig0 {
    public final Object b;

    public ig0(Object value) {
        this.b = value;
    }
}

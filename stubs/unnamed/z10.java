// Stand-in for Compose's OperationArgContainer: h(i) is the i-th object argument.
package unnamed;

public final class z10 {
    private final Object[] objects;

    public z10(Object... objects) {
        this.objects = objects;
    }

    public Object h(int index) {
        return objects[index];
    }
}

// Stand-in for Compose's MutableFloatState: g reads it, h sets it.
package unnamed;

public final class ey2 {
    private float value;

    public ey2(float value) {
        this.value = value;
    }

    public float g() {
        return value;
    }

    public void h(float value) {
        this.value = value;
    }
}

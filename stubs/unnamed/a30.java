// Stand-in for Kotlin's ClosedFloatingPointRange of floats (start..end).
package unnamed;

public final class a30 {
    public final float start, end;

    public a30(float start, float end) {
        this.start = start;
        this.end = end;
    }
}

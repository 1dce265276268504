// Stand-in for Kotlin's Pair as the shrunk build named it.
package unnamed;

public final class px2 {
    public final Object a;
    public final Object b;

    public px2(Object first, Object second) {
        this.a = first;
        this.b = second;
    }
}

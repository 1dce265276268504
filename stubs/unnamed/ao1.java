// Stand-in for Compose's IntSize: a its packed value; static a(x, y) compares two.
package unnamed;

public final class ao1 {
    public final long a;

    public ao1(long a) {
        this.a = a;
    }

    public static boolean a(long x, long y) {
        return x == y;
    }
}

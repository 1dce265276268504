// Stand-in for Compose's Velocity: a holds two floats packed as in or2; d minus, e plus.
package unnamed;

public final class ek4 {
    public final long a;

    public ek4(long a) {
        this.a = a;
    }

    public static long d(long a, long b) {
        return or2.d(a, b);
    }

    public static long e(long a, long b) {
        return or2.e(a, b);
    }
}

// Stand-in for Compose's Size: a its width and height packed as in or2; UNSPECIFIED is Size.Unspecified.
package unnamed;

public final class nu3 {
    public static final long UNSPECIFIED = 0x7FC000007FC00000L;
    public final long a;

    public nu3(long a) {
        this.a = a;
    }
}

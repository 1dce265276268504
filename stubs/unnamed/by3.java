// Stand-in for Coil's ImageSource over an Okio buffer: a the bytes, b the file it came from, if any.
package unnamed;

public final class by3 {
    public final zv a;
    public final Object b;

    public by3(zv buffer, Object file) {
        this.a = buffer;
        this.b = file;
    }
}

// Stand-in for Media3's Timeline.Period, shrunk: a id, b uid, c window, d duration, e offset, f placeholder, g ads.
package unnamed;

public final class mb4 {
    public Object a, b;
    public int c;
    public long d, e;
    public boolean f;
    public o5 g = o5.f;

    public mb4 i(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs, o5 ads, boolean placeholder) {
        a = id;
        b = uid;
        c = windowIndex;
        d = durationUs;
        e = positionInWindowUs;
        g = ads;
        f = placeholder;
        return this;
    }
}

// Stand-in for Media3's Timeline.Window, shrunk: a uid, p the single-window uid, a() live.
package unnamed;

public final class ob4 {
    public static final Object p = new Object();
    public Object a;
    public long durationUs;
    public boolean live;

    public boolean a() { return live; }
}

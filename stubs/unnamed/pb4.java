// Stand-in for Media3's Timeline, shrunk: b index of a period uid, f period, l period uid, m window.
package unnamed;

public abstract class pb4 {
    public abstract int periodCount();
    public abstract int b(Object uid);
    public abstract mb4 f(int index, mb4 period, boolean setIds);
    public abstract Object l(int index);
    public abstract ob4 m(int index, ob4 window, long defaultPositionProjectionUs);

    public final boolean isEmpty() { return periodCount() == 0; }
    public final int indexOfPeriod(Object uid) { return b(uid); }
}

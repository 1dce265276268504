// Stand-in for Media3's ForwardingTimeline, shrunk: e is the wrapped timeline.
package unnamed;

/**
 * Only these five calls forward to e; Media3's also forwards window count and window index
 * lookups.
 */
public abstract class x71 extends pb4 {
    public final pb4 e;

    public x71(pb4 timeline) { this.e = timeline; }

    @Override public int periodCount() { return e.periodCount(); }
    @Override public int b(Object uid) { return e.b(uid); }
    @Override public mb4 f(int index, mb4 period, boolean setIds) { return e.f(index, period, setIds); }
    @Override public Object l(int index) { return e.l(index); }
    @Override public ob4 m(int index, ob4 window, long projectionUs) { return e.m(index, window, projectionUs); }
}

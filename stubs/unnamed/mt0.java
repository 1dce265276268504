// Stand-in for Media3's DRM EventDispatcher, shrunk: a window index, b period id.
package unnamed;

public final class mt0 {
    public final int a;
    public final Object b;

    public mt0(int windowIndex, Object mediaPeriodId) {
        a = windowIndex;
        b = mediaPeriodId;
    }
}

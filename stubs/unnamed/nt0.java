// Stand-in for Media3's DrmSessionEventListener, shrunk: M and w two of its events.
package unnamed;

public interface nt0 {
    void M(int windowIndex, Object mediaPeriodId);
    void w(int windowIndex, Object mediaPeriodId);
}

// Stand-in for a listener record of Media3's BandwidthMeter event dispatcher.
package unnamed;

public final class ListenerRecord {
    public final android.os.Handler handler;
    public final Object listener;
    public boolean released;

    public ListenerRecord(android.os.Handler handler, Object listener) {
        this.handler = handler;
        this.listener = listener;
    }
}

// Stand-in for Media3's HandlerWrapper: the handler it wraps.
package unnamed;

public final class HandlerWrapper {
    public final android.os.Handler handler;

    public HandlerWrapper(android.os.Handler handler) { this.handler = handler; }
}

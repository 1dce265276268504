/*
 * Mutable request record; start time and retry count begin at zero.
 */
package unnamed;

public final class PendingRequest {
    public b8 request;
    public ya callback;
    public long startTime = 0;
    public int retryCount = 0;
    public final bz queue = new bz();
}

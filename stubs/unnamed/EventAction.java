// Stand-in for a shrunk ExoPlayer event lambda; index 8: release timed out.
package unnamed;

public final class EventAction implements PlayerEngine.Listeners.Event {
    public final int index;

    public EventAction(int index) { this.index = index; }

    @Override
    public void invoke(PlayerListener listener) {
        Checks.checkArgument(index == 8);
        listener.onPlayerError(new java.util.concurrent.TimeoutException("Player release timed out."));
    }
}

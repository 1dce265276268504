// Stand-in for what a track snapshot is handed to.
package unnamed;

public interface TrackConsumer {
    Object invoke(TrackSnapshot snapshot);
}

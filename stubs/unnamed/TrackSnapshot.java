// Stand-in for a snapshot of a provider's tracks.
package unnamed;

import java.util.List;

public final class TrackSnapshot {
    public final List<IdItem> tracks;

    public TrackSnapshot(List<IdItem> tracks) {
        this.tracks = tracks;
    }
}

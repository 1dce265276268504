// Stand-in for a provider of tracks: its snapshot is a copy of its tracks at one time.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TrackProviderImpl implements TrackProvider {
    public final List<IdItem> tracks;

    public TrackProviderImpl(List<IdItem> tracks) {
        this.tracks = tracks;
    }

    public TrackSnapshot snapshot() {
        return new TrackSnapshot(new ArrayList<>(tracks));
    }
}

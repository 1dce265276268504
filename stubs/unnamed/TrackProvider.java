// Stand-in for a provider of tracks, as the shrunk build named its type.
package unnamed;

public interface TrackProvider {
}

// Stand-in for Kotlin's Function1 as some files name it (what a track snapshot is handed to; the overlay's semantics block).
package unnamed;

public interface TrackConsumer extends b91 {
}

package unnamed

/** Looks a track up by its id, title, artist and album. */
interface TrackLookup {
    suspend fun lookup(id: Long, title: String, artist: String, album: String, refresh: Boolean): Any?
}

/** Where the track lookups (TrackLookupCoroutine) send their track. */
class TrackSource(@JvmField val lookup: TrackLookup)

/** A track as some callers hold it: id, title, artist and album. */
interface ValueProvider {
    val id: Long
    val title: String
    val artist: String
    val album: String
}

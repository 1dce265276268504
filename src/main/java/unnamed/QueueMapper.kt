package unnamed

import android.net.Uri

/** Between library tracks, player items and saved queue entries. */
object QueueMapper {
    /** The saved form of a player item; null for an item that is no library track (such as an opened file). */
    @JvmStatic
    fun fromMediaEntry(item: MediaEntry): QueueEntry? {
        val id = item.mediaId.toLongOrNull() ?: return null
        return QueueEntry(id, item.uri, item.title, item.artist, item.album)
    }

    @JvmStatic
    fun toMediaEntry(track: IdItem) =
        MediaEntry(track.id.toString(), "content://media/external/audio/media/${track.id}", track.title, track.artist, track.album, track.duration)

    /** A file opened from another app: its library track when it is one, else the file under its name. */
    fun fromUri(uri: Uri, library: LibraryIndex): MediaEntry {
        val track = uri.path?.let { library.byPath[it] }
            ?: library.tracks.firstOrNull { toMediaEntry(it).uri == uri.toString() }
        return track?.let(::toMediaEntry)
            ?: MediaEntry(uri.toString(), uri.toString(), uri.lastPathSegment ?: uri.toString(), "", "", PlayerEngine.TIME_UNSET)
    }

    /** What AlbumArtLoader needs for an item: its library track, else its id (or -1) and path. */
    fun artworkSource(item: MediaEntry, library: LibraryIndex): ImageSource {
        val id = item.mediaId.toLongOrNull() ?: -1L
        return library.tracks.firstOrNull { it.id == id } ?: object : ImageSource(id, Uri.parse(item.uri).path, 0) {}
    }
}

package unnamed

import android.content.Context

/** What an M3U import needs: the library to match entries in and the playlists table to fill. */
class ImportContext(@JvmField val context: Context, @JvmField val library: LibraryRepository, @JvmField val playlists: PlaylistDao) {
    fun createPlaylist(name: String): Long = playlists.create(name)

    fun addTracks(playlistId: Long, tracks: List<IdItem>) = playlists.addTracks(playlistId, tracks.map { it.id })
}

/** The new playlist's id and how many entries were found and skipped. */
data class ImportResult(val playlistId: Long, val found: Int, val skipped: Int)

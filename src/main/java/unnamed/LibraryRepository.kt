package unnamed

import android.content.Context
import fr.sydetia.lebarde.data.db.AppDatabase
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The library as last scanned, indexed for lookups by path and by lower-cased file name. */
class LibraryIndex(@JvmField val tracks: List<IdItem>, @JvmField val isLoaded: Boolean) {
    @JvmField
    val byPath: Map<String, IdItem> = tracks.associateBy { it.path }

    @JvmField
    val byFileName: Map<String, List<IdItem>> =
        tracks.groupBy { it.path.substringAfterLast('/').lowercase(Locale.ROOT) }
}

/** What the MediaStore scan (TaskLambda step 3) reads from: its owner's context. */
class ScopeHolder(@JvmField val owner: LibraryRepository)

/**
 * The device's music library. The MediaStore scan runs off the main thread; [state] holds its
 * last result, with the tags the user edited (its [lookup] saves them).
 */
class LibraryRepository(@JvmField val context: Context) : TrackLookup {
    @JvmField
    val state = MutableStateFlow(LibraryIndex(emptyList(), false))

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** When the main screen last had the library refreshed (SuspendBranchLambda case 29). */
    @JvmField
    var lastRefreshMillis = 0L

    init {
        refresh()
    }

    private val overrides get() = get<AppDatabase>().trackOverrideDao()

    /** Scans the library again and publishes the new index. */
    fun refresh(): Job = scope.launch {
        @Suppress("UNCHECKED_CAST")
        val scan = TaskLambda(ScopeHolder(this@LibraryRepository), null, 3) as suspend CoroutineScope.() -> Any?
        state.value = LibraryIndex(withContext(Dispatchers.IO) { (scan() as List<IdItem>).map(::edited) }, true)
    }

    /** The track with the tags the user edited for it, if any; its keys follow them. */
    private fun edited(track: IdItem): IdItem {
        val (title, artist, album) = overrides.get(track.id) ?: return track
        val keys = listOf(title, artist, album, track.genre).map(TextNormalizer::normalize)
        return IdItem(track.id, title, artist, album, track.albumId, track.genre, track.year, track.date, track.duration, track.track,
            track.path, track.folder, track.size, keys[0], keys[1], keys[2], keys[3], keys.joinToString(" "))
    }

    /** Saves a track's edited tags (TrackLookupCoroutine's lookups); with [refresh], the library is published again. */
    override suspend fun lookup(id: Long, title: String, artist: String, album: String, refresh: Boolean): Any? {
        overrides.put(id, title, artist, album)
        return if (refresh) refresh() else null
    }
}

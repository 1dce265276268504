package unnamed

import android.content.Context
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
 * last result.
 */
class LibraryRepository(@JvmField val context: Context) {
    @JvmField
    val state = MutableStateFlow(LibraryIndex(emptyList(), false))

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** When the main screen last had the library refreshed (SuspendBranchLambda case 29). */
    @JvmField
    var lastRefreshMillis = 0L

    init {
        refresh()
    }

    /** Scans the library again and publishes the new index. */
    fun refresh(): Job = scope.launch {
        @Suppress("UNCHECKED_CAST")
        val scan = TaskLambda(ScopeHolder(this@LibraryRepository), null, 3) as suspend CoroutineScope.() -> Any?
        state.value = LibraryIndex(withContext(Dispatchers.IO, scan) as List<IdItem>, true)
    }
}

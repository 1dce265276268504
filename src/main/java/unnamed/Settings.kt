package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import fr.sydetia.lebarde.data.db.AppDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The field songs are sorted by. */
enum class SortField { TITLE, ARTIST, ALBUM, DURATION, TRACK, LIKED, TIMESTAMP }

/** The sort field and its direction. */
data class SortKey(@JvmField val field: SortField, @JvmField val ascending: Boolean)

/** The theme choice. */
enum class ShuffleMode { SYSTEM, LIGHT, DARK }

enum class LineStyle { WAVE, STRAIGHT }

enum class CornerStyle { ROUNDED, SQUARE }

/** The app's settings, read from the DataStore (SettingsFlowMapper case 13). */
data class ChartSettings(
    val sortKey: SortKey,
    val shuffleMode: ShuffleMode,
    val color: Int,
    val refreshAtStart: Boolean,
    val lineStyle: LineStyle,
    val cornerStyle: CornerStyle,
    /** The fade at each end of a track, in seconds (0 for none). */
    val fadeSeconds: Int,
    /** The text scale. */
    val scale: Float,
    /** The lyrics folder's tree URI, or null. */
    val lrcFolderUri: String?,
    val hiddenFolders: Set<String>,
)

/** The saved playlist info: start position, track ids, repeat flag. */
class PlaylistInfo(@JvmField val position: Int, @JvmField val trackIds: List<Int>, @JvmField val repeat: Boolean)

/** The songs a sort applies to. */
class ItemsHolder(@JvmField val items: List<Song>)

/** A current entry, if any, and what it carries. */
class EntryHolder(@JvmField val entry: Entry?) {
    class Entry(@JvmField val payload: Any?)
}

typealias Song = IdItem

typealias Track = IdItem

/** Whether the song is in the favourites table. */
val Song.liked: Boolean
    get() = get<AppDatabase>().favoritesDao().contains(id)

/** The settings, kept in the app's DataStore of preferences. */
class SettingsRepository(@JvmField val dataStore: DataStore<Preferences>) {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val settings: Flow<ChartSettings> =
        flow<Any?> { dataStore.data.collect(SettingsFlowMapper(this, this@SettingsRepository)) } as Flow<ChartSettings>

    /** The DataStore the settings live in (what their writes edit). */
    fun b() = dataStore
}

/** Listening statistics, saved with the settings. */
class StatisticsData(@JvmField val count: Int, @JvmField val time: Long, @JvmField val name: String, @JvmField val total: Int)

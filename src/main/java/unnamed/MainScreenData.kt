package unnamed

import android.content.Context
import fr.sydetia.lebarde.data.db.AppDatabase

/** Restores a read backup into the database and the settings (SuspendBranchLambda case 6). */
class BackupRestorer(@JvmField val context: Context, @JvmField val database: AppDatabase, @JvmField val contextProvider: SettingsRepository)

/** One entry of a list: its id. */
class ListEntry(@JvmField val id: Int)

/** A list as shown: the position in it, its entries and its flag. */
class ListState(@JvmField val position: Int, @JvmField val entries: List<ListEntry>, @JvmField val enabled: Boolean)

/** What is saved of a [ListState] (MultiStageSuspendLambda stage 10 writes it). */
typealias SavedListState = PlaylistInfo

/** Saves list states in the settings (SuspendBranchLambda case 22). */
class ListStateRepository(@JvmField val contextProvider: SettingsRepository)

/** Saves the items' sort in the settings (SuspendBranchLambda case 27). */
class ItemRepository(@JvmField val contextProvider: SettingsRepository)

/** Where a track's lyrics are looked up (SuspendBranchLambda case 28). */
typealias LyricsRepository = LrcFileLoader

/** A line of lyrics, shown from [time] ms on. */
data class LyricLine(val time: Long, val text: String)

/** Lyrics with times, sorted by time. */
data class SyncedLyrics(val lines: List<LyricLine>)

data class PlainLyrics(val text: String)

object NoLyrics

/** A shrunk comparator (kind 15): lyrics lines by time. */
class h61(kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?) = (a as LyricLine).time.compareTo((b as LyricLine).time)
}

/** A shrunk predicate (kind 6): whether a lyrics line is a tag alone, such as "[ar:Name]". */
class az1(kind: Int) : Function1<Any?, Any?> {
    override fun invoke(line: Any?): Any = (line as String).trim().let { it.startsWith("[") && it.endsWith("]") }
}

/** The settings writes' lambda under its shrunk name. */
typealias nh = MultiStageSuspendLambda

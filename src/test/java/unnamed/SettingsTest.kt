/*
 * Reads and writes settings through the real SettingsRepository and its DataStore, and defines
 * top-level helpers that other tests share. Settings go in through numbered write stages and come
 * back through settings or mapper case 14, so each check covers both the written form and the form
 * read back.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.*
import fr.sydetia.lebarde.data.db.AppDatabase
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Fills the remaining IdItem fields with zero or empty values and stores lower-cased copies of
 * title and artist.
 */
fun testSong(id: Long, title: String = "", artist: String = "", album: String = "", track: Int = 0, duration: Long = 0, path: String = "", folder: String = "") =
    IdItem(id, title, artist, album, 0, "", 0, 0, duration, track, path, folder, 0, title.lowercase(), artist.lowercase(), "", "", "")

/**
 * Resolves the requested type from aj3.E.scopes.root and casts it to that type.
 */
fun <T : Any> appService(type: Class<T>): T = type.cast(aj3.E.scopes.root.resolve(type.kotlin, null, null))

/**
 * Emits one value and returns everything the case produced, so callers use single() when one
 * result is expected.
 */
fun mapperOut(case: Int, value: Any?) = runBlocking { ArrayList<Any?>().also { SettingsFlowMapper(FlowCollector(it::add), case).emit(value) } }

/**
 * The cast lets the stage object serve as the edit block; the stage number chooses which setting
 * the value is written to.
 */
@Suppress("UNCHECKED_CAST")
fun writeStage(store: DataStore<Preferences>, stage: Int, value: Any?) =
    runBlocking { store.edit(MultiStageSuspendLambda(value, null, stage) as suspend (MutablePreferences) -> Unit) }

class SettingsTest : AppTest() {
    private val repository = appService(SettingsRepository::class.java)
    private val store = repository.dataStore

    private fun read() = runBlocking { repository.settings.first() }

    private fun info() = (mapperOut(14, runBlocking { store.data.first() }).single() as PlaylistInfo).run { listOf(position, trackIds, repeat) }

    @Test
    fun settingsWrittenByTheStagesAreReadBack() {
        assertEquals(ChartSettings(SortKey(SortField.TITLE, true), ShuffleMode.SYSTEM, -6541477, true, LineStyle.WAVE, CornerStyle.ROUNDED, 0, 1f, null, emptySet()), read())
        // Stages map to settings: 16 sort key, 17 shuffle mode, 15 line style, 12 corner style, 13
        // folder URI, 14 hidden folders, 10 playlist info and 11 statistics.
        listOf(16 to SortKey(SortField.ARTIST, false), 17 to ShuffleMode.DARK, 15 to LineStyle.STRAIGHT, 12 to CornerStyle.SQUARE, 13 to "content://t",
            14 to setOf("/a", "/b"), 10 to PlaylistInfo(2, listOf(4, 5), true), 11 to StatisticsData(3, 9L, "Mix", 7)).forEach { writeStage(store, it.first, it.second) }
        val written = ChartSettings(SortKey(SortField.ARTIST, false), ShuffleMode.DARK, -6541477, true, LineStyle.STRAIGHT, CornerStyle.SQUARE, 0, 1f, "content://t", setOf("/a", "/b"))
        assertEquals(written, read())
        assertEquals(listOf(2, listOf(4, 5), true), info())
        val prefs = runBlocking { store.data.first() }
        assertEquals(listOf(3, 9L, "Mix", 7), PrefKeys.run { listOf(STAT_COUNT, STAT_TIME, STAT_NAME, STAT_TOTAL) }.map { prefs[it] })
        // Null and empty remove keys; an unknown name and a bad id fall back.
        writeStage(store, 13, null)
        writeStage(store, 14, emptySet<String>())
        runBlocking { store.edit { it[PrefKeys.SORT_FIELD] = "GENRE"; it[PrefKeys.PLAYLIST_IDS] = "3,x,5"; it.remove(PrefKeys.START_INDEX) } }
        // GENRE falls back to TITLE, while the stored false flag of the sort key is kept.
        assertEquals(written.copy(sortKey = SortKey(SortField.TITLE, false), lrcFolderUri = null, hiddenFolders = emptySet()), read())
        // The bad id x is dropped from 3,x,5, and the removed START_INDEX reads as -1.
        assertEquals(listOf(-1, listOf(3, 5)), info().take(2))
    }

    @Test
    fun songsSortByTheChosenFieldThenArtistKeepingEqualOnesInOrder() {
        val a = testSong(1, "B", "Zed", "X", 2, 300)
        val d = testSong(4, "A", "Bob", "Z", 1, 100)
        val e = testSong(5, "A", "Amy", "Y", 1, 100)
        val c = testSong(3, "C", "Amy", "X", 3, 200)
        val b = testSong(2, "A", "Amy", "Y", 1, 100)
        // Marks song 3, c, for the LIKED sort.
        appService(AppDatabase::class.java).favoritesDao().toggle(3)
        val sorted = listOf(SortField.TITLE to true, SortField.TITLE to false, SortField.ARTIST to true, SortField.LIKED to false)
            .map { mapperOut(7, ItemsHolder(listOf(a, d, e, c, b)) to SortKey(it.first, it.second)).single() }
        // The input order is a, d, e, c, b. Title ascending orders the three A songs by artist,
        // Amy before Bob, with e kept ahead of b as given. Title descending keeps that order
        // inside the A group. Liked puts c first, and the rest follow artist order.
        assertEquals(listOf(listOf(e, b, d, a, c), listOf(c, a, e, b, d), listOf(c, e, b, d, a), listOf(c, e, b, d, a)), sorted)
    }
}

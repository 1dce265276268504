/*
 * Runs single branches of SuspendBranchLambda against real app services under Robolectric:
 * restoring a backup, saving list state and sort key, finding lyrics, refreshing info widgets and
 * refreshing the library on start. runCase picks a branch by number and waits for its result.
 * launchOnMain starts a branch on the main dispatcher, so a test can move time with idleFor and
 * idleUntil and check timing.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.*
import androidx.datastore.preferences.core.edit
import androidx.glance.GlanceId
import androidx.glance.appwidget.*
import fr.sydetia.arcanes.widgetkit.InfoGlanceWidget
import fr.sydetia.lebarde.MainActivity
import fr.sydetia.lebarde.data.db.AppDatabase
import fr.sydetia.lebarde.playback.idleFor
import java.io.File
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.first
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@Suppress("UNCHECKED_CAST")
fun launchOnMain(case: SuspendBranchLambda) = CoroutineScope(Dispatchers.Main).launch(block = case as suspend CoroutineScope.() -> Unit)

/**
 * The branch is invoked with null; its inputs come from first and second.
 */
@Suppress("UNCHECKED_CAST")
fun runCase(first: Any?, second: Any?, case: Int) = runBlocking { (SuspendBranchLambda(first, second, null, case) as suspend (Any?) -> Any?)(null) }

/**
 * InfoWidget adds each id it is asked to draw, and nothing here clears it, so ids persist between
 * tests.
 */
private val updated = ArrayList<GlanceId>()

/**
 * Draws nothing; each provideGlance call only records the id.
 */
class InfoWidget : InfoGlanceWidget() {
    override val sizeMode = SizeMode.Responsive(emptySet())
    override suspend fun provideGlance(context: Context, id: GlanceId) { updated += id }
}

class InfoReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget = InfoWidget()
}

class SuspendBranchLambdaTest : AppTest() {
    private val context = RuntimeEnvironment.getApplication()
    private val settings = appService(SettingsRepository::class.java)

    private fun read() = runBlocking { settings.settings.first() }

    @Test
    fun restoreReplacesTheDatabaseFileAndAppliesTheSettings() {
        val database = appService(AppDatabase::class.java)
        val restorer = BackupRestorer(context, database, settings)
        // An old database file with -wal and -shm files beside it, so the restore can be seen
        // replacing the one and deleting the others.
        val path = context.getDatabasePath("lebarde.db").apply { parentFile!!.mkdirs(); writeText("old") }
        val sidecars = listOf("-wal", "-shm").map { File(path.path + it).apply { writeText("x") } }
        val backup = File(context.cacheDir, "restore.db").apply { writeText("restored") }
        // Branch 6 gets the restorer and a RestoreResult holding the backup file and one boolean
        // setting, which reads back as refreshAtStart false.
        assertEquals(true, runCase(restorer, RestoreResult(backup, """[{"k":"visible","t":"b","v":false}]"""), 6))
        assertEquals("restored", path.readText())
        // Afterwards the database's g.m flag is true, and both sidecars and the backup itself are
        // gone.
        assertEquals(listOf(true, false, false, false), listOf(database.g.m.get()) + (sidecars + backup).map { it.exists() })
        assertFalse(read().refreshAtStart)
        // The backup is gone now.
        assertThrows(NoSuchFileException::class.java) { runCase(restorer, RestoreResult(backup, null), 6) }
    }

    @Test
    fun listStateAndSortAreSavedInTheSettings() {
        // Branch 22 writes the list state to settings, where mapper case 14 reads it back; branch
        // 27 stores the sort key.
        runCase(ListStateRepository(settings), ListState(3, listOf(ListEntry(7), ListEntry(9)), true), 22)
        val info = mapperOut(14, runBlocking { settings.dataStore.data.first() }).single() as PlaylistInfo
        assertEquals(listOf(3, listOf(7, 9), true), listOf(info.position, info.trackIds, info.repeat))
        runCase(ItemRepository(settings), SortKey(SortField.ARTIST, false), 27)
        assertEquals(SortKey(SortField.ARTIST, false), read().sortKey)
    }

    @Test
    fun lyricsComeFromTheStoredFileThenBesideTheAudioThenTheFolder() {
        val dir = File(context.cacheDir, "m").apply { mkdirs() }
        val loader = LrcFileLoader(context, settings)
        fun lyrics(id: Long, path: String) = runCase(loader, testSong(id, path = path), 28)
        // With no stored file and nothing beside a.mp3, there are no lyrics.
        assertEquals(NoLyrics, lyrics(5, "$dir/a.mp3"))
        File(dir, "a.lrc").writeText("\uFEFF[offset:200]\n[ar:X]\n[00:02.50][01:02.45] Hello \n[00:01.5]First")
        // The BOM and the ar tag are skipped, and the offset of 200 is subtracted: 00:01.5 is 1500
        // ms, giving 1300; 00:02.50 gives 2300; 01:02.45 is 62450, giving 62250. Each stamp on the
        // shared line yields its own Hello line, text is trimmed, and lines come out in time
        // order.
        assertEquals(SyncedLyrics(listOf(LyricLine(1300, "First"), LyricLine(2300, "Hello"), LyricLine(62250, "Hello"))), lyrics(5, "$dir/a.mp3"))
        // A file stored as lyrics/5.lrc under filesDir wins over the one beside the audio. Without
        // timestamps it becomes plain lyrics, trimmed and without the BOM and tag.
        val stored = File(context.filesDir, "lyrics/5.lrc").apply { writeText("\uFEFF[ar:X]\n Just words \n") }
        assertEquals(PlainLyrics("Just words"), lyrics(5, "$dir/a.mp3"))
        // An empty stored file gives no lyrics, without looking further.
        stored.writeText("")
        assertEquals(NoLyrics, lyrics(5, "$dir/a.mp3"))
        // Song 6 has no stored file and nothing beside /x/b.mp3, so the folder set through stage
        // 13 is read through the docs provider; [00:01] becomes 1000 ms.
        Robolectric.setupContentProvider(FakeDocs::class.java, "docs")
        FakeDocs.files = mapOf("root/b.lrc" to "[00:01]Folder")
        writeStage(settings.dataStore, 13, "content://docs/tree/root")
        assertEquals(SyncedLyrics(listOf(LyricLine(1000, "Folder"))), lyrics(6, "/x/b.mp3"))
    }

    @Test
    fun infoWidgetsAreRefreshedAfter400Ms() {
        val receiver = ComponentName(context, InfoReceiver::class.java)
        shadowOf(context.packageManager).run { addReceiverIfNotPresent(receiver); addIntentFilterForReceiver(receiver, IntentFilter(AppWidgetManager.ACTION_APPWIDGET_UPDATE)) }
        val widgets = AppWidgetManager.getInstance(context)
        shadowOf(widgets).setAllowedToBindAppWidgets(true)
        // Binds widget ids 3 and 4 to the receiver, so a refresh calls provideGlance for both.
        listOf(3, 4).forEach { widgets.bindAppWidgetIdIfAllowed(it, receiver) }
        launchOnMain(SuspendBranchLambda(context, InfoWidget(), null, 24))
        // Branch 24 draws nothing during the first 399 ms; one more millisecond starts the
        // refresh, after which both ids are drawn.
        idleFor(399)
        assertEquals(0, updated.size)
        idleFor(1)
        idleUntil { updated.size == 2 }
    }

    @Test
    fun startRefreshesTheLibraryAtMostEveryThreeMinutesWhileTheSettingIsOn() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        val library = activity.refresher
        // Waits for the initial load to finish before the fake media store replaces the source.
        idleUntil { library.state.value.isLoaded }
        Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
        FakeMediaStore.rows = listOf(1L, 2L).map { FakeMediaStore.row(it, "T$it", "A", "B", null, 1, "/m/$it.mp3") }
        fun start(): Long {
            // Branch 29 runs one start pass on the main dispatcher; start returns the stamp that
            // pass leaves.
            val job = launchOnMain(SuspendBranchLambda(activity, null, 29))
            idleUntil { job.isCompleted }
            return library.lastRefreshMillis
        }
        val first = start()
        assertTrue(first > 0)
        assertEquals(2, library.state.value.tracks.size)
        FakeMediaStore.rows = FakeMediaStore.rows.take(1)
        // 179 000 ms since the last refresh is under three minutes, so this start skips the
        // refresh and the stamp stays.
        library.lastRefreshMillis = first - 179_000
        assertEquals(first - 179_000, start())
        // With the setting off, start skips even with the stamp at 0, and the library keeps its
        // two tracks though the store now has one.
        runBlocking { settings.dataStore.edit { it[PrefKeys.REFRESH_AT_START] = false } }
        idleUntil { !activity.viewModel.refreshEnabled.value }
        library.lastRefreshMillis = 0
        assertEquals(0L, start())
        assertEquals(2, library.state.value.tracks.size)
    }
}

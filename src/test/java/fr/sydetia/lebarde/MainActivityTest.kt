/*
 * Drives MainActivity under Robolectric against a playback service that each test starts and then
 * destroys. Helpers make that service bindable, seed a fake media store, launch the activity and
 * read the texts its composition shows. The tests cover window setup, intent handling, binding and
 * release, the lyrics folder picker, the lyrics view, the sleep timer, playlist import and backup
 * restore. Library reads, DataStore writes and player changes finish asynchronously, so most
 * checks wait with idleUntil.
 */
package fr.sydetia.lebarde

import android.app.Activity
import android.content.*
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.net.Uri
import android.view.WindowInsetsController.*
import androidx.media3.session.MediaSessionService
import fr.sydetia.lebarde.data.db.AppDatabase
import fr.sydetia.lebarde.playback.*
import java.io.File
import java.util.zip.*
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.*

class MainActivityTest : AppTest() {
    private val app = RuntimeEnvironment.getApplication()
    // JUnit builds a new instance for each test, so each test gets its own service and the player
    // read from it.
    private val service = startService()
    private val player = service.get().player
    private val open = "fr.sydetia.lebarde.OPEN_PLAYER"

    // The trailing let turns the controller that destroy returns into Unit, so the method compiles
    // to void as JUnit requires.
    @After
    fun stopService() = service.destroy().let { }

    // Robolectric binds nothing by itself. Registering the binder the service returns for the
    // session interface lets the activity's bindService reach this same service.
    private fun bindable() = shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PlaybackService::class.java),
        service.get().onBind(Intent(MediaSessionService.SERVICE_INTERFACE)))

    private fun launch(intent: Intent = Intent(app, MainActivity::class.java)) = Robolectric.buildActivity(MainActivity::class.java, intent).setup()

    /** The service bindable, tracks T1, T2… at these paths in the library (read at launch), then MainActivity launched. */
    private fun launchWith(vararg paths: String): MainActivity {
        bindable()
        // The first library load is awaited before the fake rows exist, so the tracks arrive
        // through the refresh the launch starts.
        idleUntil { resolve<LibraryRepository>().state.value.isLoaded }
        Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
        FakeMediaStore.rows = paths.mapIndexed { i, path -> FakeMediaStore.row(i + 1L, "T${i + 1}", "A", "B", null, 0, path) }
        // With two paths the wait ends once "T2", the last title, is shown.
        return launch().get().also { activity -> idleUntil { "T${paths.size}" in texts(activity) } }
    }

    /** Taps the entry, then the picker it started answers with the document. */
    private fun pick(activity: MainActivity, entry: String, document: Uri) {
        activity.composition.tap(entry)
        // The result goes to the intent the tap just started, with the document as its data.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(document))
    }

    // Recomposes first so the read reflects the current state, then keeps only the nodes that
    // carry a "text" setting.
    private fun texts(activity: MainActivity) = activity.composition.run { recompose(); all().mapNotNull { it.settings["text"] } }

    @Test
    fun launchDrawsEdgeToEdgeWithBarIconsByNightModeThenSetsTheContent() {
        val bars = APPEARANCE_LIGHT_STATUS_BARS or APPEARANCE_LIGHT_NAVIGATION_BARS
        val day = launch(Intent(app, MainActivity::class.java).putExtra(open, true)).get()
        // Masking with bars ignores other appearance bits. By day both light-bar flags are set,
        // the status bar is transparent and the decor does not fit the system windows.
        assertEquals(listOf(bars, Color.TRANSPARENT, false), day.window.run { listOf(insetsController!!.systemBarsAppearance and bars, statusBarColor, decorFitsSystemWindows()) })
        // The intent was handled before the content: its first composition shows the player open.
        assertTrue("Fermer le lecteur" in day.composition.all().map { it.settings["text"] })
        RuntimeEnvironment.setQualifiers("+night")
        // In night mode neither light flag is set.
        assertEquals(0, launch().get().window.insetsController!!.systemBarsAppearance and bars)
    }

    @Test
    fun intentsOpenThePlayerOrPlayAFileOnce() {
        bindable()
        val opening = Intent(app, MainActivity::class.java).putExtra(open, true)
        val activity = launch(opening)
        val playerOpen = resolve<PlayerStateHolder>().playerOpen
        // The open-player extra is consumed: the player shows open and the extra is removed from
        // the intent.
        assertEquals(listOf(true, false), listOf(playerOpen.value, opening.hasExtra(open)))
        playerOpen.value = false
        activity.get().handleIntent(opening)
        // Handling the same intent again leaves the player closed, because its extra is gone.
        assertFalse(playerOpen.value)
        val view = Intent(Intent.ACTION_VIEW, Uri.parse("file:///m/a.mp3"))
        activity.newIntent(view)
        idleUntil { player.currentItem()?.title == "a.mp3" }
        // After playing, the view intent's action is cleared, yet it stays the activity's intent.
        assertEquals(listOf(null, view), listOf(view.action, activity.get().intent))
        player.pause()
        activity.get().handleIntent(view)
        activity.newIntent(Intent(Intent.ACTION_VIEW))
        // Neither the cleared view intent nor an ACTION_VIEW with no data starts playback, so the
        // paused player stays paused.
        assertFalse(player.playWhenReady())
        activity.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("file:///m/b.mp3")))
        // Playing b.mp3 replaces the queue, which ends with a single item.
        idleUntil { player.currentItem()?.title == "b.mp3" && player.itemCount() == 1 }
    }

    @Test
    fun startBindsAndRefreshesTheLibraryAndOnlyAFinishingDestroyReleases() {
        bindable()
        idleUntil { resolve<LibraryRepository>().state.value.isLoaded }
        Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
        FakeMediaStore.rows = listOf(1L, 2L).map { FakeMediaStore.row(it, "T$it", "A", "B", null, 1, "/m/$it.mp3") }
        val activity = launch()
        val library = activity.get().refresher
        // The launch refreshes the library, which then holds both rows.
        idleUntil { library.lastRefreshMillis > 0 && library.state.value.tracks.size == 2 }
        // Recreating destroys the activity without finishing it, and playPause still reaches the
        // player.
        activity.recreate()
        resolve<PlaybackController>().playPause()
        assertTrue(player.playWhenReady())
        activity.get().finish()
        activity.pause().stop().destroy()
        resolve<PlaybackController>().playPause()
        // After a finishing destroy the second playPause no longer toggles the player, which stays
        // playing, so the connection was released.
        assertTrue(player.playWhenReady())
    }

    @Test
    fun pickedLyricsFolderIsSavedAndLyricsAreFoundThere() {
        Robolectric.setupContentProvider(FakeDocs::class.java, "docs")
        FakeDocs.files = mapOf("lrc/a/Song.lrc" to "[00:01.00]La")
        val activity = launch().get()
        val screen = activity.composition
        // Waits for the settings model's first read before the screen is tapped.
        idleUntil { resolve<os3>().state.value != null }
        listOf("Réglages", "Dossier des paroles").forEach(screen::tap)
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.action)
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.parse("content://docs/tree/lrc")))
        val settings = resolve<SettingsRepository>().settings
        // Read only once the store's file exists: a read begun while the first write creates it fails (DataStore 1.1).
        idleUntil { File(app.filesDir, "datastore/settings.preferences_pb").exists() && runBlocking { settings.first() }.lrcFolderUri == "content://docs/tree/lrc" }
        // A cancelled pick leaves the saved folder unchanged.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_CANCELED, null)
        idleFor(100)
        assertEquals("content://docs/tree/lrc", runBlocking { settings.first() }.lrcFolderUri)
        idleUntil { screen.recompose(); "content://docs/tree/lrc" in screen.all().map { it.settings["text"] } }
        // Song.lrc sits in subfolder a of the picked tree, yet it is found for /m/Song.mp3.
        assertEquals("[00:01.00]La", runBlocking { LrcFileLoader(app, resolve()).loadLyrics(testSong(1, path = "/m/Song.mp3")) })
    }

    @Test
    fun playerShowsThePlayingTracksLyricsWithTheLineAtThePositionMarked() {
        val dir = File(app.cacheDir, "m").apply { mkdirs() }
        // The lyrics file sits beside 1.mp3 and shares its base name.
        File(dir, "1.lrc").writeText("[00:01.00]Un\n[00:02.00]Deux\n[00:03.00]Trois")
        val activity = launchWith("$dir/1.mp3", "$dir/2.mp3")
        // Tapping T1 plays it, and tapping "T1 — A" opens the player.
        listOf("T1", "T1 — A").forEach(activity.composition::tap)
        fun marked() = activity.composition.all().filter { it.settings["on"] == true }.map { it.settings["text"] }
        player.seekTo(2500)
        idleUntil { texts(activity).containsAll(listOf("Un", "Deux", "Trois")) }
        // At 2.5 s the marked line is the last one begun: "Deux" at 2.00, since "Trois" starts at
        // 3.00.
        assertEquals(listOf("Deux"), marked())
        player.seekTo(3000)
        texts(activity)
        // At exactly 3 s "Trois" is marked.
        assertEquals(listOf("Trois"), marked())
        activity.composition.tap("Suivant")
        idleFor(100)
        // The next track has no lyrics file, so none of the three lines remain.
        assertFalse(texts(activity).any { it in listOf("Un", "Deux", "Trois") })
    }

    @Test
    fun sleepTimerStartedFromThePlayerRunsUntilCancelledOrPausesAtTheTrackEnd() {
        val activity = launchWith("/m/1.mp3", "/m/2.mp3")
        listOf("T1", "T1 — A", "Minuterie 15 min").forEach(activity.composition::tap)
        val timer = resolve<SleepTimer>()
        // The 15-minute timer is active and the player says so.
        assertTrue(timer.state.value.active && "Minuterie en cours" in texts(activity))
        listOf("Annuler la minuterie", "Fin de la piste").forEach(activity.composition::tap)
        // After cancelling, "Fin de la piste" switches the timer to stop at the end of the track.
        assertTrue(timer.state.value.untilTrackEnd && "Arrêt à la fin de la piste" in texts(activity))
        player.seekTo(179000)
        idleFor(2000)
        // The idle time carries playback past the first track's end: the player moves to the
        // second track, pauses, and the timer turns off.
        assertTrue(player.currentIndex() == 1 && !player.playWhenReady() && !timer.state.value.active)
    }

    @Test
    fun importedPlaylistIsSavedAndToldWithTheTracksFoundAndSkipped() {
        Robolectric.setupContentProvider(FakeDocs::class.java, "docs")
        FakeDocs.files = mapOf("p/Mix.m3u" to "/m/1.mp3\n/m/2.mp3\n/m/3.mp3\n/m/4.mp3")
        // The playlist lists four paths, of which the library holds three.
        pick(launchWith("/m/1.mp3", "/m/2.mp3", "/m/3.mp3"), "Importer une playlist", FakeDocs.uri("p/Mix.m3u"))
        idleUntil { ShadowToast.getTextOfLatestToast() == "Playlist « Mix » importée : 3 piste(s) trouvée(s), 1 ignorée(s)" }
        // The imported playlist gets id 1 and keeps the file's order.
        assertEquals(listOf(1L, 2L, 3L), resolve<AppDatabase>().playlistDao().trackIds(1))
    }

    @Test
    fun restoredBackupsShowTheirFavouritesPlaylistsAndSettingsButAnotherVersionChangesNothing() {
        val activity = launchWith("/m/1.mp3", "/m/2.mp3", "/m/3.mp3")
        val database = resolve<AppDatabase>()
        fun restore(version: Int, playlist: String, vararg favourites: Long) {
            val db = File(app.cacheDir, "$playlist$version.db")
            SQLiteDatabase.openOrCreateDatabase(db, null).use {
                // The backup database gets the app's schema through OpenHelper.onCreate, then its
                // favourites, one playlist and the given version.
                OpenHelper(database).onCreate(it)
                favourites.forEach { id -> it.execSQL("INSERT INTO favorites VALUES (?, ?)", arrayOf(id, id)) }
                it.execSQL("INSERT INTO playlists (name, created_at) VALUES (?, 0)", arrayOf(playlist))
                it.version = version
            }
            val zip = File(app.cacheDir, "$playlist$version.zip")
            ZipOutputStream(zip.outputStream()).use { out ->
                out.putNextEntry(ZipEntry("lebarde.db")).also { out.write(db.readBytes()) }
                // The settings entry stores the integer 6 under the key "columns".
                out.putNextEntry(ZipEntry("settings.json")).also { out.write("""[{"k":"columns","t":"i","v":6}]""".toByteArray()) }
            }
            pick(activity, "Restaurer une sauvegarde", Uri.fromFile(zip))
        }
        restore(3, "Vêpres", 1, 3)
        idleUntil { ShadowToast.getTextOfLatestToast() == "Sauvegarde d'une version incompatible (3)" }
        // The version 3 backup changes nothing: no hearts are shown and fadeSeconds stays 0.
        assertEquals(listOf(0, 0), listOf(texts(activity).count { it == "♥" }, resolve<os3>().state.value!!.fadeSeconds))
        restore(2, "Veillée", 1, 3)
        // The version 2 backup is applied, and its two favourites show as hearts.
        idleUntil { texts(activity).count { it == "♥" } == 2 }
        // A second restore in the same run: the app is on the file restored last.
        restore(2, "Matines", 2)
        idleUntil { texts(activity).count { it == "♥" } == 1 }
        // A second restore replaces the first, leaving only favourite 2 and the playlist
        // "Matines".
        assertEquals(listOf(setOf(2L), "Matines"), listOf(database.favoritesDao().ids(), database.playlistDao().name(1)))
        database.favoritesDao().toggle(3)
        SQLiteDatabase.openDatabase(app.getDatabasePath("lebarde.db").path, null, SQLiteDatabase.OPEN_READONLY).use {
            // After the restore, toggling track 3 writes to the file at the app's database path,
            // which then holds two favourites, 2 and 3.
            assertEquals(2L, DatabaseUtils.longForQuery(it, "SELECT COUNT(*) FROM favorites", null))
        }
        activity.composition.tap("Réglages")
        // The restored settings reach the settings screen, which shows "6 s".
        idleUntil { "6 s" in texts(activity) }
    }
}

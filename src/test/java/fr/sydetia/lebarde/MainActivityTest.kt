package fr.sydetia.lebarde

import android.app.Activity
import android.content.*
import android.graphics.Color
import android.net.Uri
import android.view.WindowInsetsController.*
import androidx.media3.session.MediaSessionService
import fr.sydetia.lebarde.playback.*
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import unnamed.*

class MainActivityTest : AppTest() {
    private val app = RuntimeEnvironment.getApplication()
    private val service = startService()
    private val player = service.get().player
    private val open = "fr.sydetia.lebarde.OPEN_PLAYER"

    @After
    fun stopService() = service.destroy().let { }

    private fun bindable() = shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PlaybackService::class.java),
        service.get().onBind(Intent(MediaSessionService.SERVICE_INTERFACE)))

    private fun launch(intent: Intent = Intent(app, MainActivity::class.java)) = Robolectric.buildActivity(MainActivity::class.java, intent).setup()

    @Test
    fun launchDrawsEdgeToEdgeWithBarIconsByNightModeThenSetsTheContent() {
        val bars = APPEARANCE_LIGHT_STATUS_BARS or APPEARANCE_LIGHT_NAVIGATION_BARS
        val day = launch(Intent(app, MainActivity::class.java).putExtra(open, true)).get()
        assertEquals(listOf(bars, Color.TRANSPARENT, false), day.window.run { listOf(insetsController!!.systemBarsAppearance and bars, statusBarColor, decorFitsSystemWindows()) })
        // The intent was handled before the content: its first composition shows the player open.
        assertTrue("Fermer le lecteur" in day.composition.all().map { it.settings["text"] })
        RuntimeEnvironment.setQualifiers("+night")
        assertEquals(0, launch().get().window.insetsController!!.systemBarsAppearance and bars)
    }

    @Test
    fun intentsOpenThePlayerOrPlayAFileOnce() {
        bindable()
        val opening = Intent(app, MainActivity::class.java).putExtra(open, true)
        val activity = launch(opening)
        val playerOpen = resolve<PlayerStateHolder>().playerOpen
        assertEquals(listOf(true, false), listOf(playerOpen.value, opening.hasExtra(open)))
        playerOpen.value = false
        activity.get().handleIntent(opening)
        assertFalse(playerOpen.value)
        val view = Intent(Intent.ACTION_VIEW, Uri.parse("file:///m/a.mp3"))
        activity.newIntent(view)
        idleUntil { player.currentItem()?.title == "a.mp3" }
        assertEquals(listOf(null, view), listOf(view.action, activity.get().intent))
        player.pause()
        activity.get().handleIntent(view)
        activity.newIntent(Intent(Intent.ACTION_VIEW))
        assertFalse(player.playWhenReady())
        activity.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("file:///m/b.mp3")))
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
        idleUntil { library.lastRefreshMillis > 0 && library.state.value.tracks.size == 2 }
        activity.recreate()
        resolve<PlaybackController>().playPause()
        assertTrue(player.playWhenReady())
        activity.get().finish()
        activity.pause().stop().destroy()
        resolve<PlaybackController>().playPause()
        assertTrue(player.playWhenReady())
    }

    @Test
    fun pickedLyricsFolderIsSavedAndLyricsAreFoundThere() {
        Robolectric.setupContentProvider(FakeDocs::class.java, "docs")
        FakeDocs.files = mapOf("lrc/a/Song.lrc" to "[00:01.00]La")
        val activity = launch().get()
        val screen = activity.composition
        idleUntil { resolve<os3>().state.value != null }
        listOf("Réglages", "Dossier des paroles").forEach(screen::tap)
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.action)
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.parse("content://docs/tree/lrc")))
        val settings = resolve<SettingsRepository>().settings
        idleUntil { runBlocking { settings.first() }.lrcFolderUri == "content://docs/tree/lrc" }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_CANCELED, null)
        idleFor(100)
        assertEquals("content://docs/tree/lrc", runBlocking { settings.first() }.lrcFolderUri)
        idleUntil { screen.recompose(); "content://docs/tree/lrc" in screen.all().map { it.settings["text"] } }
        assertEquals("[00:01.00]La", runBlocking { LrcFileLoader(app, resolve()).loadLyrics(testSong(1, path = "/m/Song.mp3")) })
    }
}

/*
 * Tests the playback service from end to end under Robolectric: how player, session and
 * notification are wired at start, how the queue is saved and restored, how fades and the sleep
 * timer set the volume, how PlaybackController drives playback, and how everything is torn down.
 * The top-level helpers build queue entries, resolve components from aj3.E's root scope, start the
 * service and advance the main looper; WidgetTest reuses entry and startService. Each test starts
 * its own service and destroys it at the end, and waits for asynchronous results with idleUntil or
 * idleFor.
 */
package fr.sydetia.lebarde.playback

import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.media3.session.MediaSessionService
import fr.sydetia.lebarde.MainActivity
import fr.sydetia.lebarde.R
import java.time.Duration
import kotlin.math.PI
import kotlin.math.sin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.*

fun entry(id: Long, durationMs: Long = 10000) =
    MediaEntry("$id", "content://media/external/audio/media/$id", "T$id", "A$id", "B", durationMs)

/**
 * Because T is reified, a caller names the type only once. Erasure means a generic type such as
 * DataStore<Preferences> is checked by its raw class alone.
 */
inline fun <reified T : Any> resolve() = aj3.E.scopes.root.resolve(T::class, null, null) as T

/**
 * Only onCreate runs here; tests that need a bound client call onBind themselves.
 */
fun startService() = Robolectric.buildService(PlaybackService::class.java).create()

/**
 * Moves Robolectric's main-looper clock forward by ms and runs every task that falls due, so
 * timers and fades advance without real waiting; idleFor(0) runs only what is already due.
 */
fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

class PlaybackServiceTest : AppTest() {
    private val app = RuntimeEnvironment.getApplication()

    // Blocks until the fade length is written to the preferences store resolved from aj3.E, so the
    // service can read it once started.
    private fun setFade(seconds: Int) = runBlocking { resolve<DataStore<Preferences>>().edit { it[PrefKeys.FADE_SECONDS] = seconds } }

    @Test
    fun startBuildsPlayerSessionNotificationAndFollowsFade() {
        setFade(1)
        val controller = startService()
        val service = controller.get()
        // The service and PlayerHolder must share one player instance.
        assertSame(service.player, resolve<PlayerHolder>().player)
        // The sessionActivity reached through i(null) must open MainActivity with the OPEN_PLAYER
        // extra set.
        val opened = shadowOf(service.i(null)!!.sessionActivity).savedIntent
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        assertTrue(opened.getBooleanExtra("fr.sydetia.lebarde.OPEN_PLAYER", false))
        // The loudness controller must follow the player's current audio session id.
        assertEquals(service.player.audioSessionState.current(), resolve<LoudnessController>().sessionId)
        // Binds with the media-session service action, as a controller would, before playback
        // starts.
        service.onBind(Intent(MediaSessionService.SERVICE_INTERFACE))
        // Starting at index 1 makes entry(2) current, so the notification title must be T2.
        service.player.run { setItems(listOf(entry(1), entry(2)), 1, 0); prepare(); play() }
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals(listOf("T2", R.drawable.ic_equalizer), listOf(notification.extras.getString(Notification.EXTRA_TITLE), notification.smallIcon.resId))
        val channel = app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("lebarde_playback")
        assertEquals(app.getString(R.string.playback_notification_channel_name), channel.name)
        // The store's data flow can miss a change made while its first read runs: the first value comes first.
        idleUntil { service.fadeDurationMs == 1000L }
        // A later change also reaches the running service: 3 seconds becomes 3000 ms.
        setFade(3)
        idleUntil { service.fadeDurationMs == 3000L }
        controller.destroy()
    }

    @Test
    fun queueAndPositionOutliveTheService() {
        val store = resolve<PlaybackStateStore>()
        var controller = startService()
        var player = controller.get().player
        val file = MediaEntry("file:///sdcard/a.mp3", "file:///sdcard/a.mp3", "a.mp3", "", "", 5000)
        // The file entry is not saved. The saved queue therefore holds three entries, and
        // entry(4), at index 3 in the player, sits at index 2 in the saved queue.
        player.run { setItems(listOf(entry(1), entry(2), file, entry(4)), 3, 0); prepare(); setShuffle(true); setRepeat(2) }
        idleUntil { store.loadQueue().size == 3 }
        player.seekTo(4200)
        controller.destroy()
        // Destroying the service saves its state; the record is compared whole once the save done
        // during shutdown has landed.
        idleUntil { store.load() == SavedPlayback(3, 2, 4200, true) }
        assertEquals(listOf(1L, 2L, 4L), store.loadQueue().map { it.trackId })
        controller = startService()
        player = controller.get().player
        // A new service restores the three saved entries by itself, with no items set on it.
        idleUntil { player.itemCount() == 3 }
        assertEquals(listOf("4", 4200L, true, 2, 3), player.run { listOf(currentItem()!!.mediaId, positionMs(), shuffleEnabled, repeatMode, snapshot.playbackState) })
        // An empty queue is saved as such, but its position is not.
        player.setItems(emptyList(), 0, 0)
        controller.destroy()
        idleUntil { store.loadQueue().isEmpty() }
        assertEquals(4200L, store.load().positionMs)
    }

    @Test
    fun restoreFillsOnlyAnEmptyPlayerSafelyWithTheLibrarysLengths() {
        val library = resolve<LibraryRepository>()
        idleUntil { library.state.value.isLoaded }
        // An empty index that is not loaded, so restoration has to wait for a loaded one.
        library.state.value = LibraryIndex(emptyList(), false)
        resolve<PlaybackStateStore>().run {
            saveQueue(listOf(1L, 2L, 3L).map { QueueEntry(it, "u$it", "T$it", null, null) })
            // After restoration the current title is T2, the position 0 and the repeat mode 0, so
            // the 7 and -5 stored here are not applied as they stand.
            save(SavedPlayback(1, 7, -5, false))
        }
        setFade(1)
        val controller = startService()
        val service = controller.get()
        // A cold start: the queue waits for the library's first scan to end.
        Thread.sleep(200)
        // The sleep gives background work real time, and idleFor(0) then runs whatever it posted,
        // so a restore that starts too early would show up as a non-zero count.
        idleFor(0)
        assertEquals(0, service.player.itemCount())
        // The loaded library knows only track 2 and gives it 4000 ms; tracks 1 and 3 keep
        // TIME_UNSET.
        library.state.value = LibraryIndex(listOf(testSong(2, duration = 4000)), true)
        idleUntil { service.player.itemCount() == 3 }
        assertEquals(listOf("T2", 0L, 0), service.player.run { listOf(currentItem()!!.title, positionMs(), repeatMode) })
        assertEquals(listOf(PlayerEngine.TIME_UNSET, 4000L, PlayerEngine.TIME_UNSET), (0..2).map { service.player.itemAt(it).durationMs })
        idleUntil { service.fadeDurationMs == 1000L }
        service.player.play()
        // With a 1 s fade at position 0, the fade-in starts at volume 0.
        service.updateVolume()
        assertEquals(0f, service.player.volume, 1e-4f)
        // 4100 ms passes the 4000 ms length of T2, so playback moves on to T3.
        idleFor(4100)
        assertEquals("T3", service.player.currentItem()!!.title)
        service.player.setItems(listOf(entry(9)), 0, 0)
        // The player is not empty, so restoreState leaves entry 9 in place.
        runBlocking { service.restoreState() }
        assertEquals("9", service.player.currentItem()!!.mediaId)
        controller.destroy()
    }

    @Test
    fun volumeFadesAtTrackEndsAndBeforeSleep() {
        setFade(2)
        val controller = startService()
        val service = controller.get()
        val player = service.player
        fun volume(): Float = service.updateVolume().let { player.volume }
        idleUntil { service.fadeDurationMs == 2000L }
        player.run { setItems(listOf(entry(1), entry(2, PlayerEngine.TIME_UNSET), entry(3, 6000)), 0, 500); prepare(); play() }
        // 500 ms into a 2000 ms fade-in gives sin(π/2 × 500/2000) = sin(π/8).
        assertEquals(sin(PI / 8).toFloat(), volume(), 1e-4f)
        // At 9000 of 10000 ms, 1000 ms remain, so the fade-out gives sin(π/2 × 1000/2000) =
        // sin(π/4).
        player.seekTo(9000)
        val fade = sin(PI / 4).toFloat()
        assertEquals(fade, volume(), 1e-4f)
        // Starting a 6000 ms timer multiplies the fade by 0.4, the same factor the sleep-timer
        // test sees with 6000 ms left.
        resolve<SleepTimer>().start(6000, false)
        assertEquals(fade * 0.4f, volume(), 1e-4f)
        // updateVolume leaves alone a volume that is 0.004 off its target, but resets one that is
        // 0.006 off.
        player.applyVolume(fade * 0.4f + 0.004f)
        assertEquals(fade * 0.4f + 0.004f, volume(), 1e-6f)
        player.applyVolume(fade * 0.4f + 0.006f)
        assertEquals(fade * 0.4f, volume(), 1e-4f)
        // Entry 2 has no known length, and entry 3's 6000 ms is no longer than three 2000 ms
        // fades, so neither gets a track fade and only the sleep factor 0.4 remains.
        for (length in listOf("unknown", "not over three fades")) {
            player.seekToNext()
            assertEquals(length, 0.4f, volume(), 1e-4f)
        }
        controller.destroy()
    }

    @Test
    fun sleepTimerPausesAtItsEndOrTheTrackEnd() {
        val controller = startService()
        val player = controller.get().player
        val timer = resolve<SleepTimer>()
        player.run { setItems(listOf(entry(1, 60000), entry(2, 60000)), 0, 0); prepare(); play() }
        // 20 s timer over 60 s tracks: after 14 s, 6 s remain and the volume has fallen to 0.4; at
        // 20 s, playback pauses and the timer goes inactive.
        timer.start(20000, false)
        idleFor(14000)
        assertEquals(0.4f, player.volume, 0.02f)
        idleFor(6000)
        assertFalse(player.playWhenReady() || timer.state.value.active)
        player.play()
        // Passing true waits for the track to end: the volume stays at 1 and playback carries on
        // until track 1's remaining 40 s run out at the 35 s step, then it stops at index 1.
        timer.start(1000, true)
        idleFor(5000)
        assertTrue(player.isPlaying() && player.volume == 1f)
        idleFor(35000)
        assertTrue(player.currentIndex() == 1 && !player.playWhenReady())
        // Destroying the service must cancel a timer that is still active.
        timer.start(60000, false)
        controller.destroy()
        assertFalse(timer.state.value.active)
    }

    @Test
    fun appControlsPlayerAndWidgetSeesIt() {
        val controller = startService()
        val player = controller.get().player
        // Routes bindService for the playback service to this service's binder, so
        // PlaybackController.bind reaches the running instance.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PlaybackService::class.java),
            controller.get().onBind(Intent(MediaSessionService.SERVICE_INTERFACE)))
        val playback = resolve<PlaybackController>()
        // The task is used as a suspend block and launched on the main dispatcher; its end is
        // awaited after binding, and the snapshot then shows the file playing.
        val view = BackgroundMediaTask(app, Uri.parse("file:///sdcard/Music/song.mp3"), null, 21)
        @Suppress("UNCHECKED_CAST")
        val job = CoroutineScope(Dispatchers.Main).launch(block = view as suspend CoroutineScope.() -> Unit)
        playback.bind()
        idleUntil { job.isCompleted }
        val snapshot = resolve<PlaybackRepository>().snapshot()
        assertEquals(listOf("song.mp3", "/sdcard/Music/song.mp3", true), snapshot.run { listOf(track!!.title, track!!.artworkSource().path, isPlaying) })
        playback.playPause()
        assertFalse(resolve<PlaybackRepository>().snapshot().isPlaying)
        fun track(id: Long) = IdItem(id, "S$id", "A", "B", 0, null, 0, 0, 9000, 0, "/m/$id.mp3", "/m", 0, "", "", "", "", "")
        // Queue S5, S6, S7 starting at S6: next moves to S7, and previous at 4000 ms restarts S7
        // at 0 instead of going back.
        playback.setQueue(listOf(track(5), track(6), track(7)), 1)
        playback.next()
        playback.seekTo(4000)
        playback.previous()
        assertEquals("S7 0", "${player.currentItem()!!.title} ${player.positionMs()}")
        // A second previous at 0 ms goes back to S6; after release, next no longer reaches the
        // player, so S6 stays current.
        playback.previous()
        playback.release()
        playback.next()
        assertEquals("S6", player.currentItem()!!.title)
        controller.destroy()
        // Once the service is destroyed, the repository reports no track.
        assertNull(resolve<PlaybackRepository>().snapshot().track)
    }

    @Test
    fun taskRemovalAndDestroy() {
        val controller = startService()
        val service = controller.get()
        val player = service.player
        player.run { setItems(listOf(entry(1)), 0, 0); prepare(); play() }
        // While playing, removing the task keeps the service running; once paused, the same call
        // stops it.
        service.onTaskRemoved(null)
        assertFalse(shadowOf(service).isStoppedBySelf)
        player.pause()
        service.onTaskRemoved(null)
        assertTrue(shadowOf(service).isStoppedBySelf)
        val session = service.i(null)!!
        controller.destroy()
        // Destroy clears both the holder's player and the loudness effect.
        assertNull(resolve<PlayerHolder>().player ?: resolve<LoudnessController>().effect)
        // Waits for the worker thread to end before its state is checked.
        player.worker.looper.thread.join(1000)
        assertTrue(session.impl.released && !PlaybackSession.sessionIds.containsKey(session.impl.id))
        assertTrue(player.released && player.worker.released && !player.worker.looper.thread.isAlive)
        assertEquals(1, player.snapshot.playbackState)
        assertTrue(!service.serviceScope.isActive && service.commandScope.isActive)
    }
}

/*
 * Runs the player engine and its media service under Robolectric, using the playback helpers
 * entry, idleFor and startService. The tests move from the service's media-button path to the
 * engine's timelines, clock, stream titles and audio processor, then to the clear-content crypto
 * manager and event dispatch. player is built lazily from the app context for the engine-only
 * tests.
 */
package unnamed

import android.content.Intent
import android.os.Build
import android.view.KeyEvent
import fr.sydetia.lebarde.playback.entry
import fr.sydetia.lebarde.playback.idleFor
import fr.sydetia.lebarde.playback.startService
import kotlin.concurrent.thread
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers

class PlayerPiecesTest : AppTest() {
    private val player by lazy { PlayerEngine(PlayerBuilder(RuntimeEnvironment.getApplication())) }

    @Test
    fun mediaButtonPlayRequestsOnApi31And32() {
        val controller = startService()
        val service = controller.get()
        service.player.run { setItems(listOf(entry(1)), 0, 0); prepare() }
        val handler = MediaButtonHandler(service)
        // A PLAY key-down, paired with the controller info that service.i(null) returns.
        val request = MediaButtonRequest(service.i(null)!!, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY))
        // At the default SDK level the call completes at once with true, and d(null).u stays
        // false.
        assertTrue(handler.handleMediaButton(request).get() == true && !service.d(null).u)
        // With SDK_INT forced to 31, a call from another thread returns a future that is not done
        // until the main looper runs. After that, u is true and the player is not set to play.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 31)
        try {
            var offMain: ResultFuture? = null
            thread { offMain = handler.handleMediaButton(request) }.join()
            assertFalse(offMain!!.isDone)
            idleFor(0)
            assertTrue(offMain!!.get() == true && service.d(null).u && !service.player.playWhenReady())
        } finally {
            // Runs even if an assertion fails, so the forced level 31 does not carry into the rest
            // of the run.
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        }
        val button = Intent().putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE))
        // The key event is read from EXTRA_KEY_EVENT, and an intent without it gives null.
        assertEquals(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, MediaButtonHandler.extractKeyEvent(button)!!.keyCode)
        assertNull(MediaButtonHandler.extractKeyEvent(Intent(Intent.ACTION_MEDIA_BUTTON)))
        // Delivered as a start command, PLAY_PAUSE sets the prepared, paused player playing.
        controller.withIntent(button).startCommand(0, 1)
        assertTrue(service.player.isPlaying())
        controller.destroy()
    }

    @Test
    fun timelinesMaskAndMarkPeriods() {
        // Two items starting at index 1, before prepare, so the snapshot is masked by
        // placeholders.
        player.setItems(listOf(entry(1), entry(2)), 1, 0)
        val masked = player.snapshot
        val placeholder = PlaceholderTimeline.PLACEHOLDER
        // Period 1 reports the placeholder in b only when asked with true, and null otherwise.
        assertEquals(listOf(placeholder, 1, placeholder, placeholder, null), masked.run {
            listOf(periodId.uid, timeline.indexOfPeriod(placeholder), timeline.l(1), timeline.f(1, mb4(), true).b, timeline.f(1, mb4(), false).b) })
        player.prepare()
        val real = player.snapshot.timeline
        // After prepare, the real period uid is found at index 1 and period 1's f is false.
        assertEquals(1, real.indexOfPeriod(player.snapshot.periodId.uid))
        assertFalse(real.f(1, mb4(), true).f)
        // Window 0 of the wrapper reports ob4.p, while window 1 reports item 1.
        val windows = PlaceholderTimeline(real, player.itemAt(0), null)
        assertEquals(listOf(ob4.p, player.itemAt(1)), listOf(windows.m(0, ob4(), 0).a, windows.m(1, ob4(), 0).a))
        // A network URL and a content URI both give f true for their single period.
        for (uri in listOf("https://radio.example/live", "content://media/external/audio/media/3")) {
            player.setItems(listOf(MediaEntry("r", uri, "R", "", "", PlayerEngine.TIME_UNSET)), 0, 0)
            assertTrue(player.snapshot.timeline.f(0, mb4(), true).f)
        }
    }

    @Test
    fun clockStreamTitleAndAudioProcessor() {
        player.setItems(listOf(entry(1, 2000), entry(2)), 0, 0)
        // Two seeks before prepare: pending.d() reads 2 and the position is the last target, 1200.
        player.seekTo(700)
        player.seekTo(1200)
        assertEquals(listOf<Any>(2, 1200L), listOf(player.timestamps.pending.d(), player.positionMs()))
        player.run { prepare(); setRepeat(1); play() }
        // Item 1 lasts 2000 ms. 500 ms of play from 1200 gives 1700, and 300 ms more reaches 2000,
        // so with setRepeat(1) playback wraps to 0 and repeatCount becomes 1.
        idleFor(500)
        assertEquals(1700L, player.positionMs())
        idleFor(300)
        assertEquals(listOf<Any>(1, 0L), listOf(player.timestamps.repeatCount, player.positionMs()))
        val bytes = "StreamTitle='Live';".toByteArray()
        // The first entry sets Live; the title stays Live after a second entry with equal bytes
        // but another title, and after a third with no title.
        player.onMetadata(IcyMetadata("Live", "http://x", bytes))
        player.onMetadata(IcyMetadata("Other", null, bytes.copyOf()))
        player.onMetadata(IcyMetadata(null, null, byteArrayOf(1)))
        assertEquals("Live", player.metadata.title)
        // An equal factory returns false and keeps the same processor; changing the last value
        // from 20 to 21 returns true.
        assertTrue(player.setAudioProcessorFactory(AudioProcessorFactory(true, 1.5f, 20)))
        val processor = player.audioProcessor
        assertFalse(player.setAudioProcessorFactory(AudioProcessorFactory(true, 1.5f, 20)))
        assertSame(processor, player.audioProcessor)
        assertTrue(player.setAudioProcessorFactory(AudioProcessorFactory(true, 1.5f, 21)))
    }

    @Test
    fun clearContentCryptoAndDispatch() {
        val manager = CryptoSessionManager.DEFAULT
        val clear = t71(null)
        val events = mt0(0, null)
        // Clear content, t71(null), gets no session, crypto type 0, and pt0.e from preacquire. Any
        // non-null value gives type 1 and a session carrying an error.
        assertEquals(listOf(null, 0, pt0.e), listOf(manager.acquireSession(events, clear), manager.getCryptoType(clear), manager.preacquireSession(events, clear)))
        assertEquals(1, manager.getCryptoType(t71(Any())))
        assertNotNull(manager.acquireSession(events, t71(Any()))!!.error)
        val calls = mutableListOf<String>()
        val target = object : nt0 {
            override fun M(window: Int, period: Any?) { calls += "M$window$period" }
            override fun w(window: Int, period: Any?) { calls += "w$window$period" }
        }
        // The last argument picks the target method, 0 for M and 1 for w, each called with the
        // window and period held in mt0.
        DispatchRunnable(mt0(3, "p"), target, 0).run()
        DispatchRunnable(mt0(4, "q"), target, 1).run()
        assertEquals(listOf("M3p", "w4q"), calls)
    }
}

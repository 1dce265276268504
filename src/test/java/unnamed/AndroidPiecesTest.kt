/*
 * Tests framework pieces on their own under Robolectric with a bare Application: the
 * Choreographer-driven frame clock, BrushTextStyle's paint updates, CanvasUtils.getCanvas, and
 * window-bounds calculation. The wait helper suspends on a frame clock inside an unconfined
 * coroutine and adds each frame callback's result to times, so a test can see which frames arrived
 * and in what order.
 */
package unnamed

import android.app.*
import android.graphics.*
import android.os.Looper
import android.text.TextPaint
import android.view.Choreographer
import kotlin.coroutines.*
import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.annotation.*

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class AndroidPiecesTest {
    private val times = mutableListOf<Long>()

    // Dispatchers.Unconfined runs up to the first suspension at once, so the frame request is
    // already registered when wait returns.
    private fun wait(clock: ci2, onFrame: (Long) -> Long = { it }) =
        CoroutineScope(Dispatchers.Unconfined).launch { times += clock.withFrameNanos(onFrame) }

    @Test
    fun choreographerClockBatchesOrPosts() {
        val main = Choreographer.getInstance()
        val shared = wd(main)
        // Three waits on clocks built over the same shared value; the cancelled third leaves a
        // count of two.
        repeat(2) { wait(ChoreographerFrameClock(main, shared)) }
        wait(ChoreographerFrameClock(main, shared)).cancel()
        assertEquals(listOf(2, true), listOf(shared.o.size, shared.r))
        val own = ChoreographerFrameClock(main, wd(null))
        wait(own) { it + 1 }
        // The cancelled callback never runs, so no 0 reaches times, while the other adds 1 to its
        // frame time.
        wait(own) { times += 0; it }.cancel()
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        // After 20 ms of looper time, both shared waits record one frame time t, and the own
        // clock's callback records t + 1.
        assertEquals(listOf(times[0], times[0], times[0] + 1), times)
    }

    @Test
    fun choreographerClockWaitsOnLatch() {
        val clock = ChoreographerFrameClock(Clock(7))
        wait(clock)
        val latch = clock.gate as cl
        latch.j = false
        wait(clock) { it * 2 }
        wait(clock).cancel()
        // Only the first wait completes, with 7; one request is still held.
        assertEquals(listOf(7L, 1L), times + latch.l.size.toLong())
        latch.j = true
        latch.l.forEach { (it as Continuation<Unit>).resume(Unit) }
        // 32_000_014 is the doubled callback's result, so it received 16_000_007, a later frame
        // time than the first wait's 7.
        assertEquals(listOf(7L, 32_000_014L), times)
    }

    @Test
    fun brushTextStyleAndCanvas() {
        val shader = Shader()
        val calls = mutableListOf<Any?>()
        val paint = object : TextPaint() {
            override fun setAlpha(a: Int) { calls += a }
            override fun setShader(s: Shader?) = null.also { calls += s }
        }
        val style = BrushTextStyle(object : ps3() { override fun createShader(size: Long) = shader }, 0.5f)
        // An unspecified size and the zero-height 100x0 clear the shader, while 100x50 sets it;
        // alpha 0.5 reaches the paint as 128 each time.
        for (size in listOf(nu3.UNSPECIFIED, or2.pack(100f, 50f), or2.pack(100f, 0f))) {
            (style.sizeState as ll2).value = nu3(size)
            style.updateDrawState(paint)
        }
        // A NaN alpha skips setAlpha, so only a cleared shader is recorded.
        BrushTextStyle(style.brushSpec, Float.NaN).updateDrawState(paint)
        assertEquals(listOf(128, null, 128, shader, 128, null, null), calls)
        val own = Canvas()
        assertSame(own, CanvasUtils.getCanvas(b8().apply { a = own }))
        assertThrows(ClassCastException::class.java) { CanvasUtils.getCanvas(object : yy {}) }
    }

    @Test
    fun windowBounds() {
        // xhdpi means density 2, so 360 dp spans 720 px; mdpi means density 1, so 400 dp stays 400
        // px.
        for ((qualifiers, width, density) in listOf(Triple("w360dp-xhdpi", 720, 2f), Triple("w400dp-mdpi", 400, 1f))) {
            RuntimeEnvironment.setQualifiers(qualifiers)
            val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
            val metrics = WindowBoundsCalculator.DEFAULT.a(activity, null)
            assertEquals(listOf(width, density), listOf(metrics.bounds.width(), metrics.density))
            assertEquals(metrics.bounds, WindowBoundsCalculator.COMPAT.c(activity))
        }
    }
}

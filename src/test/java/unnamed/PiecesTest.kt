/*
 * Exercises small helpers one per test, each with fakes defined in place and results compared as
 * lists. Clock is the frame source shared by the ramp and lyrics tests. Ramp fills all three roles
 * rampVolume needs, so a test can read back exactly which steps and waits a ramp made.
 */
package unnamed

import kotlin.Result
import kotlin.coroutines.*
import kotlin.jvm.internal.Ref.*
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.*
import org.junit.Assert.*
import org.junit.Test

/**
 * Each frame passes the current time and then moves it 16 ms forward, so successive frames see 0,
 * 16_000_000 and so on.
 */
internal class Clock(var now: Long = 0) : ci2 {
    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R) = onFrame(now).also { now += 16_000_000 }
}

class PiecesTest {
    private class Ramp(vararg pending: Boolean) : VolumeRamp, RampScope, RampCollector {
        val pending = pending.toMutableList()
        val steps = mutableListOf<Float>()
        val waits = mutableListOf<Long>()
        override fun applyStep(r: RampScope, d: Float) { steps += d }
        /**
         * Answers from the queued flags in order, then false once they run out.
         */
        override fun hasPendingTarget(s: ObjectRef<VolumeState>, i: FloatRef, f: RampCollector) = pending.removeFirstOrNull() ?: false
        /**
         * Records the wait and always returns false.
         */
        override suspend fun waitFrame(s: ObjectRef<VolumeState>, i: FloatRef, f: RampCollector, t: ObjectRef<rf>, ms: Long) = waits.add(ms) && false
    }

    /**
     * Runs one rampVolume from from toward to under Clock, with this Ramp in all three roles and a
     * state built from enabled.
     */
    private fun ramp(from: Float, to: Float, window: Float, player: Ramp = Ramp(), enabled: Boolean = false) = player.also {
        val target = ObjectRef<rf>().apply { element = rf(to, 0f) }
        val state = ObjectRef<VolumeState>().apply { element = VolumeState(enabled) }
        runBlocking(Clock()) { rampVolume(FloatRef().apply { element = from }, target, state, 2f, it, window, it, it) }
    }

    @Test
    fun rampVolume() {
        // Each step is from minus to. A 0.5 gap within the window of 1 is one step, and with the
        // state flag set even the 7 gap from 3 to 10 goes in one step of -7.
        assertEquals(listOf(0.5f, -7f), ramp(10f, 9.5f, 1f).steps + ramp(3f, 10f, 1f, enabled = true).steps)
        val animated = ramp(10f, 3f, 0.1f)
        // With window 0.1 the gap of 7 is spread out: the first step is 2 and the steps still add
        // up to 7.
        assertEquals(listOf(2f, 7f), listOf(animated.steps[0], animated.steps.sum()))
        // Each of these ramps waits once: 0 ms with window 0.1, -50 ms with 0.01, and 50 ms when
        // hasPendingTarget first answers true.
        assertEquals(listOf(0L, -50L), animated.waits + ramp(10f, 3f, 0.01f).waits)
        assertEquals(listOf(50L), ramp(10f, 3f, 0.1f, Ramp(true)).waits)
    }

    @Test
    fun lyricsSyncJobSteps() = runBlocking {
        val (a, b, c) = List(3) { om2() }
        val state = ko3(c)
        // Starting at c, a job over a, b, c with 0.4 moves the current item to b and stores 0.4.
        LyricsSyncJob(state, 0.4f, nr2.F(listOf(a, b, c)), 0).run(this)
        assertEquals(listOf(b, 0.4f), listOf(state.c.value, state.fraction))
        LyricsSyncJob(state, 0.6f, nr2.F(listOf(a)), 0).run(this)
        LyricsSyncJob(0.3f, state, a).run(this)
        LyricsSyncJob(0f, state, a).run(this)
        assertEquals(c, state.c.value)
        // With e set, a job given -1 keeps c, but a job given 0 puts b and c back to a and
        // fraction to 0.
        state.e = Any()
        LyricsSyncJob(-1f, state, a).run(this)
        assertEquals(c, state.c.value)
        LyricsSyncJob(0f, state, a).run(this)
        assertEquals(listOf(a, a, 0f), listOf(state.b.value, state.c.value, state.fraction))
        val anim = he(0f)
        // Under Clock this job drives anim all the way to 5.
        withContext(Clock()) { LyricsSyncJob(k10(anim), 5f, vs2.T(32, 2, nu0.c), 2).run(this) }
        assertEquals(5f, anim.value)
        val frames = mutableListOf<Any>()
        val loop = CoroutineScope(ChoreographerFrameClock(Clock()) + lu2.DurationScale(0.5f))
        // The callback gets each frame time with the 0.5 duration scale from the context.
        // Cancelling the scope on the second frame ends the job, so join returns after frames 0
        // and 16_000_000.
        loop.launch { LyricsSyncJob(ye4 { time, scale -> frames += time to scale; if (time > 0) loop.cancel() }).run(loop) }.join()
        assertEquals(listOf(0L to 0.5f, 16_000_000L to 0.5f), frames)
    }

    @Test
    fun runStepsSkipsOrdinalZero() = runBlocking {
        val calls = mutableListOf<Int>()
        val runner = object : StepRunner {
            override suspend fun onStep(c: StepSession, i: Int) { calls += i }
            override suspend fun onAlternateStep(c: StepSession, i: Int) { calls += -i }
        }
        // onAlternateStep calls are logged negated, so 1, -2, 3 reads as step 1, alternate step 2
        // and step 3, with no call for the first value.
        runSteps(StepKind.values() + StepKind.STEP, runner, object : StepSession {})
        assertEquals(listOf(1, -2, 3), calls)
    }

    @Test
    fun flowEmitterEmits() = runBlocking {
        val source = mk2()
        val press = ItemValue()
        // UNDISPATCHED starts collecting before the two emits run, so neither value is missed;
        // take(2) then ends the collection.
        val received = async(start = CoroutineStart.UNDISPATCHED) { source.a.take(2).toList() }
        emitWrapped(source, press)
        emitDirect(source, press)
        // emitWrapped delivers press inside an ItemWrapper, and emitDirect delivers press itself.
        assertEquals(listOf(press, press), received.await().let { listOf((it[0] as ItemWrapper).value, it[1]) })
    }

    @Test
    fun stateContinuationResumes() {
        // For both a success and a failure, resumeWith hands the result to the wrapped
        // continuation and labelBits stays 1.
        for (outcome in listOf(Result.success<Any?>(1), Result.failure(IllegalStateException()))) {
            var resumed: Result<Any?>? = null
            val state = StateContinuation(Continuation<Any?>(EmptyCoroutineContext) { resumed = it })
            state.labelBits = 1
            state.resumeWith(outcome)
            assertEquals(listOf(1, outcome.isSuccess), listOf(state.labelBits, resumed!!.isSuccess))
        }
    }

    @Test
    fun changeListOperations() {
        val manager = zf3()
        val values = List(2) { oa1(it) }
        values.forEach { ProcessorStep.INSTANCE.a(z10(it), null, xv3(), manager, null) }
        // Each applied step appends its value to manager.e and adds it to the set d; only the
        // first e.size slots of content are in use.
        assertEquals(values, manager.e.content.take(manager.e.size))
        assertEquals(values.toSet(), manager.d)
        val slots = xv3()
        // Running the default no-op policy twice on fresh managers leaves slots.j holding just 0.
        repeat(2) { NoOpDrawPolicy.DEFAULT.a(z10(), null, slots, zf3(), null) }
        assertEquals(listOf(0), slots.j)
    }

    @Test
    fun setComposingTextPlacesCursor() {
        // Builds a jo over text with the selection start to end, optionally marks composing text
        // from composing to the end, applies the command, and returns the text with k, l, m and n.
        fun run(position: Int, insert: String = "abc", text: String = "0123456789", start: Int = 7, end: Int = start, composing: Int = -1) =
            jo(text, start, end).also {
                if (composing >= 0) it.r(composing, text.length)
                SetComposingTextCommand(insert, position).applyTo(it)
            }.run { listOf(o.toString(), k, l, m, n) }
        // Inserting abc at cursor 7 with position 1 leaves k and l at 10, just after the new text,
        // and m to n spanning it from 7 to 10.
        assertEquals(listOf("0123456abc789", 10, 10, 7, 10), run(1))
        // Position 0 puts the cursor at 7, before the new text; 99 and -99 clamp to the ends, 13
        // and 0.
        assertEquals(listOf(7, 13, 0), listOf(0, 99, -99).map { run(it)[1] })
        // The composing region "world", 6 to 11, is replaced by "there", and the cursor lands at
        // its end, 11.
        assertEquals(listOf("hello there", 11, 11, 6, 11), run(1, "there", "hello world", 0, composing = 6))
        // Empty text over the selection 1 to 4 deletes bcd, puts the cursor at 1 and clears the
        // composing region to -1.
        assertEquals(listOf("aef", 1, 1, -1, -1), run(1, "", "abcdef", 1, 4))
    }

    @Test
    fun dynamicValueHolder() {
        val state = nr2.F("a")
        val holder = DynamicValueHolder(state)
        // a reads the state's current value whatever argument it gets, null included.
        assertEquals("a", holder.a(d03()))
        state.value = "b"
        assertEquals("b", holder.a(null))
        assertEquals(holder, DynamicValueHolder(state))
        // Equality follows the state object: a different state holding the same "b" is not equal.
        assertNotEquals(holder, DynamicValueHolder(nr2.F("b")))
    }

    @Test
    fun flowLayoutInfo() {
        val items = arrayOf(ju1(30), ju1(40), ju1(10))
        val spans = listOf(ad1(2), ad1(1), ad1(1))
        // Item 0 spans two columns, so items 1 and 2 land in columns 2 and 3. Their cross offsets,
        // 100 and 150, are taken from mc2's offsets 0, 50, 100, 150.
        val info = FlowLayoutInfo(3, items, mc2(intArrayOf(0, 50, 100, 150)), spans, -8)
        info.layoutItems(12, 200, 300)
        assertEquals(32, info.totalSize)
        assertEquals(listOf(0, 100, 150, 0, 2, 3), items.map { it.crossOffset } + items.map { it.column })
        val empty = FlowLayoutInfo(1, emptyArray<ju1>(), null, spans, -4)
        // With no items, both the total size and the placed list are empty.
        assertEquals(listOf(0, 0), listOf(empty.totalSize, empty.layoutItems(0, 0, 0).size))
    }

    @Test
    fun lambdaWrapperBit16() {
        val callback = { it: Any? -> it }
        assertSame(callback, LambdaWrapper(callback, 15).callback)
        // Flag 15 keeps the callback, flag 16 yields the DEFAULT wrapper, and two distinct lambdas
        // with flag 0 are unequal.
        assertEquals(LambdaWrapper.DEFAULT, LambdaWrapper(callback, 16))
        assertNotEquals(LambdaWrapper(callback, 0), LambdaWrapper({ it: Any? -> it }, 0))
    }

    @Test
    fun sharedStateAndDragSignal() {
        assertSame(SharedState2.getInstance(), SharedState2.getInstance())
        val signal = AnchoredDragCancellationException()
        // The cancellation signal has a fixed message and an empty stack trace.
        assertEquals(listOf("Anchored drag finished", 0), listOf(signal.message, signal.stackTrace.size))
    }
}

/*
 * Drives numbered stages of MultiStageSuspendLambda directly and asserts on what each invocation
 * returns. The first test covers a single-job runner whose second run cancels the job it already
 * holds, a snapshot of track ids, rank comparisons, and scopes bound to an observed lifecycle. The
 * second test covers a blocking call interrupted by cancellation and tasks that may suspend before
 * giving their result. Both tests run inside runBlocking, so the receiver each stage gets is a
 * live coroutine scope.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.*
import org.junit.Assert.assertEquals
import org.junit.Test

/** Robolectric, as kotlinx probes android.os.Build, which a plain JVM breaks. */
class CoroutineStagesTest : AppTest() {
    private fun stage(n: Int, captured: Any?, receiver: Any?) = MultiStageSuspendLambda(captured, null, n).invoke(receiver, null)

    @Test
    fun jobRunnerSnapshotRankAndLifecycle() = runBlocking {
        var runs = 0
        // runs counts the block's invocations, so awaiting the second job gives 2, which shows the
        // cancelled first run had already incremented the count before its delay.
        val runner = SingleJobRunner { runs++; delay(10); runs }
        val first = stage(2, runner, this).let { runner.job.get()!! }
        // The second stage 2 call starts a fresh job, and first.isCancelled being true shows that
        // starting a run cancels the job the runner held before.
        assertEquals(listOf(true, 2, true), listOf(stage(2, runner, this), runner.job.get()!!.await(), first.isCancelled))
        val snapshot = MultiStageSuspendLambda({ (it as TrackSnapshot).tracks.map(IdItem::id) }, null).invoke(TrackProviderImpl(listOf(testSong(1), testSong(2))), null)
        assertEquals(listOf(1L, 2L), snapshot)
        // Stage 4 compares SortRank(2) with each argument. Ranks 1 and 2 give true, while rank 3
        // and a RankedState that is not a SortRank give false.
        assertEquals(listOf(true, true, false, false), listOf(SortRank(1), SortRank(2), SortRank(3), object : RankedState {}).map { stage(4, SortRank(2), it) })
        val lifecycle = ObservedLifecycle(LifecycleState.INITIALIZED)
        val jobs = List(2) { Job() }
        val (bound, late) = jobs.map { LifecycleBoundScope(lifecycle, it) }
        // bound is registered while the lifecycle is still INITIALIZED, and late only after it is
        // DESTROYED. Both jobs end cancelled and no observer remains, so destruction cancels a
        // registered scope and removes its observer, and a scope bound after destruction is
        // cancelled without staying registered.
        stage(6, bound, bound)
        lifecycle.currentState = LifecycleState.DESTROYED
        stage(6, late, late)
        assertEquals(listOf(true, true, 0), jobs.map { it.isCancelled } + lifecycle.observers.size)
    }

    @Test
    fun blockingCallsAndRuns() = runBlocking(Dispatchers.IO) {
        val started = CountDownLatch(1)
        var caught: Throwable? = null
        val job = launch {
            // The latch ensures the block has started before cancel is called. The caught
            // exception's cause being an InterruptedException shows that stage 5 interrupts the
            // blocked thread when cancelled.
            try { stage(5, { started.countDown(); Thread.sleep(10_000) }, this) } catch (e: CancellationException) { caught = e.cause }
        }
        started.await()
        job.cancel()
        job.join()
        @Suppress("UNCHECKED_CAST")
        fun task(block: suspend (Any?) -> Any?) = { scope: Any?, continuation: Any? -> (block as (Any?, Any?) -> Any?)(scope, continuation) }
        // Stage 8 returns 4 even for the task that delays, so it yields a suspending task's result
        // as well as an immediate one.
        assertEquals(listOf(5, true, 3, 4), listOf(stage(5, { 5 }, this), caught is InterruptedException, stage(8, task { 3 }, this), stage(8, task { delay(20); 4 }, this)))
    }
}

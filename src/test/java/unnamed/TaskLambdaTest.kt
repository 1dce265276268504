/*
 * Tests TaskLambda by calling invokeSuspend(Unit) directly with several step numbers and checking
 * what each step leaves behind. Step 1 works on an fp0 that cacheWith builds over a temporary
 * directory. Steps 0, 2, 4, 5 and 6 get a CoroutineTaskA, a CounterHolder, a ServiceHolder, a
 * FlowHolder and a plain lambda, and the test checks the counter, flag or result that each one
 * produces.
 */
package unnamed

import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TaskLambdaTest {
    /**
     * Files e0, e1 and so on get modification times of 1000, 2000 and so on in milliseconds, so e0
     * is the oldest, and the first assertion shows step 1 dropping it.
     */
    private fun cacheWith(vararg sizes: Int): fp0 {
        val dir = Files.createTempDirectory("cache").toFile()
        sizes.forEachIndexed { i, size -> File(dir, "e$i").apply { writeBytes(ByteArray(size)); setLastModified(1000L * (i + 1)) } }
        return fp0(dir, 100)
    }

    @Test
    fun diskCacheTrimsAndRebuildsItsJournalAfter2000Operations() {
        // At r = 1999 the step drops e0 but leaves r as it was, while at 2000 it resets r to 0 and
        // writes a journal that lists only the remaining entry.
        val busy = cacheWith(80, 80).apply { r = 1999 }
        TaskLambda(busy, null, 1).invokeSuspend(Unit)
        assertEquals(listOf("e1"), busy.directory.list()!!.toList())
        assertEquals(1999, busy.r)
        busy.r = 2000
        TaskLambda(busy, null, 1).invokeSuspend(Unit)
        assertEquals(0, busy.r)
        assertEquals("CLEAN e1 80\n", File(busy.directory, "journal").readText())

        val closed = cacheWith(80, 80).apply { v = true }
        TaskLambda(closed, null, 1).invokeSuspend(Unit)
        assertEquals(2, closed.directory.list()!!.size)

        // A directory named journal makes the journal rewrite fail, and the step then sets x and
        // stores a non-null s rather than throwing.
        val broken = cacheWith(10).apply { r = 2000; File(directory, "journal").mkdir() }
        TaskLambda(broken, null, 1).invokeSuspend(Unit)
        assertTrue(broken.x)
        assertTrue(broken.s != null)
    }

    @Test
    fun otherStepsRunTheirTask() {
        var ran = 0
        TaskLambda(CoroutineTaskA { ran++ }, null, 0).invokeSuspend(Unit)
        val counter = CounterHolder()
        TaskLambda(counter, null, 2).invokeSuspend(Unit)
        var closed = false
        val service = ServiceHolder { closed = true }
        TaskLambda(service, null, 4).invokeSuspend(Unit)
        val flows = FlowHolder(flowOf(1), 4)
        val result = TaskLambda(flows, null, 5).invokeSuspend(Unit)
        TaskLambda({ ran++ }, null, 6).invokeSuspend(Unit)
        assertEquals(2, ran)
        assertEquals(1, counter.counter.get())
        assertTrue(closed)
        assertTrue(result === flows.result && result != null)
        assertFalse(result === flows.flow)
    }
}

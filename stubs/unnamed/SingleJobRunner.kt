// Stand-in for a single-job runner: its slot holds the running job; a new run cancels and awaits the
// previous one (the produceTracks lambda) before running the block.
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.cancelAndJoin

class SingleJobRunner(@JvmField val block: suspend (CoroutineScope) -> Any?) {
    @JvmField
    val job = AtomicReference<Deferred<*>?>(null)
}

class `TrackIterator$produceTracks$2`(
    private val previous: Deferred<*>?,
    private val runner: SingleJobRunner,
    completion: Continuation<*>?,
    flags: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        previous?.cancelAndJoin()
        return runner.block(scope)
    }
}

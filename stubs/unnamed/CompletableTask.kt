// Stand-in for kotlinx.coroutines' CompletableDeferred with its job state (IncompleteState until it
// completes), and the two lambdas of a blocking run: one completes it with a block's result, one awaits it.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.completeWith

class CompletableTask {
    @JvmField
    val deferred = CompletableDeferred<Any?>()

    fun getState(): Any = if (deferred.isCompleted) deferred else IncompleteState

    @OptIn(ExperimentalCoroutinesApi::class)
    fun getCompleted(): Any? = deferred.getCompleted()
}

object IncompleteState

class TaskBlock(private val task: CompletableTask, private val block: Function2<Any?, Any?, Any?>, completion: Continuation<*>?, flags: Int) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        task.deferred.completeWith(runCatching { (block as suspend (CoroutineScope) -> Any?)(scope) })
    }
}

class WaitBlock(private val task: CompletableTask, completion: Continuation<*>?, flags: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = task.deferred.await()
}

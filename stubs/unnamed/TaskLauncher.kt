// Stand-in for kotlinx's withContext and launch (mask: launch's defaults), shrunk names; DeferredTask and BackgroundJob: Job.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

typealias DeferredTask = Job
typealias BackgroundJob = Job

@Suppress("UNCHECKED_CAST")
object TaskLauncher {
    suspend fun runWith(context: CoroutineContext, block: Function2<Any?, Any?, Any?>): Any? =
        withContext(context, block as suspend CoroutineScope.() -> Any?)

    fun launchIn(scope: CoroutineScope, context: CoroutineContext?, block: Function2<Any?, Any?, Any?>, mask: Int): Job =
        scope.launch(if (mask and 1 != 0) EmptyCoroutineContext else context!!, block = block as suspend CoroutineScope.() -> Unit)

    fun startJobIn(scope: CoroutineScope, context: CoroutineContext?, block: Function2<Any?, Any?, Any?>, mask: Int): Job =
        launchIn(scope, context, block, mask)
}

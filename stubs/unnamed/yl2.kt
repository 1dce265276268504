// Stand-in for Compose's MutatorMutex.mutate (a): runs a suspend block, compiled form, holding the mutex.
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object yl2 {
    @JvmStatic
    suspend fun a(mutex: Mutex, block: Function1<Any?, Any?>): Any? = mutex.withLock {
        suspendCoroutineUninterceptedOrReturn { continuation -> block.invoke(continuation) }
    }
}

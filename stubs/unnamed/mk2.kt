// Stand-in for Compose's MutableInteractionSource: a its flow of interactions; a(x) emits one into it
// (a(x, continuation) for callers that hand in their continuation).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class mk2 {
    @JvmField
    val a = MutableSharedFlow<Any?>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    suspend fun a(interaction: Any?) = a.emit(interaction)

    @JvmName("emitWith")
    fun a(interaction: Any?, continuation: Continuation<Any?>): Any? =
        (suspend { a(interaction) }).startCoroutineUninterceptedOrReturn(continuation)
}

// Stand-in for Compose's MutableInteractionSource: a its flow of interactions; a(x) emits one into it.
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class mk2 {
    @JvmField
    val a = MutableSharedFlow<Any?>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    suspend fun a(interaction: Any?) = a.emit(interaction)
}

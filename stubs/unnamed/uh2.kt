// Stand-in for Compose's Modifier.Node: j the node itself, k its coroutine scope, l its kind bits, m its and its children's, n its parent (outer) and o its child (inner) in the chain, q its coordinator, w attached.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

abstract class uh2 {
    @JvmField var j: uh2 = this
    @JvmField var k: CoroutineScope? = null
    /** Kind bits: 1 any node, 2 layout, 0x40000 traversable. */
    @JvmField var l: Int = 1 or (if (this is vs1) 2 else 0) or (if (this is hf4) 0x40000 else 0)
    @JvmField var m: Int = l
    @JvmField var n: uh2? = null
    @JvmField var o: uh2? = null
    @JvmField var q: rp2? = null
    @JvmField var w: Boolean = false

    /** onAttach. */
    open fun I0() {}

    /** onDetach, run while still attached. */
    open fun J0() {}

    /** shouldAutoInvalidate. */
    open fun F0(): Boolean = true

    /** The node's coroutine scope, made on first use and cancelled on detach. */
    fun E0(): CoroutineScope = k ?: CoroutineScope(Job()).also { k = it }

    fun attach() {
        w = true
        I0()
    }

    fun detach() {
        J0()
        w = false
        k?.cancel()
        k = null
    }
}

/*
 * Links a scroll connection x into a chain with the nearest ancestor node of this same class, and
 * keeps a shared dispatcher y pointed at the node while it is attached. I0 on attach points the
 * dispatcher here and clears the cached ancestor. J0 on detach stores the ancestor in z and in the
 * dispatcher, and unlinks the dispatcher only if it still refers to this node. J and C ask the
 * ancestor first and give x what is derived from the remainder. l0 and y0 let x consume first and
 * then pass the leftover upward. R0 finds that ancestor by walking the node tree each time it is
 * needed.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.jvm.internal.Ref

class NestedScrollNode(@JvmField var x: ko2, dispatcher: zd4?) : uh2(), hf4, ko2 {
    /** The nearest ancestor node of this kind, as found when last detached. */
    @JvmField
    var z: NestedScrollNode? = null

    /**
     * With no dispatcher passed in, a new zd4(14) is created, so each such node owns its own
     * dispatcher.
     */
    @JvmField
    var y: zd4 = dispatcher ?: zd4(14)

    /**
     * Returned by n() and compared in R0, so only nodes reporting this exact key can be matched as
     * ancestors.
     */
    @JvmField
    val A: String = "androidx.compose.ui.input.nestedscroll.NestedScrollNode"

    /** Links the dispatcher to this node. */
    override fun I0() {
        val dispatcher = y
        dispatcher.j = this
        dispatcher.k = null
        // Cleared so that while attached, the ancestor is always looked up live through R0 rather
        // than taken from the cache.
        z = null
        dispatcher.l = hv1(this, 10)
        dispatcher.m = E0()
    }

    /** Records the ancestor node and unlinks the dispatcher if it still points at this node. */
    override fun J0() {
        // rs2.v fills the reference through the i8 callback; if nothing is found it stays null,
        // and z and dispatcher.k become null.
        val ref = Ref.ObjectRef<Any?>()
        rs2.v(this, i8(ref, 4))
        val parent = ref.element as NestedScrollNode?
        z = parent
        val dispatcher = y
        dispatcher.k = parent
        // Checked by identity so that detaching this node leaves alone a dispatcher that another
        // node has since taken over.
        if (dispatcher.j === this) {
            dispatcher.j = null
            dispatcher.m = null
            dispatcher.l = iu.R
        }
    }

    /**
     * Returns the ancestor's scope while it is active, otherwise the dispatcher's scope.
     */
    fun Q0(): CoroutineScope {
        // Recursive: the ancestor's Q0 tries its own ancestor first, so the highest active scope
        // along the chain is returned.
        val parentScope = R0()?.Q0()
        if (parentScope != null && parentScope.isActive) {
            return parentScope
        }
        val scope = y.m as CoroutineScope?
        if (scope != null) {
            return scope
        }
        throw IllegalStateException("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
    }

    /** Walks up the node tree and returns the nearest ancestor node of this class with the same key. */
    fun R0(): NestedScrollNode? {
        // A node whose w is false returns null at once, so callers treat it as having no ancestor.
        if (!w) return null
        if (!j.w) {
            im1.b("visitAncestors called on an unattached node")
        }
        var node: uh2? = j.n
        var layoutNode: et1? = uo1.U(this)
        while (layoutNode != null) {
            // A layout node's chain is scanned only when the bit 0x40000 is set in its head's m;
            // within the chain, each node's l is tested for the same bit.
            if (((layoutNode.N.g as uh2).m and 0x40000) != 0) {
                while (node != null) {
                    if ((node.l and 0x40000) != 0) {
                        var current: uh2? = node
                        var stack: ol2? = null
                        while (current != null) {
                            if (current is hf4) {
                                // Both the key and the exact runtime class must match, so
                                // subclasses are never returned.
                                if (A == current.n() && NestedScrollNode::class.java == current.javaClass) {
                                    return current as NestedScrollNode
                                }
                            }
                            // With exactly one flagged child, the walk moves straight to it
                            // without a stack; with several, all of them are pushed onto an ol2
                            // sized 16 at first.
                            if ((current.l and 0x40000) != 0 && current is um0) {
                                var child: uh2? = current.y
                                var count = 0
                                while (child != null) {
                                    if ((child.l and 0x40000) != 0) {
                                        if (++count == 1) {
                                            current = child
                                        } else {
                                            if (stack == null) {
                                                stack = ol2(arrayOfNulls<uh2>(16))
                                            }
                                            if (current != null) {
                                                stack.c(current)
                                                current = null
                                            }
                                            stack.c(child)
                                        }
                                    }
                                    child = child.o
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // Reached when current is not a delegating node or has no single
                            // flagged child, and the next candidate comes from uo1.Q(stack).
                            current = uo1.Q(stack)
                        }
                    }
                    node = node.n
                }
            }
            layoutNode = layoutNode.w()
            // Moving to the next layout node restarts the scan from the f node of that node's
            // chain.
            node = layoutNode?.N?.f as j54?
        }
        return null
    }

    override suspend fun C(available: Long): ek4 {
        val parent = if (w) R0() else null
        // The ancestor is asked first; with no ancestor, it consumes 0 and x is handed a value
        // derived from all of available.
        val parentConsumed = if (parent == null) 0L else parent.C(available).a
        val selfConsumed = x.C(ek4.d(available, parentConsumed))
        return ek4(ek4.e(parentConsumed, selfConsumed.a))
    }

    override fun J(source: Int, available: Long): Long {
        val parent = if (w) R0() else null
        val parentConsumed = parent?.J(source, available) ?: 0L
        return or2.e(parentConsumed, x.J(source, or2.d(available, parentConsumed)))
    }

    override fun l0(source: Int, consumed: Long, available: Long): Long {
        // Reversed order: x consumes first, and the ancestor receives the combined consumed total
        // and what is left of available.
        val selfConsumed = x.l0(source, consumed, available)
        val parent = if (w) R0() else null
        return or2.e(
            selfConsumed,
            if (parent != null) parent.l0(source, or2.e(consumed, selfConsumed), or2.d(available, selfConsumed)) else 0L
        )
    }

    override fun n(): Any = A

    override suspend fun y0(consumed: Long, available: Long): ek4 {
        val selfConsumed = x.y0(consumed, available).a
        // When detached, the ancestor recorded at detach time is used.
        val parent = if (w) R0() else z
        val parentConsumed = if (parent == null) {
            0L
        } else {
            parent.y0(ek4.e(consumed, selfConsumed), ek4.d(available, selfConsumed)).a
        }
        return ek4(ek4.e(selfConsumed, parentConsumed))
    }
}

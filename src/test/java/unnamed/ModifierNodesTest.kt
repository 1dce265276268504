/*
 * Checks modifier elements and the nodes they make against hand-built layouts, with most tests
 * calling node callbacks directly. The nested-scroll tests share two helpers: node() wraps a
 * logging Connection in a NestedScrollNode, and layout() builds and attaches a chain of et1
 * layouts. Together they let each test read the order of scroll calls from log, and the links a
 * node gains or loses on attach and detach.
 */
package unnamed

import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Test

class ModifierNodesTest {
    @Test
    fun elementsMakeAndUpdateTheirNode() {
        // The node starts from the "a" element; updating it with an element holding 2 rewrites
        // that same node in place, which the check reads back through x.
        val node = LayoutIdElement("a").b() as rs1
        LayoutIdElement(2).e(node)
        assertEquals(2, node.x)
        assertEquals(LayoutIdElement("a"), LayoutIdElement("a"))
        val (first, second) = b61() to b61()
        // After attach, updating the node with a second requester moves its entry: first.a ends
        // empty and second.a holds one.
        val focus = FocusRequesterElement(first).b() as e61
        focus.attach()
        FocusRequesterElement(second).e(focus)
        assertEquals(listOf(0, 1), listOf(first.a.size, second.a.size))
    }

    @Test
    fun onPlacedUpdatesCoordinatorOnlyWhileAttached() {
        // Each block returns its own index, so the three are distinct objects that assertSame and
        // assertNotEquals can tell apart.
        val blocks = List(3) { i -> { _: Any? -> i } }
        val node = OnPlacedElement(blocks[0]).b() as rt
        val scaled = ScaledLayoutModifier()
        val layout = et1().apply { setNodes(node, scaled) }
        OnPlacedElement(blocks[1]).e(node)
        // Before attach the update reaches x but leaves the scaled layout's coordinator block
        // null.
        assertEquals(listOf(blocks[1], null), listOf(node.x, scaled.q!!.layerBlock))
        layout.attach()
        OnPlacedElement(blocks[2]).e(node)
        // The block goes to the coordinator just inside the layer node's own: the scaled layout's.
        assertSame(blocks[2], scaled.q!!.layerBlock)
        assertNotEquals(OnPlacedElement(blocks[0]), OnPlacedElement(blocks[1]))
    }

    @Test
    fun layoutIdNodeCallsOnChangeOnly() {
        val seen = mutableListOf<Long>()
        val node = LayoutIdModifierNode()
        node.onPlaced = { seen.add((it as ao1).a) }
        // The repeated 5 makes no second callback, so seen holds only 5 and 7.
        listOf(5L, 5L, 7L).forEach(node::b)
        assertEquals(listOf(5L, 7L), seen)
        // If the callback throws, the exception leaves b and placementOffset keeps 7 rather than
        // the new 9.
        node.onPlaced = { throw IllegalStateException() }
        assertThrows(IllegalStateException::class.java) { node.b(9) }
        assertEquals(7L, node.placementOffset)
    }

    @Test
    fun scaledLayoutUsesPlaceableSize() {
        // Two widths show that the result's width comes from the measured content and not from a
        // fixed value.
        for (width in listOf(10, 30)) {
            val content = y03(width, 4)
            val result = ScaledLayoutModifier().c(object : y62 {}, s62 { content }, 3L)
            result.placeChildren()
            assertEquals(listOf(width, 4, true), listOf(result.width, result.height, content.placed))
        }
    }

    private val log = mutableListOf<String>()

    /**
     * Every callback answers with take in both axes and appends its name, the callback name and
     * or2.x of the offered amount to log.
     */
    private inner class Connection(val name: String, val take: Float) : ko2 {
        fun seen(kind: String, offered: Long) = pack(take).also { log += "$name$kind ${or2.x(offered).toInt()}" }
        override fun J(s: Int, a: Long) = seen("J", a)
        override fun l0(s: Int, c: Long, a: Long) = seen("l0", a)
        override suspend fun C(a: Long) = ek4(seen("C", a))
        override suspend fun y0(c: Long, a: Long) = ek4(seen("y0", a))
    }

    private fun node(take: Float = 0f, name: String = "") = NestedScrollNode(Connection(name, take), null)

    private fun pack(v: Float) = or2.pack(v, v)

    /**
     * Adds the new layout under parent before setting nodes and attaching, so nested calls build
     * an attached chain and return its innermost layout.
     */
    private fun layout(parent: et1?, vararg nodes: uh2) = et1().also {
        parent?.addChild(it)
        it.setNodes(*nodes)
        it.attach()
    }

    @Test
    fun linksDispatcherAndFindsAncestor() {
        val parent = node()
        val holder = object : um0() {}.apply { y = parent; l = l or parent.l }
        val child = node()
        // The chain from the root is a plain scroll node, then the holder that delegates to
        // parent, then a layer whose hf4 returns child.A beside child.
        val bottom = layout(layout(layout(null, node()), holder), object : uh2(), hf4 { override fun n() = child.A }, child)
        val y = child.y
        // R0 finds the nearest scroll ancestor, parent, and not the root scroll node further up.
        assertEquals(listOf(child, child.E0(), parent), listOf(y.j, y.m, child.R0()))
        bottom.detach()
        // After detach, parent stays in child.z and y.k even though R0 no longer finds it.
        assertEquals(listOf(null, null, iu.R, parent, parent, null), listOf(y.j, y.m, y.l, child.z, y.k, child.R0()))
        // second shares child's connection and dispatcher; detaching child after second has
        // attached leaves j pointing at second.
        val second = NestedScrollNode(child.x, y)
        layout(null, child)
        layout(null, second)
        child.detach()
        assertSame(second, y.j)
    }

    @Test
    fun ancestorFirstBeforeLastAfter() = runBlocking {
        // Child takes 10 and the parent 1 of each offer of 100. J and C ask the parent first
        // (parent sees 100, child 99), while l0 and y0 ask the child first (child 100, parent 90);
        // each consumes 11 in total.
        val child = node(10f, "c")
        val bottom = layout(layout(null, node(1f, "p")), child)
        val offered = pack(100f)
        val both = pack(11f)
        assertEquals(listOf(both, both, both, both),
            listOf(child.J(1, offered), child.l0(1, 0L, offered), child.C(offered).a, child.y0(0L, offered).a))
        // Once detached, J reaches only the child and returns 10, while y0 still hands the
        // remaining 90 to the parent for a total of 11.
        bottom.detach()
        assertEquals(listOf(pack(10f), both), listOf(child.J(1, offered), child.y0(0L, offered).a))
        assertEquals("pJ 100,cJ 99,cl0 100,pl0 90,pC 100,cC 99,cy0 100,py0 90,cJ 100,cy0 100,py0 90",
            log.joinToString(","))
    }

    @Test
    fun givesTheOutermostActiveScope() {
        val parent = node()
        val child = node()
        layout(layout(null, parent), child)
        // Q0 gives the parent's scope while it is active and falls back to the child's own scope
        // once that one is cancelled.
        assertSame(parent.E0(), child.Q0())
        parent.E0().cancel()
        assertSame(child.E0(), child.Q0())
    }
}

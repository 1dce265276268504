// Stand-in for Compose's composer (ComposerImpl): runs composable bodies, records the nodes they emit under it and holds the composition locals they read.
package unnamed

open class ComposerRuntime(kind: String? = null) : Node(kind) {
    @JvmField
    val locals = HashMap<Any, Any?>()
    private val open = ArrayList<Node>()
    private var content: p91? = null

    /** Runs body with this composer current; what it emits goes under this node. */
    fun <T> compose(body: () -> T): T {
        val outer = current
        current = this
        open.add(this)
        try {
            return body()
        } finally {
            open.removeAt(open.size - 1)
            current = outer
        }
    }

    /** Adds node under the node open now and runs content with node open. */
    fun emit(node: Node, content: () -> Unit = {}): Node {
        open.last().children.add(node)
        open.add(node)
        try {
            content()
        } finally {
            open.removeAt(open.size - 1)
        }
        return node
    }

    /** setContent's part: composes content (a composable lambda) now, and again after each click. */
    fun setContent(content: p91) {
        this.content = content
        recompose()
    }

    fun recompose() {
        children.clear()
        compose { content!!.invoke(this, 0) }
    }

    /** A tap on node: runs its onClick, then the next frame recomposes. */
    @Suppress("UNCHECKED_CAST")
    fun click(node: Node) {
        (node.settings["onClick"] as () -> Unit)()
        recompose()
    }

    companion object {
        /** The composer running now, on this (the main) thread. */
        @JvmStatic
        var current: ComposerRuntime? = null
    }
}

// Stand-in for Compose's NestedScrollConnection: J pre-scroll, l0 post-scroll, C pre-fling, y0 post-fling; each returns what it consumed.
package unnamed

interface ko2 {
    fun J(source: Int, available: Long): Long

    fun l0(source: Int, consumed: Long, available: Long): Long

    suspend fun C(available: Long): ek4

    suspend fun y0(consumed: Long, available: Long): ek4
}

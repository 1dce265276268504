// Stand-in for Compose's Dp and DpSize: density-independent lengths and sizes.
package androidx.compose.ui.unit

data class Dp(val value: Float) : Comparable<Dp> {
    override fun compareTo(other: Dp) = value.compareTo(other.value)
}

val Int.dp get() = Dp(toFloat())

data class DpSize(val width: Dp, val height: Dp) {
    override fun toString() = "${width.value.toInt()}x${height.value.toInt()}dp"
}

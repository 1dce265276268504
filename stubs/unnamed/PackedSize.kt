// Stand-in for Compose's packed Size and Constraints, and Coil's Size and Dimension, as the shrunk build named them.
package unnamed

/** Compose's Size: the width's float bits in the high half, the height's in the low half. */
class PackedSize(@JvmField val bits: Long) {
    companion object {
        fun width(bits: Long) = Float.fromBits((bits ushr 32).toInt())
        fun height(bits: Long) = Float.fromBits(bits.toInt())
    }
}

/**
 * Compose's Constraints. The two low bits pick the field widths; the maximum width is stored plus
 * one at bit 33, the maximum height plus one above it, 0 meaning unbounded.
 */
class PackedOffset(@JvmField val bits: Long) {
    companion object {
        private fun extra(bits: Long): Int {
            val focus = (bits and 3L).toInt()
            return ((focus and 2) shr 1) * 3 + ((focus and 1) shl 1)
        }
        private fun maxWidth(bits: Long) = (bits ushr 33).toInt() and ((1 shl (extra(bits) + 13)) - 1)
        private fun maxHeight(bits: Long) = (bits ushr (extra(bits) + 46)).toInt() and ((1 shl (18 - extra(bits))) - 1)
        fun hasX(bits: Long) = maxWidth(bits) != 0
        fun x(bits: Long) = maxWidth(bits) - 1
        fun hasY(bits: Long) = maxHeight(bits) != 0
        fun y(bits: Long) = maxHeight(bits) - 1
    }
}

/** Coil's Dimension: a number of pixels or undefined. */
sealed class Dimension

data class PixelDimension(val px: Int) : Dimension()

object Unspecified : Dimension()

/** Coil's Size; UNSPECIFIED is its ORIGINAL. */
data class SizePair(val width: Dimension, val height: Dimension) {
    companion object {
        @JvmField
        val UNSPECIFIED = SizePair(Unspecified, Unspecified)
    }
}

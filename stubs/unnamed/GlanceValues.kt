// Stand-in for Glance's modifiers, dimensions, alignment, colours, image providers, text style and action parameters, under the shrunk names the widget imports.
package unnamed

import android.graphics.Bitmap
import androidx.glance.action.ActionParameters

/** GlanceModifier as the widget builds it (emittables hold it as ElementModifier): a chain of elements; BaseModifier itself is the empty one. */
open class BaseModifier internal constructor(private val chain: List<TreeCallback>) : ElementModifier {
    val elements: List<TreeCallback> get() = if (this is TreeCallback) listOf(this) else chain

    fun then(other: BaseModifier) = BaseModifier(elements + other.elements)

    override fun toString() = elements.toString()

    companion object : BaseModifier(emptyList())
}

abstract class ModifierElement : BaseModifier(emptyList()), TreeCallback

data class WidthConstraint(val width: Any) : ModifierElement()
data class HeightConstraint(val height: Any) : ModifierElement()
data class RoundedCorners(val topStart: Float, val topEnd: Float, val bottomStart: Float, val bottomEnd: Float) : ModifierElement()
data class Inset(val all: Float) : ModifierElement()

data object ExpandDimension
data object FillDimension
data class FixedDimension(val dp: Float)

fun BaseModifier.withWidth(dp: Float) = then(WidthConstraint(FixedDimension(dp)))
fun BaseModifier.withHeight(dp: Float) = then(HeightConstraint(FixedDimension(dp)))
fun BaseModifier.withSize(dp: Int) = withWidth(dp.toFloat()).withHeight(dp.toFloat())
fun BaseModifier.fillHeight() = then(HeightConstraint(FillDimension))
fun BaseModifier.fillSize() = then(WidthConstraint(FillDimension)).fillHeight()
fun BaseModifier.inset(dp: Int) = then(Inset(dp.toFloat()))

/** Lengths in dp and sp. */
fun cornerSize(dp: Int) = dp.toFloat()
fun fontSizeOf(sp: Int) = sp.toFloat()

object ContentAlignments {
    val centerEnd: Padding = object : Padding {
        override fun toString() = "centerEnd"
    }
}

data class FixedColor(val argb: Int) : ColorSource {
    override fun toString() = "#%08X".format(argb)
}

data class TintFilter(val color: ColorSource)
data class ImageColorFilter(val tint: TintFilter)
data class ResourceImage(val resId: Int)

class BitmapImage(val bitmap: Bitmap) {
    override fun toString() = "bitmap ${bitmap.width}x${bitmap.height}"
}

data class TextStyle(val color: ColorSource, val fontSize: Float, val bold: Boolean)

/** ActionParameters.Key. */
data class p4(val name: String)

/** MutableActionParameters: a holds the values by key. */
class gk2(@JvmField val a: MutableMap<p4, Any?>) : ActionParameters

fun actionParamsOf(vararg pairs: Pair<p4, Any?>): ActionParameters = gk2(mutableMapOf(*pairs))

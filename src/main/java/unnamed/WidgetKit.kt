package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.LocalContext
import androidx.glance.LocalGlanceId
import androidx.glance.LocalSize
import androidx.glance.action.Action
import androidx.glance.action.ActionParameters
import fr.sydetia.lebarde.R
import fr.sydetia.lebarde.widget.WidgetText

// The widget kit: styles stored in widgetkit_styles, and the widget's building blocks over Glance.

object WidgetLocals {
    val size = LocalSize
    val context = LocalContext
}

enum class WidgetSizeClass { SMALL, MEDIUM, LARGE }

object WidgetSizes {
    val small = DpSize(110.dp, 40.dp)
    val medium = DpSize(180.dp, 100.dp)
    val large = DpSize(250.dp, 280.dp)
    val all = setOf(small, medium, large)
}

class WidgetState(val style: WidgetStyle, val playback: PlaybackSnapshot, val cover: Bitmap?)

/** The widget keeps no state of its own: each update composes it anew for its id. */
object WidgetStateDefinition

fun currentWidgetState(): GlanceId = LocalGlanceId.current

class Preset(val name: Int, val value: String, val background: Int, val text: Int)

/** The colour presets; auto follows the system's night mode. */
object Presets {
    val all = listOf(
        Preset(R.string.widget_preset_auto, "auto", 0, 0),
        Preset(R.string.widget_preset_dark, "dark", 0xE6202124.toInt(), -1),
        Preset(R.string.widget_preset_light, "light", 0xF2FFFFFF.toInt(), 0xFF202124.toInt()),
    )

    fun of(value: String) = all.firstOrNull { it.value == value } ?: all[0]
}

/** A widget's choices: its preset and the parts it hides (cover, title, artist, album, skip). */
data class WidgetConfig(val preset: String = Presets.all[0].value, val hidden: Set<String> = emptySet()) {
    fun shows(part: String) = part !in hidden

    /** As stored: preset|hidden,parts. */
    fun encode() = preset + "|" + hidden.sorted().joinToString(",")
}

fun parseWidgetConfig(text: String?): WidgetConfig? =
    text?.let { WidgetConfig(it.substringBefore('|'), it.substringAfter('|', "").split(',').filter(String::isNotEmpty).toSet()) }

class WidgetStyle(val config: WidgetConfig = WidgetConfig(), val background: Int = 0, val textColor: Int = -1, val accentColor: Int = -1) {
    val controlColor get() = textColor
    val placeholderColor get() = accentColor
}

object StyleParser {
    @JvmStatic
    fun parse(text: String?) = parseWidgetConfig(text)?.let(::WidgetStyle)
}

object WidgetDefaults {
    /** The one layout, picked by size. */
    const val LAYOUT = 0
}

/** The style's colours for its preset, with the accent of defaults. */
fun createWidgetStyle(config: WidgetConfig, context: Context, defaults: WidgetStyle): WidgetStyle {
    var preset = Presets.of(config.preset)
    if (preset.value == "auto") preset = Presets.of(if (context.resources.configuration.uiMode and 0x30 == 0x20) "dark" else "light")
    return WidgetStyle(config, preset.background, preset.text, defaults.accentColor)
}

/** Flag 4 marks a main line: bold, in the text colour; other lines are in a paler one. */
fun textStyleFor(style: WidgetStyle, fontSize: Float, flags: Int): TextStyle {
    val main = flags and 4 != 0
    return TextStyle(FixedColor(if (main) style.textColor else style.textColor and 0xB3FFFFFF.toInt()), fontSize, main)
}

/** Emits a node of kind with its settings; content's nodes go under it. */
fun widgetNode(kind: String, modifier: BaseModifier?, vararg settings: Pair<String, Any?>, content: () -> Unit = {}) {
    val node = Node(kind).set("modifier", modifier)
    settings.forEach { node.set(it.first, it.second) }
    ComposerRuntime.current!!.emit(node, content)
}

fun WidgetScaffold(style: WidgetStyle, onClick: Action, cornerRadius: Float, content: () -> Unit) = widgetNode(
    "Box", BaseModifier.fillSize(), "background" to FixedColor(style.background), "cornerRadius" to cornerRadius,
    "onClick" to onClick, content = content,
)

fun WidgetRow(modifier: BaseModifier = BaseModifier, content: () -> Unit) = widgetNode("Row", modifier, content = content)

/** Alignments: 0 start, 1 center. */
fun WidgetColumn(modifier: BaseModifier, horizontal: Int = 0, vertical: Int = 0, content: () -> Unit) =
    widgetNode("Column", modifier, "align" to "$horizontal,$vertical", content = content)

fun WidgetBox(modifier: BaseModifier, alignment: Padding, content: () -> Unit) =
    widgetNode("Box", modifier, "align" to alignment, content = content)

/** contentScale: 0 fits the image in its bounds. */
fun WidgetImage(provider: Any, contentDescription: String?, modifier: BaseModifier, contentScale: Int = 0, colorFilter: ImageColorFilter? = null) =
    widgetNode("Image", modifier, "image" to provider, "description" to contentDescription, "scale" to contentScale, "tint" to colorFilter)

fun WidgetIconButton(icon: Int, description: String, color: Int, size: Int, onClick: Action, modifier: BaseModifier?) = widgetNode(
    "Button", (modifier ?: BaseModifier).withSize(size), "image" to ResourceImage(icon), "description" to description,
    "tint" to ImageColorFilter(TintFilter(FixedColor(color))), "onClick" to onClick,
)

fun WidgetSpacer(modifier: BaseModifier) = widgetNode("Spacer", modifier)

/** A centred message, under its icon when there is one (not 0). */
fun WidgetMessage(style: WidgetStyle, text: String, icon: Int) = WidgetColumn(BaseModifier.fillSize(), 1, 1) {
    if (icon != 0) WidgetImage(ResourceImage(icon), null, BaseModifier.withSize(32))
    WidgetText(text, textStyleFor(style, fontSizeOf(14), 4), 2)
}

/** The error view: its title, then its message, a button that runs onRetry. */
fun WidgetError(style: WidgetStyle, title: String, message: String, onRetry: Action) = WidgetColumn(BaseModifier.fillSize(), 1, 1) {
    WidgetText(title, textStyleFor(style, fontSizeOf(14), 4), 1)
    widgetNode("Text", null, "text" to message, "style" to textStyleFor(style, fontSizeOf(12), 2), "onClick" to onRetry)
}

/** Opens the app at its launch activity. */
class OpenAppAction(val parameters: ActionParameters) : Action {
    override suspend fun run(context: Context, id: GlanceId) {
        context.startActivity(context.packageManager.getLaunchIntentForPackage(context.packageName)!!.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

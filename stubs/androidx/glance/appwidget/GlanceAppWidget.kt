// Stand-in for Glance's app widget runtime: GlanceAppWidget (update runs provideGlance for one widget id, updateAll for each placed one), provideContent (composes once for each responsive size, keeps the tree per id), GlanceAppWidgetManager (ids; the host's view and taps), GlanceAppWidgetReceiver (onUpdate updates each id).
package androidx.glance.appwidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize
import androidx.glance.AppWidgetId
import androidx.glance.GlanceId
import androidx.glance.LocalContext
import androidx.glance.LocalGlanceId
import androidx.glance.LocalSize
import androidx.glance.action.Action
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ComposerRuntime
import unnamed.Node

sealed interface SizeMode {
    class Responsive(val sizes: Set<DpSize>) : SizeMode
}

abstract class GlanceAppWidget {
    abstract val sizeMode: SizeMode
    open val stateDefinition: Any? = null

    abstract suspend fun provideGlance(context: Context, id: GlanceId)

    suspend fun update(context: Context, id: GlanceId) = withContext(Session(context, id)) { provideGlance(context, id) }

    companion object {
        const val `$stable` = 0
    }
}

suspend fun GlanceAppWidget.updateAll(context: Context) =
    GlanceAppWidgetManager(context).getGlanceIds(javaClass).forEach { update(context, it) }

internal class Session(val context: Context, val id: GlanceId) : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<Session>
}

suspend fun GlanceAppWidget.provideContent(content: @Composable () -> Unit) {
    val session = coroutineContext[Session]!!
    val tree = Node("Widget")
    for (size in (sizeMode as SizeMode.Responsive).sizes) {
        val composer = ComposerRuntime("SizeBox")
        composer.set("size", size)
        composer.locals.putAll(listOf(LocalSize to size, LocalContext to session.context, LocalGlanceId to session.id))
        composer.compose(content)
        tree.children.add(composer)
    }
    GlanceAppWidgetManager.trees[(session.id as AppWidgetId).appWidgetId] = tree
}

class GlanceAppWidgetManager(context: Context) {
    private val context = context.applicationContext

    fun getAppWidgetId(glanceId: GlanceId) = (glanceId as AppWidgetId).appWidgetId

    fun getGlanceIdBy(appWidgetId: Int): GlanceId = AppWidgetId(appWidgetId)

    /** The placed widgets of the app's widget receivers that draw this kind. */
    fun getGlanceIds(type: Class<out GlanceAppWidget>): List<GlanceId> =
        context.packageManager.queryBroadcastReceivers(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(context.packageName), 0)
            .map { ComponentName(context, it.activityInfo.name) }
            .filter { (Class.forName(it.className).getDeclaredConstructor().newInstance() as? GlanceAppWidgetReceiver)?.glanceAppWidget?.javaClass == type }
            .flatMap { AppWidgetManager.getInstance(context).getAppWidgetIds(it).map(::AppWidgetId) }

    /** What the host shows: of the sizes composed, the largest within the widget's min width and height, else the smallest. */
    fun shown(appWidgetId: Int): Node? {
        val options = AppWidgetManager.getInstance(context).getAppWidgetOptions(appWidgetId)
        val boxes = trees[appWidgetId]?.children?.sortedBy { size(it).run { width.value * height.value } } ?: return null
        return boxes.lastOrNull {
            size(it).width.value <= options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH) &&
                size(it).height.value <= options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)
        } ?: boxes.firstOrNull()
    }

    private fun size(box: Node) = box.settings["size"] as DpSize

    /** A tap on a node of the widget: its action runs in the background, as Glance's broadcast receiver runs it. */
    fun click(appWidgetId: Int, node: Node): Job =
        CoroutineScope(Dispatchers.Main).launch { (node.settings["onClick"] as Action).run(context, AppWidgetId(appWidgetId)) }

    companion object {
        @JvmField
        val trees = ConcurrentHashMap<Int, Node>()
    }
}

abstract class GlanceAppWidgetReceiver : AppWidgetProvider() {
    abstract val glanceAppWidget: GlanceAppWidget

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        CoroutineScope(Dispatchers.Main).launch { appWidgetIds.forEach { glanceAppWidget.update(context, AppWidgetId(it)) } }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        appWidgetIds.forEach { GlanceAppWidgetManager.trees.remove(it) }
    }

    companion object {
        const val `$stable` = 0
    }
}

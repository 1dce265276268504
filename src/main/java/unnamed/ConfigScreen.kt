/*
 * Builds the configuration screen as composer nodes: a heading, a radio button for each preset, a
 * switch for each widget part and a save button. Every click handler replaces the single config
 * field with a modified copy, so save encodes whatever was chosen last. save writes the encoded
 * config into the SharedPreferences held by holder. It then sets the activity result, starts a
 * Glance redraw for that widget id and finishes the activity.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import androidx.glance.appwidget.GlanceAppWidgetManager
import fr.sydetia.lebarde.R
import fr.sydetia.lebarde.widget.BardeGlanceWidget
import fr.sydetia.lebarde.widget.BardeWidgetConfigActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * The widget's configuration screen: its colour preset and the parts it shows. Save stores them
 * for the widget, reports RESULT_OK with its id, redraws it and closes.
 */
class ConfigScreen(private val activity: BardeWidgetConfigActivity, style: WidgetStyle, private val holder: Ref.ObjectRef<*>) : Function2<Any?, Any?, Any?> {
    private var config = style.config

    override fun invoke(composer: Any?, changed: Any?): Any {
        val ui = composer as ComposerRuntime
        fun choice(kind: String, label: Int, on: Boolean?, onClick: () -> Unit) =
            ui.emit(Node(kind).set("text", activity.getString(label)).set("on", on).set("onClick", onClick))
        ui.emit(Node("Column")) {
            ui.emit(Node("Text").set("text", activity.getString(R.string.settings_theme)))
            for (preset in Presets.all) {
                // A preset's radio is on only when its value equals the current preset, and
                // clicking it changes only the preset field.
                choice("RadioButton", preset.name, config.preset == preset.value) { config = config.copy(preset = preset.value) }
            }
            for ((part, label) in PARTS) {
                choice("Switch", label, config.shows(part)) {
                    // When config.shows(part) is true the part is added to hidden, otherwise it is
                    // removed, so each click flips it.
                    config = config.copy(hidden = if (config.shows(part)) config.hidden + part else config.hidden - part)
                }
            }
            choice("Button", R.string.widget_config_save, null, ::save)
        }
        return Unit
    }

    private fun save() {
        val id = activity.appWidgetId
        (holder.element as SharedPreferences).edit().putString(activity.widgetKind + ":" + id, config.encode()).apply()
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("appWidgetId", id))
        val context = activity.applicationContext
        // The redraw runs in a new MainScope coroutine, so finish() on the next line does not wait
        // for it. getGlanceIdBy maps the app widget id to Glance's id.
        MainScope().launch { BardeGlanceWidget().update(context, GlanceAppWidgetManager(context).getGlanceIdBy(id)) }
        activity.finish()
    }

    companion object {
        /**
         * Each pair is the key stored in hidden and its label resource; the switches appear in
         * this order.
         */
        val PARTS = listOf(
            "cover" to R.string.widget_part_cover, "title" to R.string.widget_part_title,
            "artist" to R.string.widget_part_artist, "album" to R.string.widget_part_album,
            "skip" to R.string.widget_part_skip,
        )
    }
}

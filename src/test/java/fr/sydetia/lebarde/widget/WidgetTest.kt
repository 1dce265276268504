/*
 * Tests the home-screen widget under Robolectric: its layouts by size, style and playback state,
 * its buttons, info-refresh actions, the configuration activity, and the removal of stored styles.
 * place binds an id the way a launcher would and sends an update broadcast; tap clicks a node
 * found by description or text. Both wait until the rendered tree for that id in
 * GlanceAppWidgetManager.trees is replaced, then return the tree shown. Styles are stored in the
 * widgetkit_styles preferences under barde_player:<id> or barde_player:default, as a theme, a bar,
 * and a comma list of parts to hide.
 */
package fr.sydetia.lebarde.widget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import androidx.glance.AppWidgetId
import androidx.glance.appwidget.GlanceAppWidgetManager
import fr.sydetia.arcanes.widgetkit.InfoRefreshCallback
import fr.sydetia.lebarde.R
import fr.sydetia.lebarde.playback.entry
import fr.sydetia.lebarde.playback.startService
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.*

class WidgetTest : AppTest() {
    private val app = RuntimeEnvironment.getApplication()
    private val glance = GlanceAppWidgetManager(app)
    private val styles = app.getSharedPreferences("widgetkit_styles", 0)
    private val trees = GlanceAppWidgetManager.trees

    @After
    fun noArtwork() {
        // The artwork path map is a global that outlives a test, so every test ends with it empty.
        AlbumArtLoader.artworkPaths = emptyMap()
    }

    /** As a launcher places a widget: binds the id to the receiver with its size, then asks the receiver to update it. */
    private fun place(id: Int, width: Int, height: Int): Node {
        val manager = AppWidgetManager.getInstance(app)
        shadowOf(manager).setAllowedToBindAppWidgets(true)
        val size = Bundle().apply { putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, width); putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, height) }
        manager.bindAppWidgetIdIfAllowed(id, ComponentName(app, BardeWidgetReceiver::class.java), size)
        val before = trees[id]
        BardeWidgetReceiver().onReceive(app, Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        // The comparison is by identity, so any new render ends the wait, even one with identical
        // content.
        idleUntil { trees[id] !== before }
        return glance.shown(id)!!
    }

    private fun tap(id: Int, description: String): Node {
        val before = trees[id]
        // Takes the first node whose description or text equals the label, which covers icon
        // buttons and text buttons alike.
        glance.click(id, glance.shown(id)!!.all().first { it.settings["description"] == description || it.settings["text"] == description })
        idleUntil { trees[id] !== before }
        return glance.shown(id)!!
    }

    private fun Node.texts() = all().mapNotNull { it.settings["text"] }
    private fun Node.buttons() = all().filter { it.kind == "Button" }.map { it.settings["description"] }
    private fun Node.images() = all().filter { it.kind == "Image" }.map { it.settings["image"].toString() }
    private fun Node.background() = children[0].settings["background"]

    @Test
    fun nowPlayingByLayoutStyleAndState() {
        // No style stored, nothing playing.
        assertEquals(listOf(app.getString(2131689895)), place(1, 300, 300).texts())
        // A 300x300 PNG set as the artwork for media id 1, which is why the image shows as bitmap
        // 300x300.
        val cover = File(app.cacheDir, "cover.png").apply { writeBytes(pngBytes(300, 300)) }
        AlbumArtLoader.artworkPaths = mapOf("/external/audio/media/1" to cover.path)
        // Widget 2 has its own light style that hides cover and skip; widgets 1 and 3 fall back to
        // the dark default, which hides nothing.
        styles.edit().putString("barde_player:default", "dark|").putString("barde_player:2", "light|cover,skip").commit()
        val service = startService()
        service.get().player.run { setItems(listOf(entry(1), entry(2)), 0, 0); prepare(); play() }
        val large = place(1, 300, 300)
        assertEquals(listOf("T1", "A1", "B"), large.texts())
        assertEquals(listOf("bitmap 300x300"), large.images())
        assertEquals(listOf("Précédent", "Pause", "Suivant"), large.buttons())
        assertEquals(FixedColor(Presets.of("dark").background), large.background())
        // At 200x120, only title, artist and Pause remain.
        val medium = place(2, 200, 120)
        assertEquals(listOf("T1", "A1"), medium.texts())
        assertEquals(listOf<String>(), medium.images())
        assertEquals(listOf("Pause"), medium.buttons())
        assertEquals(FixedColor(Presets.of("light").background), medium.background())
        // At 120x50, the artwork stays even in the smallest row.
        val small = place(3, 120, 50)
        assertEquals(listOf("T1", "A1", "bitmap 300x300", "Pause"), small.texts() + small.images() + small.buttons())
        // The play button lies over the row, at its end.
        assertEquals("centerEnd", small.all().first { box -> box.kind == "Box" && box.children.any { it.kind == "Button" } }.settings["align"].toString())
        // Without the container, the error view; its button redraws.
        val container = aj3.E
        aj3.E = null
        // With aj3.E null, the widget shows two strings referred to by raw resource id; the second
        // is the text of the button that redraws it.
        assertEquals(listOf(app.getString(2131689896), app.getString(2131689900)), place(3, 120, 50).texts())
        aj3.E = container
        // Once aj3.E is back, tapping that button brings back the now-playing texts.
        assertEquals(listOf("T1", "A1"), tap(3, app.getString(2131689900)).texts())
        service.destroy()
    }

    @Test
    fun buttonsDriveThePlayerAndTheWidgetFollows() {
        val service = startService()
        val player = service.get().player
        // An album made of a single space counts as blank: after next, only T2 and A2 show, and
        // with no artwork the image is ic_music.
        val blankAlbum = MediaEntry("2", "content://media/external/audio/media/2", "T2", "A2", " ", 10000)
        player.run { setItems(listOf(entry(1), blankAlbum, entry(3)), 0, 0); prepare(); play() }
        place(4, 300, 300)
        val next = tap(4, "Suivant")
        assertEquals(listOf(1, "T2", "A2", ResourceImage(R.drawable.ic_music).toString()), listOf(player.currentIndex()) + next.texts() + next.images())
        // Pause turns the middle button into Lecture and clears play-when-ready.
        assertEquals(listOf("Précédent", "Lecture", "Suivant"), tap(4, "Pause").buttons())
        assertFalse(player.playWhenReady())
        assertEquals("T1", tap(4, "Précédent").texts()[0])
        assertTrue(tap(4, "Lecture").buttons().contains("Pause") && player.playWhenReady())
        // Playback changing elsewhere redraws the widget too.
        player.seekToNext()
        idleUntil { glance.shown(4)!!.texts()[0] == "T2" }
        service.destroy()
    }

    @Test
    fun infoRefreshRedrawsOnlyANamedWidgetClass() {
        place(5, 300, 300)
        val named = { name: String -> actionParamsOf(p4("widgetkit_widget_class") to name) }
        // Only parameters that name this widget's class cause a redraw; an unknown class or no
        // parameters leave the tree unchanged.
        for ((parameters, redraws) in listOf(named(BardeGlanceWidget::class.java.name) to true, named("no.Such") to false, actionParamsOf() to false)) {
            val before = trees[5]
            runBlocking { InfoRefreshCallback().onAction(app, AppWidgetId(5), parameters) }
            assertEquals(redraws, trees[5] !== before)
        }
    }

    @Test
    fun configurationLoadsAndSavesTheWidgetsStyle() {
        // The widget id extra is added only when an id is given.
        fun open(id: Int?) = Robolectric.buildActivity(BardeWidgetConfigActivity::class.java,
            Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).apply { if (id != null) putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id) }).setup().get()
        // An option counts as chosen when its node has on set to true.
        fun Node.chosen() = all().filter { it.settings["on"] == true }.map { it.settings["text"] }
        val parts = listOf("Pochette", "Titre", "Artiste", "Album", "Précédent et suivant")
        // With no style stored, Automatique and every part are chosen.
        assertEquals(listOf("Automatique") + parts, open(6).composition.chosen())
        styles.edit().putString("barde_player:default", "dark|album").putString("barde_player:7", "light|").commit()
        // Widget 7's own style takes precedence over the default; light| hides nothing, so every
        // part is chosen.
        assertEquals(listOf("Clair") + parts, open(7).composition.chosen())
        place(6, 300, 300)
        val activity = open(6)
        val ui = activity.composition
        // Widget 6 now falls back to the default dark|album: Sombre, with Album hidden.
        assertEquals(listOf("Sombre") + parts - "Album", ui.chosen())
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        // Clicks toggle: Clair is chosen, Pochette is turned off and Album is turned back on.
        for (label in listOf("Clair", "Pochette", "Album")) ui.click(ui.all().first { it.settings["text"] == label })
        assertEquals(listOf("Clair") + parts - "Pochette", ui.chosen())
        val before = trees[6]
        ui.click(ui.all().first { it.settings["text"] == "Enregistrer" })
        // Only Pochette is off, so saving stores light|cover, and the redraw then uses the light
        // background.
        assertEquals("light|cover", styles.getString("barde_player:6", null))
        assertEquals(listOf(Activity.RESULT_OK, 6), shadowOf(activity).run { listOf(resultCode, resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)) })
        assertTrue(activity.isFinishing)
        idleUntil { trees[6] !== before }
        assertEquals(FixedColor(Presets.of("light").background), glance.shown(6)!!.background())
        // A configuration intent without an id: cancelled, closed, nothing shown.
        val none = open(null)
        assertTrue(none.isFinishing && none.composition == null && shadowOf(none).resultCode == Activity.RESULT_CANCELED)
    }

    @Test
    fun deletionDropsOnlyTheDeletedWidgetsStyles() {
        styles.edit().putString("barde_player:default", "dark|").putString("barde_player:1", "light|")
            .putString("barde_player:2", "dark|cover").putString("barde_player:3", "auto|").commit()
        // Only the keys for ids 1 and 2 go; the default and widget 3 remain.
        BardeWidgetReceiver().onDeleted(app, intArrayOf(1, 2))
        assertEquals(setOf("barde_player:default", "barde_player:3"), styles.all.keys)
    }
}

/*
 * Drives the main screen end to end. Screen composes content and exposes the resulting nodes as a
 * text tree and as a list of texts. start() seeds FakeMediaStore with three tracks in two folders,
 * starts and binds the playback service, refreshes the library and waits until the view model
 * holds state. Tests tap visible texts, then check the tree, the player's items, the DAOs and the
 * settings store, awaiting work done off the main thread with idleUntil while recomposing. The
 * @After hook destroys any service a test started.
 */
package unnamed

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Looper
import androidx.media3.session.MediaSessionService
import fr.sydetia.lebarde.playback.PlaybackService
import fr.sydetia.lebarde.playback.startService
import fr.sydetia.lebarde.data.db.AppDatabase
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** Composes content through the composer; tap finds a node by its text, taps it, lets the main thread run and composes again. */
class Screen(val activity: Activity, content: (ka1) -> Unit) {
    val composer = ka1(activity).apply { setContent { c, _ -> content(c as ka1); Unit } }
    /**
     * tree and texts are rebuilt on each access, so they reflect the latest composition. texts
     * skips nodes without a text setting.
     */
    val tree get() = composer.toString()
    val texts get() = composer.all().mapNotNull { it.settings["text"] }

    fun tap(text: String) {
        composer.tap(text)
        // Idling lets the main-thread work caused by the tap run before recomposing, so the next
        // read sees its effect.
        shadowOf(Looper.getMainLooper()).idle()
        composer.recompose()
    }
}

class MainScreenTest : AppTest() {
    private val app = RuntimeEnvironment.getApplication()
    private val activity = Robolectric.buildActivity(t60::class.java).setup().get()
    private val model = appService(os3::class.java)
    private var service: ServiceController<PlaybackService>? = null

    @After
    fun stopService() {
        service?.destroy()
    }

    /** Three tracks in two folders, a started playback service bound to the app. */
    private fun start(): PlayerEngine {
        Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
        // Tracks 1 and 2 share /m/a, and track 3 is alone in /m/b. Titles are T1 to T3, artists A1
        // to A3, and all share album B.
        FakeMediaStore.rows = listOf(1L to "/m/a", 2L to "/m/a", 3L to "/m/b").map { (id, dir) -> FakeMediaStore.row(id, "T$id", "A$id", "B", null, 0, "$dir/$id.mp3") }
        service = startService()
        // A bind to PlaybackService is answered with the started service's own binder, so the
        // controller's bind reaches that instance.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PlaybackService::class.java), service!!.get().onBind(Intent(MediaSessionService.SERVICE_INTERFACE)))
        appService(PlaybackController::class.java).bind()
        appService(LibraryRepository::class.java).refresh()
        // start() returns only once the view model has state, so screens composed afterwards see
        // the library.
        idleUntil { model.e.value.size == 2 && model.state.value != null }
        return service!!.get().player
    }

    private fun root() = Screen(activity) { ContentBlock(activity, 21).invoke(it, 0) }

    @Test
    fun rootShowsTracksUnderTheirHeaderThenThePlayerReachingTheSettings() {
        val player = start()
        val screen = root()
        // Each card starts unselected and shows the title, the artist and the ⋮ menu.
        val rows = (1..3).joinToString("") { "  Card on=false\n    Text text=T$it\n    Text text=A$it\n    Text text=⋮\n" }
        assertEquals("Content\n  Layout\n    Divider\n    Layout\n      Text text=Pistes (3)\n      Text text=Trier\n      Divider\n" + rows +
            "  Text text=Importer une playlist\n  Text text=Restaurer une sauvegarde\n  Layout\n    Player\n" +
            listOf("Aucune lecture en cours", "Précédent", "Lecture", "Suivant", "Réglages").joinToString("") { "      Text text=$it\n" }, screen.tree)
        // Tapping a title plays the whole list from that track: three items, index 1, playing.
        screen.tap("T2")
        assertEquals(listOf(3, 1, true), player.run { listOf(itemCount(), currentIndex(), isPlaying()) })
        screen.tap("T2 — A2")
        // drop(13) skips the 2 header texts, the 9 row texts and the 2 action texts that come
        // before the opened player.
        assertEquals(listOf("Fermer le lecteur", "T2 — A2", "Précédent", "Pause"), screen.texts.drop(13).take(4))
        screen.tap("Pause")
        // Pause clears playWhenReady.
        assertEquals(false, player.playWhenReady())
        screen.tap("Réglages")
        assertEquals("Apparence", screen.texts[0])
        screen.tap("Retour")
        assertEquals("Pistes (3)", screen.texts[0])
    }

    @Test
    fun trackActionsCloseTheMenuThenQueuePlayNextSelectFavourShowOrEdit() {
        val player = start()
        val screen = root()
        screen.tap("T1")
        val favourites = appService(AppDatabase::class.java).favoritesDao()
        fun act(track: Int, action: String) = act(screen, track, action)
        act(2, "Ajouter à la file")
        act(3, "Lire ensuite")
        // Starting from T1 gives T1, T2, T3. "Ajouter à la file" appends T2, making T1, T2, T3,
        // T2, and "Lire ensuite" then inserts T3 right after the current item.
        assertEquals(listOf("T1", "T3", "T2", "T3", "T2"), (0 until player.itemCount()).map { player.itemAt(it).title })
        act(2, "Sélectionner")
        // Selecting marks only the second card.
        assertEquals(listOf(false, true, false), screen.composer.all().filter { it.kind == "Card" }.map { it.settings["on"] })
        fun hearts() = screen.composer.run { recompose(); all().count { it.settings["text"] == "♥" } }
        act(2, "Favori")
        // Favouring is saved asynchronously, so the test waits for the heart to appear and again
        // for it and the stored id to disappear.
        idleUntil { hearts() == 1 }
        assertEquals(setOf(2L), favourites.ids())
        act(2, "Favori")
        idleUntil { hearts() == 0 && favourites.ids().isEmpty() }
        act(3, "Détails")
        act(1, "Modifier")
        // Details shows the third track's tags, and editing pre-fills the fields with the first
        // track's tags.
        assertEquals(listOf("Détails : T3, A3, B"), screen.texts.filter { " : " in it.toString() })
        assertEquals(listOf("T1", "A1", "B"), screen.composer.all().filter { it.kind == "TextField" }.map { it.settings["value"] })
    }

    /** Opens the menu of the row at [track] (from 1) and taps [action]; the menu closes. */
    private fun act(screen: Screen, track: Int, action: String) {
        // Clicks the ⋮ of the given row, counting from 1, then taps the action. The missing Favori
        // text shows the menu closed.
        screen.composer.click(screen.composer.all().filter { it.settings["text"] == "⋮" }[track - 1])
        screen.tap(action)
        assertFalse("Favori" in screen.texts)
    }

    /**
     * Each card's first text other than the heart, which is its title.
     */
    private fun Screen.rows() = composer.all().filter { it.kind == "Card" }.map { card -> card.all().firstNotNullOf { it.settings["text"]?.takeIf { it != "♥" } } }

    /**
     * Recomposes on each pass until the visible titles equal titles, in order.
     */
    private fun Screen.showing(vararg titles: String) = idleUntil { composer.recompose(); rows() == titles.toList() }

    @Test
    fun hiddenFoldersAreNeitherListedNorCountedNorPlayed() {
        val player = start()
        val screen = root()
        // The round trip opens the settings, the hidden-folders dialog and the /m/a entry with its
        // count of 2, then confirms and goes back.
        fun toggle() = listOf("Réglages", "Dossiers masqués", "/m/a (2)", "OK", "Retour").forEach(screen::tap)
        toggle()
        idleUntil { model.state.value!!.hiddenFolders.isNotEmpty() }
        // With /m/a hidden only T3 is listed, the header counts 1, and playing queues only visible
        // tracks.
        screen.showing("T3")
        assertEquals("Pistes (1)", screen.texts[0])
        screen.tap("T3")
        assertEquals(1, player.itemCount())
        toggle()
        screen.showing("T1", "T2", "T3")
    }

    @Test
    fun theSavedSortOrdersTheListAndTheHeaderChoosesIt() {
        start()
        val screen = root()
        /** Once the screen has the saved sort, taps [choice]; the list follows the new sort. */
        fun choose(choice: String, field: SortField, ascending: Boolean, vararg titles: String) {
            // Each pass recomposes and checks both the stored sort key and the visible order.
            screen.tap(choice)
            idleUntil { screen.composer.recompose(); model.state.value!!.sortKey == SortKey(field, ascending) && screen.rows() == titles.toList() }
        }
        // Favouring track 2 gives the LIKED sort something to order by.
        act(screen, 2, "Favori")
        screen.tap("Trier")
        // Tapping the direction label flips the direction: "Croissant" turns ascending off and
        // "Décroissant" turns it back on. Under LIKED, descending puts the favoured T2 first and
        // ascending puts it last.
        choose("Artiste", SortField.ARTIST, true, "T1", "T2", "T3")
        choose("Croissant", SortField.ARTIST, false, "T3", "T2", "T1")
        choose("Favoris", SortField.LIKED, false, "T2", "T1", "T3")
        choose("Décroissant", SortField.LIKED, true, "T1", "T3", "T2")
        // The last choice is stored in the settings.
        assertEquals(SortKey(SortField.LIKED, true), runBlocking { appService(SettingsRepository::class.java).settings.first() }.sortKey)
    }

    @Test
    fun editedTagsAreSavedAsTheTracksOverrideAndShownUnlessCancelled() {
        val player = start()
        val screen = root()
        val overrides = appService(AppDatabase::class.java).trackOverrideDao()
        // Opens the editor for row 1 and calls the Titre field's onValueChange directly, as typing
        // would.
        fun type(title: String) {
            act(screen, 1, "Modifier")
            @Suppress("UNCHECKED_CAST")
            (screen.composer.all().first { it.settings["label"] == "Titre" }.settings["onValueChange"] as (String) -> Unit)(title)
            screen.composer.recompose()
        }
        type("Rien")
        screen.tap("Annuler")
        // Cancelling saves no override and leaves the typed title off the screen.
        assertEquals(listOf(null, false), listOf(overrides.get(1), "Rien" in screen.texts))
        type("Neuf")
        screen.tap("Enregistrer")
        // Saving stores the full override and renames the track in the list, the player item and
        // the player bar.
        screen.showing("Neuf", "T2", "T3")
        assertEquals(listOf("Neuf", "A1", "B"), overrides.get(1).toList())
        screen.tap("Neuf")
        assertEquals("Neuf", player.currentItem()!!.title)
        assertTrue("Neuf — A1" in screen.texts)
    }

    @Test
    fun overlayShowsControlsUnlessHiddenThenTheBody() {
        val library = appService(LibraryRepository::class.java)
        val playing = PlaybackSnapshot(PlayingTrack("T", "A", "B", MediaEntry("1", "u", "T", "A", "B", 1), library), false)
        var open = false
        val screen = Screen(activity) {
            // The click lambda flips open, which the next composition passes back through
            // PlayerUiState.
            PlayerOverlayContent(0L, { open = !open; Unit }, PlayerUiState(open, playing), OverlayModifier(), null, null, null, sh2.j, 0f, true, null, 0L, 0L,
                { c, _ -> text(c as ka1, "Commandes") }, null, null).invoke(it, 0)
        }
        val body = "    Player\n      Text text=T — A\n      Text text=Commandes\n"
        // While closed only the bar with its controls shows. Tapping the title opens the overlay,
        // adding the close text above the same body, and tapping close sets open back to false.
        assertEquals("Content\n  Layout\n$body", screen.tree)
        screen.tap("T — A")
        assertEquals("Content\n  Layout\n    Text text=Fermer le lecteur\n$body", screen.tree)
        screen.tap("Fermer le lecteur")
        assertEquals(false, open)
    }

    @Test
    fun settingsControlsChangeTheirSettingsThroughTheViewModel() {
        start()
        val store = appService(SettingsRepository::class.java).dataStore
        // Seeds statistics and a lyrics folder so the clearing actions have something to clear.
        writeStage(store, 11, StatisticsData(3, 9L, "Mix", 7))
        writeStage(store, 13, "content://lrc")
        val cached = File(app.cacheDir, "art").apply { writeText("x") }
        val screen = root()
        screen.tap("Réglages")
        listOf("Sombre", "#3F51B5", "Actualiser la bibliothèque au démarrage", "Droites", "Carrés", "125 %", "Effacer", "Vider le cache", "Effacer l'historique").forEach(screen::tap)
        // The expected values come from the taps above: dark mode, the #3F51B5 swatch, refresh at
        // start off, straight lines, square corners, 125 % scale and the lyrics folder cleared.
        idleUntil { model.state.value!!.run { listOf(shuffleMode, color, refreshAtStart, lineStyle, cornerStyle, scale, lrcFolderUri) } == listOf(ShuffleMode.DARK, -12627531, false, LineStyle.STRAIGHT, CornerStyle.SQUARE, 1.25f, null) }
        // Turning off refresh at start is reflected in refreshEnabled, and Effacer l'historique
        // resets the stored count to 0.
        idleUntil { !model.refreshEnabled.value && runBlocking { store.data.first()[PrefKeys.STAT_COUNT] } == 0 }
        // Vider le cache removed the file put in the cache.
        assertFalse(cached.exists())
        // The fade is off (0) until the slider, dragged to 7.4 (snapped to 7), is released.
        val slider = screen.composer.all().single { it.kind == "Slider" }.settings
        assertTrue("Désactivé" in screen.texts)
        (slider["onValueChange"] as Function1<Any?, Any?>).invoke(7.4f)
        // The label follows the drag at once as "7 s", but the model keeps 0 until the release
        // callback.
        screen.composer.recompose()
        assertEquals(listOf(true, 0), listOf("7 s" in screen.texts, model.state.value!!.fadeSeconds))
        (slider["onValueChangeFinished"] as Function0<Any?>).invoke()
        idleUntil { model.state.value!!.fadeSeconds == 7 }
        screen.tap("Dossiers masqués")
        screen.tap("/m/a (2)")
        screen.tap("OK")
        idleUntil { model.state.value!!.hiddenFolders == setOf("/m/a") }
        screen.composer.recompose()
        // After OK the summary counts one hidden folder and no dialog remains.
        assertEquals(listOf(true, false), listOf("1 masqué(s)" in screen.texts, screen.composer.all().any { it.kind == "Dialog" }))
        // Each of these taps starts an activity, recorded as its action and data.
        val started = listOf("Dossier des paroles", "Noter l'application", "Informations sur l'application").map { screen.tap(it); shadowOf(activity).nextStartedActivity.run { "$action $data" } }
        assertEquals(listOf("android.intent.action.OPEN_DOCUMENT_TREE null", "android.intent.action.VIEW market://details?id=fr.sydetia.lebarde",
            "android.settings.APPLICATION_DETAILS_SETTINGS package:fr.sydetia.lebarde"), started)
        val toasts = listOf("Actualiser la bibliothèque", "À propos de Le Barde").map { screen.tap(it); ShadowToast.getTextOfLatestToast() }
        assertEquals(listOf("Actualisation de la bibliothèque", "Le Barde, lecteur de musique"), toasts)
        // The wallpaper's colour is offered from API 31 only.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 30)
        screen.composer.recompose()
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        assertEquals("#9C2F5B", screen.texts[screen.texts.indexOf("Couleur") + 1])
        screen.tap("Retour")
        // Back on the root only the /m/b track is counted, since /m/a stays hidden.
        assertEquals("Pistes (1)", screen.texts[0])
    }
}

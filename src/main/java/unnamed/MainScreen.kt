package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.compose.material3.TextField
import fr.sydetia.lebarde.R
import fr.sydetia.lebarde.data.db.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** The favourite track ids, in step with the favourites table. */
class FavoriteIds(@JvmField val dao: FavoritesDao) {
    @JvmField
    val j = MutableStateFlow<Set<Long>>(dao.ids())
}

/** The library screen's view model: the favourites, and the scope their writes (and the screen's file work) run in. */
class z30(@JvmField val f: FavoriteIds) {
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}

/**
 * The library screen's state: b its favourites, c the selected tracks, d the track whose details show, e the track
 * being edited; a queues tracks to play next, c(tracks) at the end of the queue.
 */
class ph(@JvmField val b: z30, private val controller: PlaybackController) {
    @JvmField
    val c: ll2 = nr2.F(emptyList<IdItem>())
    @JvmField
    val d: ll2 = nr2.F(null)
    @JvmField
    val e: ll2 = nr2.F(null)

    fun a(tracks: List<IdItem>) = controller.addToQueue(tracks, true)

    fun c(tracks: List<IdItem>) = controller.addToQueue(tracks, false)
}

/** The container's instance of T. */
internal inline fun <reified T> get(): T = aj3.E.scopes.root.resolve(T::class, null, null) as T

/** What the composer remembers at this slot, made on the first composition. */
@Suppress("UNCHECKED_CAST")
internal inline fun <T> ka1.remember(make: () -> T): T = K().let { if (it === y80.a) make().also(::i0) else it as T }

/** A flow stage of SettingsFlowMapper's: its case [case] on each value. */
private fun Flow<*>.mapped(case: Int): Flow<Any?> = flow { collect(SettingsFlowMapper(this, case)) }

/**
 * The tracks listed: the library's less those of hidden folders (SettingsFlowMapper case 5), in the saved sort (cases 6
 * and 7), sorted again when the favourites change.
 */
private fun listed(library: LibraryRepository, settings: Flow<ChartSettings>, favourites: Flow<*>) =
    combine(library.state, settings.mapped(5), settings.mapped(6), favourites) { index, hidden, sort, _ ->
        ItemsHolder(index.tracks.filter { it.folder !in hidden as Set<*> }) to sort
    }.mapped(7)

/** The edit form's values: a track's id and its tags as typed. */
data class EditedTags(override val id: Long, override val title: String, override val artist: String, override val album: String) : ValueProvider

private val sortFields = listOf("Titre", "Artiste", "Album", "Durée", "Numéro", "Favoris", "Date d'ajout")

private val trackActions = listOf("Ajouter à la file", "Lire ensuite", "Sélectionner", "Favori", "Détails", "Modifier")

/**
 * The app's composable roots; index 21 (the one here): the main screen. The library's tracks in rows under their
 * header, the player overlay for the current track and, reached from it, the settings screen.
 */
class ContentBlock(@JvmField val activity: Activity, @JvmField val index: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any {
        val k = composer as ka1
        val model = get<os3>()
        val controller = get<PlaybackController>()
        val playerOpen = get<PlayerStateHolder>().playerOpen
        val screen = k.remember { ph(z30(FavoriteIds(get<AppDatabase>().favoritesDao())), controller) }
        val settingsOpen = k.remember { nr2.F(false) }
        val lyricsFolder = k.remember { picker(Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)) { activity.contentResolver.takePersistableUriPermission(it, Intent.FLAG_GRANT_READ_URI_PERMISSION); model.setLyricsFolder(it.toString()) } }
        val library = get<LibraryRepository>()
        val shown = k.remember { listed(library, get<SettingsRepository>().settings, screen.b.f.j).stateIn(screen.b.scope, SharingStarted.Eagerly, library.state.value.tracks) }
        @Suppress("UNCHECKED_CAST")
        val tracks = nw.q(shown, k).value as List<IdItem>
        val playlistFile = k.remember { picker(document("audio/x-mpegurl")) { importFrom(it, screen.b.scope) } }
        val backupFile = k.remember { picker(document("application/zip")) { restoreFrom(it, screen.b) } }
        val shownLyrics = k.remember { nr2.F(null to NoLyrics) }
        val sleep = nw.q(get<SleepTimer>().state, k).value as SleepTimerState
        val settings = nw.q(model.state, k)
        val sortOpen = k.remember { nr2.F(false) }
        val favourites = nw.q(screen.b.f.j, k).value as Set<*>
        if (settingsOpen.value == true && settings.value != null) {
            k.X(1)
            SettingsContent(model, { settingsOpen.setValue(false) }, lyricsFolder,
                activity, b52 { model.clearCache() }, b52 { model.clearHistory() },
                { activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))) },
                { Toast.makeText(activity, "Le Barde, lecteur de musique", Toast.LENGTH_SHORT).show() }, settings).invoke(ew2(), k, 0)
            k.p(false)
            return Unit
        }
        k.X(2)
        val line = { _: Any?, c: Any?, _: Any? -> mp.h(sh2.j, 0f, 0L, c as ka1, 0, 6) }
        ScrollableHeaderContent(k.remember { ym3() }, { c, _ -> line(null, c, 0) },
            i70({ c: Any?, _: Any? -> text(c as ka1, "Pistes (${tracks.size})"); (settings.value as ChartSettings?)?.let { sortMenu(c, it.sortKey, sortOpen, screen) }; Unit }, true, 1),
            16f, 16f, 1, line).invoke(k, 0)
        tracks.forEachIndexed { i, track ->
            k.X(track.id.hashCode())
            val menu = k.remember { nr2.F(false) }
            val selected = k62.r(sh2.j, track in (screen.c.value as List<*>), null)
            ListItemContent({ controller.setQueue(tracks, i) }, i70({ c: Any?, _: Any? -> text(c as ka1, track.title) }, true, 2), selected,
                { c, _ -> if (track.id in favourites) text(c as ka1, "♥") }, { c, _ -> trackMenu(c as ka1, screen, track, menu) }, { c, _ -> text(c as ka1, track.artist) },
                null, 0, 0, 0, 0, null, 0, 0, 0).invoke(k, 0)
            k.p(false)
        }
        text(k, "Importer une playlist", click { playlistFile.a(null) })
        text(k, "Restaurer une sauvegarde", click { backupFile.a(null) })
        (screen.d.value as IdItem?)?.let { text(k, "Détails : ${it.title}, ${it.artist}, ${it.album}") }
        (screen.e.value as IdItem?)?.let { editForm(k, screen, it, library) }
        val playback = get<PlaybackRepository>().snapshot()
        PlayerOverlayContent(0L, { playerOpen.value = !playerOpen.value; Unit }, PlayerUiState(playerOpen.value, playback),
            OverlayModifier(), null, null, null, sh2.j, 0f, true, null, 0L, 0L,
            { c, _ -> transport(c as ka1, controller, playback.isPlaying); if (playerOpen.value) { lyrics(c, shownLyrics, library.state.value.tracks, screen.b.scope); sleepTimer(c, sleep) } },
            { c, _ -> text(c as ka1, "Réglages", click { settingsOpen.setValue(true) }) }, null).invoke(k, 0)
        k.p(false)
        return Unit
    }

    /** A launcher of the activity's result registry for a document picker; a picked uri goes to [picked], a cancelled pick nowhere. */
    private fun picker(intent: Intent, picked: (Uri) -> Unit) = (activity as t60).registerForActivityResult(intent) { uri -> (uri as Uri?)?.let(picked); Unit }

    /** "Trier": the seven fields, the saved one marked, and the direction; a choice is saved (SuspendBranchLambda case 27). */
    private fun sortMenu(k: ka1, sort: SortKey, open: ll2, screen: ph) {
        fun save(key: SortKey) = screen.b.scope.launch(block = SuspendBranchLambda(ItemRepository(get()), key, null, 27) as suspend CoroutineScope.() -> Unit)
        text(k, "Trier", click { open.setValue(open.value != true) })
        if (open.value != true) return
        SortField.values().forEachIndexed { i, field -> text(k, sortFields[i], choice(field == sort.field) { save(SortKey(field, sort.ascending)) }) }
        text(k, if (sort.ascending) "Croissant" else "Décroissant", click { save(SortKey(sort.field, !sort.ascending)) })
    }

    /** The form editing a track's tags; saved (TrackLookupCoroutine's lookupValue, the library publishing again) or not, it closes. */
    private fun editForm(k: ka1, screen: ph, track: IdItem, library: LibraryRepository) {
        k.X(("Modifier" to track.id).hashCode())
        val tags = k.remember { nr2.F(EditedTags(track.id, track.title, track.artist, track.album)) }
        val typed = tags.value as EditedTags
        TextField(typed.title, { tags.setValue((tags.value as EditedTags).copy(title = it)) }, "Titre", k)
        TextField(typed.artist, { tags.setValue((tags.value as EditedTags).copy(artist = it)) }, "Artiste", k)
        TextField(typed.album, { tags.setValue((tags.value as EditedTags).copy(album = it)) }, "Album", k)
        text(k, "Enregistrer", click { screen.b.scope.launch { lookupValue(TrackSource(library), tags.value as EditedTags, true) }; screen.e.setValue(null) })
        text(k, "Annuler", click { screen.e.setValue(null) })
        k.p(false)
    }

    /** A document picker's intent for an openable file of this type. */
    private fun document(type: String) = Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType(type)

    /** Imports the M3U file as a new playlist, then tells its name, the tracks found and those skipped. */
    private fun importFrom(uri: Uri, scope: CoroutineScope) = scope.launch {
        val playlists = get<AppDatabase>().playlistDao()
        importPlaylist(ImportContext(activity, get<LibraryRepository>(), playlists), uri)?.let {
            Toaster.show("Playlist « ${playlists.name(it.playlistId)} » importée : ${it.found} piste(s) trouvée(s), ${it.skipped} ignorée(s)")
        }
    }

    /** Reads and checks the backup archive, restores it, then has the screen read the restored favourites again. */
    @Suppress("UNCHECKED_CAST")
    private fun restoreFrom(uri: Uri, view: z30) = view.scope.launch {
        try {
            val backup = (MultiStageSuspendLambda(BackupSource(activity), uri, null, 1) as suspend (CoroutineScope) -> Any?)(this) ?: return@launch
            (SuspendBranchLambda(BackupRestorer(activity, get<AppDatabase>(), get<SettingsRepository>()), backup, null, 6) as suspend (Any?) -> Any?)(null)
            (MultiStageSuspendLambda(BackupConfig(true), RestoreCallback { view.f.j.value = view.f.dao.ids() }, null, 0) as suspend (CoroutineScope) -> Any?)(this)
        } catch (e: BackupException) {
            Toaster.show(e.message!!)
        }
    }

    /** The playing track's lyrics (SuspendBranchLambda case 28), loaded again when the track changes: timed lines with the one at the position marked, or plain text. */
    @Suppress("UNCHECKED_CAST")
    private fun lyrics(k: ka1, shown: ll2, tracks: List<IdItem>, scope: CoroutineScope) {
        val player = get<PlayerHolder>().player
        val track = player?.currentItem()?.let { item -> tracks.firstOrNull { it.id.toString() == item.mediaId } }
        val (loadedFor, lyrics) = shown.value as Pair<*, *>
        if (track?.id != loadedFor) {
            shown.setValue(track?.id to NoLyrics)
            if (track != null) scope.launch { shown.setValue(track.id to (SuspendBranchLambda(get<LrcFileLoader>(), track, null, 28) as suspend (Any?) -> Any?)(null)) }
        } else if (lyrics is SyncedLyrics) {
            val position = player!!.positionMs()
            val at = lyrics.lines.indexOfLast { it.time <= position }
            lyrics.lines.forEachIndexed { i, line -> text(k, line.text, k62.r(sh2.j, i == at, null)) }
        } else if (lyrics is PlainLyrics) text(k, lyrics.text)
    }

    /** While the sleep timer runs, says so and offers to cancel it; else starts it for 15, 30 or 60 minutes or to the end of the track. */
    private fun sleepTimer(k: ka1, state: SleepTimerState) {
        val timer = get<SleepTimer>()
        if (state.active) {
            text(k, if (state.untilTrackEnd) "Arrêt à la fin de la piste" else "Minuterie en cours")
            text(k, "Annuler la minuterie", click { timer.cancel() })
        } else {
            listOf(15, 30, 60).forEach { text(k, "Minuterie $it min", click { timer.start(it * 60_000L, false) }) }
            text(k, "Fin de la piste", click { timer.start(0, true) })
        }
    }

    private fun trackMenu(k: ka1, screen: ph, track: IdItem, open: ll2) {
        text(k, "⋮", click { open.setValue(true) })
        if (open.value == true) trackActions.forEachIndexed { i, action -> text(k, action, click { SelectionActions(screen, track, open, i).invoke() }) }
    }

    private fun transport(k: ka1, controller: PlaybackController, playing: Boolean) {
        text(k, k.context.getString(R.string.widget_button_previous), click { controller.previous() })
        text(k, k.context.getString(if (playing) R.string.widget_button_pause else R.string.widget_button_play), click { controller.playPause() })
        text(k, k.context.getString(R.string.widget_button_next), click { controller.next() })
    }
}

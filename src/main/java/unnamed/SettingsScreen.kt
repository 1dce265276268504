package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import kotlin.math.roundToInt
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The settings screen's view model: the settings as stored (null until first read), the library's folders with their
 * track counts, and a write for each setting (through MultiStageSuspendLambda's stages where there is one).
 */
class os3(private val repository: SettingsRepository, private val library: LibraryRepository, private val context: Context) {
    private val scope = MainScope()

    @JvmField
    val state: StateFlow<ChartSettings?> = repository.settings.stateIn(scope, SharingStarted.Eagerly, null)

    /** The toggle: whether the library is refreshed when the main screen starts. */
    @JvmField
    val refreshEnabled: StateFlow<Boolean> = state.map { it?.refreshAtStart ?: true }.stateIn(scope, SharingStarted.Eagerly, true)

    /** The library's folders, by name, each with its number of tracks. */
    @JvmField
    val e: StateFlow<List<m61>> = library.state.map { index ->
        index.tracks.groupingBy { it.folder }.eachCount().toSortedMap().map { (name, count) -> m61(name, count) }
    }.stateIn(scope, SharingStarted.Eagerly, emptyList())

    @Suppress("UNCHECKED_CAST")
    private fun stage(stage: Int, value: Any?) = edit(MultiStageSuspendLambda(value, null, stage) as suspend (MutablePreferences) -> Unit)

    private fun edit(change: suspend (MutablePreferences) -> Unit) {
        scope.launch { repository.dataStore.edit(change) }
    }

    fun setTheme(value: ShuffleMode) = stage(17, value)
    fun setColor(value: Int) = edit { it[PrefKeys.COLOR] = value }
    fun setRefreshEnabled(value: Boolean) = edit { it[PrefKeys.REFRESH_AT_START] = value }
    fun setLineStyle(value: LineStyle) = stage(15, value)
    fun setCornerStyle(value: CornerStyle) = stage(12, value)
    fun setFade(seconds: Int) = edit { it[PrefKeys.FADE_SECONDS] = seconds }
    fun setScale(value: Float) = edit { it[PrefKeys.SCALE] = value }
    fun setFolders(names: Set<String>) = stage(14, names)
    fun setLyricsFolder(uri: String?) = stage(13, uri)
    fun clearHistory() = stage(11, StatisticsData(0, 0, "", 0))
    fun refreshLibrary() = library.refresh()

    /** Empties the app's cache folder (where the artwork is cached). */
    fun clearCache() = context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
}

/** A folder's name and its number of tracks. */
class m61(@JvmField val a: String, @JvmField val b: Int)

/** The accent colours offered, after the wallpaper's (0) where the system has one. */
object la4 {
    @JvmField
    val a = listOf(-6541477, -12627531, -16742021, -689152, -13730510)
}

internal fun text(composer: ComposerRuntime, text: String, modifier: vh2 = sh2.j) =
    m94.b(text, modifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer as ka1, 0, 0, 262140)

internal fun click(onClick: () -> Unit) = k62.q(sh2.j, true, null, onClick, 0)

internal fun choice(selected: Boolean, onClick: () -> Unit) = k62.r(sh2.j, selected, onClick)

/** The settings screen's rows: e a section's title, c a setting's name, b a hint, a choices, h colours, i a toggle, d the dialog of names with counts. */
object bu2 {
    @JvmStatic
    fun e(title: Int, composer: ka1, changed: Int) = text(composer, cx2.s(composer, title))

    @JvmStatic
    fun c(name: Int, composer: ka1, changed: Int) = text(composer, cx2.s(composer, name))

    @JvmStatic
    fun b(hint: Int, composer: ka1, changed: Int) = text(composer, cx2.s(composer, hint))

    @JvmStatic
    fun a(options: List<*>, selected: Any?, label: Function1<Any?, Any?>, onSelect: Function1<Any?, Any?>, composer: ka1, changed: Int) = options.forEach {
        text(composer, label.invoke(it) as String, choice(it == selected) { onSelect.invoke(it) })
    }

    @JvmStatic
    fun h(colours: List<*>, selected: Int, onSelect: Function1<Any?, Any?>, composer: ka1, changed: Int) = a(colours, selected,
        { if (it == 0) "Couleur du fond d'écran" else "#%06X".format((it as Int) and 0xFFFFFF) }, onSelect, composer, changed)

    @JvmStatic
    fun i(label: Int, value: Boolean, onChange: Function1<Any?, Any?>, composer: ka1, changed: Int) =
        text(composer, cx2.s(composer, label), choice(value) { onChange.invoke(!value) })

    @JvmStatic
    fun d(items: List<Pair<*, *>>, selected: Set<*>, onConfirm: Function1<Any?, Any?>, onDismiss: Function0<Any?>, composer: ka1, changed: Int) {
        val names = composer.remember { nr2.F(selected.toSet()) }
        composer.open("Dialog", null, sh2.j)
        for (item in items) {
            val set = names.value as Set<*>
            text(composer, "${item.first} (${item.second})", choice(item.first in set) { names.setValue(if (item.first in set) set - item.first else set + item.first) })
        }
        text(composer, "OK", click { onConfirm.invoke(names.value) })
        text(composer, "Annuler", click { onDismiss.invoke() })
        composer.endNode(true)
    }
}

/** The settings screen's choice callbacks: 0 theme, 1 colour, 2 toggle, 3 lines, 4 corners, 5 text scale. */
class hs3(private val model: os3, private val index: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any = when (index) {
        0 -> model.setTheme(value as ShuffleMode)
        1 -> model.setColor(value as Int)
        2 -> model.setRefreshEnabled(value as Boolean)
        3 -> model.setLineStyle(value as LineStyle)
        4 -> model.setCornerStyle(value as CornerStyle)
        else -> model.setScale(value as Float)
    }
}

/** The choices' labels: 15 themes, 16 line styles, 17 corner styles, 18 text scales. */
class v70(private val index: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any = when (index) {
        15 -> listOf("Système", "Clair", "Sombre")[(value as ShuffleMode).ordinal]
        16 -> listOf("Vagues", "Droites")[(value as LineStyle).ordinal]
        17 -> listOf("Arrondis", "Carrés")[(value as CornerStyle).ordinal]
        else -> "${((value as Float) * 100).roundToInt()} %"
    }
}

/** The slider's onValueChange (index 1): the dragged value goes to the screen's copy. */
class f43(private val slider: ey2, private val index: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any = slider.h(value as Float)
}

/** Index 4: Regex.findAll's first find (of the regex in the text); 5: the fade slider released, its value is saved; 8: the library is read again. */
class g43(private val index: Int, private val model: Any, private val other: Any) : Function0<Any?> {
    override fun invoke(): Any? = when (index) {
        4 -> iu4.n((model as kf3).j.matcher(other as CharSequence), 0, other)
        5 -> (model as os3).setFade((other as ey2).g().toInt())
        else -> {
            (model as os3).refreshLibrary()
            Toast.makeText(other as Context, "Actualisation de la bibliothèque", Toast.LENGTH_SHORT).show()
        }
    }
}

/** Launches the screen's launcher (indices 2 to 4). */
class k43(private val launcher: b52, private val index: Int) : Function0<Any?> {
    override fun invoke(): Any = launcher.a(null)
}

/** Shows a setting's value: 1 the lyrics folder, 2 how many folders are hidden. */
class i53(private val state: qz3, private val index: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any {
        val settings = state.value as ChartSettings
        return text(composer as ka1, if (index == 1) settings.lrcFolderUri ?: "Aucun" else "${settings.hiddenFolders.size} masqué(s)")
    }
}

/** The lyrics folder's clear button, while one is set (index 1). */
class pm3(private val index: Int, private val model: os3, private val state: qz3) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any {
        if ((state.value as ChartSettings).lrcFolderUri != null) text(composer as ka1, "Effacer", click { model.setLyricsFolder(null) })
        return Unit
    }
}

/** Shows (index 9) or hides (6) the dialog. */
class f63(private val visible: ll2, private val index: Int) : Function0<Any?> {
    override fun invoke(): Any = visible.setValue(index == 9)
}

/** The dialog confirmed (index 16): the chosen folders are saved and the dialog closes. */
class on2(private val index: Int, private val model: os3, private val visible: ll2) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any {
        model.setFolders(value as Set<String>)
        return visible.setValue(false)
    }
}

/** The link (index 5): the app's page in the store. */
class l(private val context: Context, private val index: Int) : Function0<Any?> {
    override fun invoke(): Any = context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}")))
}

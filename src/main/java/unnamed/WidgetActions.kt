package unnamed

import android.content.Context
import android.graphics.Bitmap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A widget button's command to the player: 26 next, 27 previous, 28 play or pause. */
class WidgetAction(private val code: Int) : Function1<Any?, Any?> {
    override fun invoke(player: Any?): Any {
        val it = player as PlayerEngine
        when (code) {
            26 -> it.seekToNext()
            27 -> it.seekToPrevious()
            else -> if (it.playWhenReady()) it.pause() else it.play()
        }
        return Unit
    }
}

/**
 * A widget button's work: the command goes to the player the playback service shares (the one
 * PlaybackRepository reads), if it runs, then the widget is redrawn.
 */
class ActionTask(private val context: Context, private val action: WidgetAction, completion: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    private suspend fun run() {
        val holder = ServiceLocator.instance?.scopes?.root?.resolve(PlayerHolder::class, null, null) as PlayerHolder?
        holder?.player?.let(action::invoke)
        WidgetRefresher.refreshWidget(context)
    }
}

/** The widget's name for the app's album art loader. */
object ArtworkLoader {
    fun load(context: Context, source: ImageSource, sizePx: Int): Bitmap? = AlbumArtLoader.loadArtwork(context, source, sizePx)
}

/** What the player widget brings to the kit: its accent colour and its rounded covers. */
object BardeWidgetSpec {
    val styleDefaults = WidgetStyle(accentColor = 0xFFE0A030.toInt())

    fun prepareCover(artwork: Bitmap) = WidgetRefresher.roundCorners(artwork)
}

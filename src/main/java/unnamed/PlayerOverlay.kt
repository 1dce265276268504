package unnamed

import fr.sydetia.lebarde.R

enum class PlayerVisibility { Hidden, Expanded }

/** The player overlay's state: whether the player shows (state.visibility) and what plays. */
class PlayerUiState(open: Boolean, @JvmField val playback: PlaybackSnapshot) {
    @JvmField
    val state = Sheet(nr2.F(if (open) PlayerVisibility.Expanded else PlayerVisibility.Hidden))

    class Sheet(@JvmField val visibility: ll2)
}

// What the overlay would be drawn with; nothing is drawn here.
class OverlayModifier
class OverlayShape
class OverlayTypography
class DismissBehavior
class ContentPadding

/** The overlay's controls: while the player shows, the control that closes it. */
fun renderControls(color: Long, toggle: Function0<Any?>, visible: Boolean, composer: ComposerRuntime, changed: Int) {
    if (visible) text(composer, "Fermer le lecteur", click { toggle.invoke() })
}

/** The overlay's body: the current track (a tap opens or closes the player), then its leading and trailing contents. */
fun renderBody(
    shape: OverlayShape?, typography: OverlayTypography?, toggle: Function0<Any?>, insets: Function1<Any?, Any?>?, modifier: Modifier,
    uiState: PlayerUiState, elevation: Float, enabled: Boolean, dismiss: DismissBehavior?, containerColor: Long,
    contentColor: Long, progress: Float, leading: Function2<Any?, Any?, Any?>?, trailing: Function2<Any?, Any?, Any?>?, padding: ContentPadding?,
    composer: ComposerRuntime, changed: Int,
) {
    composer.open("Player", null, modifier)
    val track = uiState.playback.track
    val shown = if (track == null) (composer as ka1).context.getString(R.string.widget_nothing_playing) else "${track.title} — ${track.artist}"
    text(composer, shown, if (enabled) click { toggle.invoke() } else sh2.j)
    leading?.invoke(composer, 0)
    trailing?.invoke(composer, 0)
    composer.endNode(true)
}

/*
 * Renders a home-screen music widget that shows the current track and its playback controls.
 * provideGlance builds one WidgetState from three sources: this widget's stored config, a playback
 * snapshot from the repository, and an optional cover bitmap. It wraps all of that in a Result.
 * Content shows an error with a refresh button when that Result failed, and a message when no
 * track is loaded. Otherwise it picks the Small, Medium or Large layout from the current size, and
 * those layouts share Cover, Controls and PlayButton. The Result is recomputed whenever the stored
 * widget state changes, so a playback update reaches the widget only through that state.
 */
package fr.sydetia.lebarde.widget

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.provideContent
import fr.sydetia.lebarde.R
import unnamed.ArtworkLoader
import unnamed.BardeWidgetSpec
import unnamed.BaseModifier
import unnamed.BitmapImage
import unnamed.ContentAlignments
import unnamed.ExpandDimension
import unnamed.FillDimension
import unnamed.FixedColor
import unnamed.HeightConstraint
import unnamed.ImageColorFilter
import unnamed.OpenAppAction
import unnamed.PlaybackRepository
import unnamed.ResourceImage
import unnamed.RoundedCorners
import unnamed.ServiceLocator
import unnamed.TintFilter
import unnamed.WidgetBox
import unnamed.WidgetColumn
import unnamed.WidgetConfig
import unnamed.WidgetError
import unnamed.WidgetIconButton
import unnamed.WidgetImage
import unnamed.WidgetLocals
import unnamed.WidgetMessage
import unnamed.WidgetRow
import unnamed.WidgetScaffold
import unnamed.WidgetSizeClass
import unnamed.WidgetSizes
import unnamed.WidgetSpacer
import unnamed.WidgetState
import unnamed.WidgetStateDefinition
import unnamed.WidgetStyle
import unnamed.WidthConstraint
import unnamed.actionParamsOf
import unnamed.cornerSize
import unnamed.createWidgetStyle
import unnamed.currentWidgetState
import unnamed.fillHeight
import unnamed.fillSize
import unnamed.fontSizeOf
import unnamed.inset
import unnamed.parseWidgetConfig
import unnamed.textStyleFor
import unnamed.withHeight
import unnamed.withSize
import unnamed.withWidth

class BardeGlanceWidget : GlanceAppWidget() {

    /**
     * Responsive mode makes Glance compose a layout for each size in WidgetSizes.all, which is why
     * Content reads the current size to choose a layout.
     */
    override val sizeMode = SizeMode.Responsive(WidgetSizes.all)
    /**
     * The current value of this state store keys the remember in provideGlance, so a write to it
     * forces config, playback and cover to be read again.
     */
    override val stateDefinition = WidgetStateDefinition

    @Composable
    private fun Content(context: Context, result: Result<WidgetState>) {
        val state = result.getOrNull()
        // A failed Result from any step in provideGlance ends up here, including a missing service
        // container, a bad cast or a failing preferences read.
        if (state == null) {
            // The stored config is unavailable on this path, so the style is built from an empty
            // WidgetConfig and the spec defaults.
            val style = createWidgetStyle(WidgetConfig(), context, BardeWidgetSpec.styleDefaults)
            WidgetScaffold(style, OpenAppAction(actionParamsOf()), 0f) {
                WidgetError(
                    style,
                    context.getString(2131689896),
                    context.getString(2131689900),
                    actionRunCallback<RefreshCallback>(),
                )
            }
            return
        }

        val style = state.style
        WidgetScaffold(style, OpenAppAction(actionParamsOf()), 0f) {
            if (state.playback.track == null) {
                WidgetMessage(style, context.getString(2131689895), 0)
            } else {
                // the layout is picked from the largest size class the widget fits into
                val size = WidgetLocals.size.current
                // Both dimensions must reach a size class. For example, a widget as wide as large
                // but only as tall as medium gets MEDIUM, and one that misses medium height falls
                // to SMALL whatever its width.
                val sizeClass = when {
                    size.width >= WidgetSizes.large.width && size.height >= WidgetSizes.large.height ->
                        WidgetSizeClass.LARGE
                    size.width >= WidgetSizes.medium.width && size.height >= WidgetSizes.medium.height ->
                        WidgetSizeClass.MEDIUM
                    else -> WidgetSizeClass.SMALL
                }

                when (sizeClass) {
                    WidgetSizeClass.SMALL -> Small(style, state)
                    WidgetSizeClass.MEDIUM -> Medium(style, state)
                    WidgetSizeClass.LARGE -> Large(style, state)
                }
            }
        }
    }

    @Composable
    private fun Controls(
        style: WidgetStyle,
        isPlaying: Boolean,
        playSize: Int,
        skipSize: Int,
    ) {
        WidgetRow {
            // The previous and next buttons use the same check, so the spacers stay symmetric
            // around play, and with skip hidden only the play button remains.
            if (style.config.shows("skip")) {
                WidgetIconButton(
                    R.drawable.ic_previous,
                    WidgetLocals.context.current.getString(R.string.widget_button_previous),
                    style.controlColor,
                    skipSize,
                    actionRunCallback<PreviousCallback>(),
                    null,
                )
                WidgetSpacer(BaseModifier.withWidth(10f))
            }

            PlayButton(style, isPlaying, playSize)

            if (style.config.shows("skip")) {
                WidgetSpacer(BaseModifier.withWidth(10f))
                WidgetIconButton(
                    R.drawable.ic_next,
                    WidgetLocals.context.current.getString(R.string.widget_button_next),
                    style.controlColor,
                    skipSize,
                    actionRunCallback<NextCallback>(),
                    null,
                )
            }
        }
    }

    @Composable
    private fun Cover(style: WidgetStyle, cover: Bitmap?, size: Int) {
        if (cover != null) {
            WidgetImage(BitmapImage(cover), null, BaseModifier.withSize(size), 0)
        } else {
            // placeholder artwork, rounded and tinted with the style colour
            val corner = cornerSize(size / 5)
            WidgetImage(
                ResourceImage(R.drawable.ic_music),
                null,
                BaseModifier.withSize(size).then(RoundedCorners(corner, corner, corner, corner)),
                colorFilter = ImageColorFilter(TintFilter(FixedColor(style.placeholderColor))),
            )
        }
    }

    @Composable
    private fun Large(style: WidgetStyle, state: WidgetState) {
        // Content calls this only with a non-null track; the return just unwraps it and would
        // render nothing otherwise.
        val track = state.playback.track ?: return
        val config = style.config

        // cover takes the height left over by the texts and the controls
        val coverSize = (WidgetLocals.size.current.height.value - 24f - 96f - 48f - 20f)
            .coerceIn(56f, 200f)
            .toInt()

        WidgetColumn(BaseModifier.fillSize(), 1, 1) {
            if (config.shows("cover")) {
                Cover(style, state.cover, coverSize)
                WidgetSpacer(BaseModifier.withHeight(10f))
            }

            if (config.shows("title")) {
                // Title is the only text allowed two lines, and only in this layout.
                WidgetText(track.title, style = textStyleFor(style, fontSizeOf(18), 4), maxLines = 2)
            }

            if (config.shows("artist")) {
                WidgetText(track.artist, style = textStyleFor(style, fontSizeOf(14), 2), maxLines = 1)
            }

            // A blank album is skipped so no empty line is reserved.
            if (config.shows("album") && !track.album.isBlank()) {
                WidgetText(track.album, style = textStyleFor(style, fontSizeOf(12), 2), maxLines = 1)
            }

            WidgetSpacer(BaseModifier.withHeight(10f))
            // Large uses play 48 and skip 34; Medium uses 36 and 28.
            Controls(style, state.playback.isPlaying, 48, 34)
        }
    }

    @Composable
    private fun Medium(style: WidgetStyle, state: WidgetState) {
        val track = state.playback.track ?: return
        val config = style.config

        WidgetRow(modifier = BaseModifier.fillSize()) {
            if (config.shows("cover")) {
                Cover(style, state.cover, 76)
                WidgetSpacer(BaseModifier.withWidth(12f))
            }

            // The text column expands into whatever width the cover and spacer leave in the row.
            WidgetColumn(WidthConstraint(ExpandDimension).then(HeightConstraint(FillDimension)), 1) {
                if (config.shows("title")) {
                    WidgetText(track.title, style = textStyleFor(style, fontSizeOf(16), 12), maxLines = 1)
                }

                if (config.shows("artist")) {
                    WidgetText(track.artist, style = textStyleFor(style, fontSizeOf(13), 10), maxLines = 1)
                }

                WidgetSpacer(BaseModifier.withHeight(8f))
                Controls(style, state.playback.isPlaying, 36, 28)
            }
        }
    }

    @Composable
    private fun PlayButton(
        style: WidgetStyle,
        isPlaying: Boolean,
        size: Int,
    ) {
        // The icon, its description and the callback all follow isPlaying; the single PlayPause
        // callback handles both play and pause.
        val glyph = if (isPlaying) R.drawable.ic_pause else R.drawable.ic_play
        val desc = WidgetLocals.context.current.getString(
            if (isPlaying) R.string.widget_button_pause else R.string.widget_button_play
        )
        WidgetIconButton(glyph, desc, style.accentColor, size, actionRunCallback<PlayPauseCallback>(), null)
    }

    @Composable
    private fun Small(style: WidgetStyle, state: WidgetState) {
        val track = state.playback.track ?: return
        val config = style.config

        // The play button is the box's second child, so it is placed at the end, vertically
        // centred, over the full-size row instead of inside it.
        WidgetBox(BaseModifier.fillSize(), ContentAlignments.centerEnd) {
            WidgetRow(modifier = BaseModifier.fillSize()) {
                if (config.shows("cover")) {
                    Cover(style, state.cover, 36)
                    WidgetSpacer(BaseModifier.withWidth(8f))
                }

                WidgetColumn(BaseModifier.fillHeight().inset(11), 1) {
                    if (config.shows("title")) {
                        WidgetText(track.title, style = textStyleFor(style, fontSizeOf(13), 12), maxLines = 1)
                    }

                    if (config.shows("artist")) {
                        WidgetText(track.artist, style = textStyleFor(style, fontSizeOf(11), 10), maxLines = 1)
                    }
                }
            }
            PlayButton(style, state.playback.isPlaying, 32)
        }
    }

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // The app widget id is resolved once per session and used to pick this widget's stored
        // config key.
        val appWidgetId = GlanceAppWidgetManager(context).getAppWidgetId(id)
        provideContent {
            // the state is rebuilt whenever the stored widget state changes
            val result = remember(currentWidgetState()) {
                runCatching {
                    val prefs = context.applicationContext.getSharedPreferences("widgetkit_styles", 0)
                    // Lookup order is this widget's entry, then the shared default entry, then an
                    // empty WidgetConfig whenever parsing yields null.
                    val config = parseWidgetConfig(prefs.getString("barde_player:$appWidgetId", null))
                        ?: parseWidgetConfig(prefs.getString("barde_player:default", null))
                        ?: WidgetConfig()
                    val style = createWidgetStyle(config, context, BardeWidgetSpec.styleDefaults)

                    // This throw is caught by the surrounding runCatching and turns into the error
                    // view instead of crashing the widget.
                    val container = ServiceLocator.instance
                        ?: throw IllegalStateException("KoinApplication has not been started")
                    // The repository is resolved on every rebuild, and snapshot() is read once, so
                    // the whole render uses one consistent playback value.
                    val playback = (container.scopes.root.resolve(PlaybackRepository::class, null, null)
                        as PlaybackRepository).snapshot()

                    var cover: Bitmap? = null
                    // Artwork is loaded only when the cover is shown and a track exists; otherwise
                    // cover stays null and Cover draws the placeholder.
                    if (style.config.shows("cover")) {
                        val track = playback.track
                        if (track != null) {
                            // Artwork errors are caught here so a single bad image does not fail
                            // the whole Result. A null from the loader also leaves the placeholder
                            // in place.
                            try {
                                val artwork = ArtworkLoader.load(context, track.artworkSource(), 256)
                                if (artwork != null) {
                                    cover = BardeWidgetSpec.prepareCover(artwork)
                                }
                            } catch (e: Exception) {
                                // the placeholder cover is shown instead
                            }
                        }
                    }
                    // Style, playback and cover are bundled into one WidgetState, which is all the
                    // layout functions read.
                    WidgetState(style, playback, cover)
                }
            }
            // Content is called outside remember, so a layout change from resizing reuses the same
            // Result without reloading.
            Content(context, result)
        }
    }
}

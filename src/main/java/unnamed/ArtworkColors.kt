package unnamed

import android.content.Context

/** Where artwork colours are derived with (MultiStageSuspendLambda stage 7). */
class PaletteRequest(@JvmField val context: Context)

/** A background and an accent colour from a track's artwork, as Compose colour values. */
data class ArtworkColors(val background: Long, val accent: Long)

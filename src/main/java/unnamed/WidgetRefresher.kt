/*
 * Holds two Android helpers: one cuts a bitmap to a rounded rectangle, the other asks every
 * instance of the Glance widget to redraw. stateDataFlow is read from the first entry of
 * Presets.all when the object is first set up.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.Log
import androidx.glance.appwidget.updateAll
import fr.sydetia.lebarde.widget.BardeGlanceWidget

object WidgetRefresher {
    @JvmField
    val stateDataFlow = Presets.all[0].value

    /** Returns a copy of the bitmap with rounded corners and recycles the source bitmap. */
    @JvmStatic
    fun roundCorners(square: Bitmap): Bitmap {
        val output = Bitmap.createBitmap(square.width, square.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // The radius is 14% of the width, so a 200-pixel-wide bitmap gets 28-pixel corners; the
        // height does not change it.
        val cornerRadius = square.width * 0.14f
        canvas.drawRoundRect(
            RectF(0f, 0f, square.width.toFloat(), square.height.toFloat()),
            cornerRadius, cornerRadius, paint
        )
        // SRC_IN keeps source pixels only where the rounded rectangle was drawn, which leaves the
        // corners transparent.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(square, 0f, 0f, paint)
        // The input is recycled, so callers must not draw or read it after this call.
        if (!square.isRecycled) square.recycle()
        return output
    }

    /** Asks for BardeGlanceWidget to be updated; failures are only logged. */
    suspend fun refreshWidget(context: Context) {
        try {
            BardeGlanceWidget().updateAll(context)
        } catch (e: Exception) {
            Log.w("BardeWidget", "Widget refresh failed", e)
        }
    }
}

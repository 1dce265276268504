/*
 * Exercises track image loading. A track's folder cover is decoded once and then served from
 * memory, and ImageSourceFetcher turns an in-memory bitmap, byte buffer or drawable into a result
 * without reading any file. Each test builds its own folder, options and inputs.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.VectorDrawable
import java.io.File
import java.nio.ByteBuffer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class ImageLoaderTest : AppTest() {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun loadsATracksArtworkOnceThenFromTheMemoryCache() {
        val folder = File(context.cacheDir, "loader").apply { mkdirs() }
        // PNG bytes under a .jpg name still load as the folder cover.
        val cover = File(folder, "cover.jpg").apply { writeBytes(pngBytes(64, 64)) }
        val track = IdItem(21, "t", "a", "b", 0, "g", 0, 0, 1, 1, File(folder, "t.mp3").path, folder.path, 1, "", "", "", "", "")
        val loader = aj3.E.scopes.root.resolve(ge3::class, null, null) as ge3
        val first = runBlocking { loader.execute(cj1(context, ImageModel(track), 64)) } as e24
        assertEquals(64, (first.a as BitmapDrawable).bitmap.width)
        // Deleting the cover before the second request means the same drawable can only come from
        // memory.
        cover.delete()
        val again = runBlocking { loader.execute(cj1(context, ImageModel(track), 64)) } as e24
        assertSame(first.a, again.a)
        val other = IdItem(22, "t", "a", "b", 0, "g", 0, 0, 1, 1, "", "", 1, "", "", "", "", "")
        // A track with no path or folder has no artwork, so the loader gives a different result
        // type.
        assertTrue(runBlocking { loader.execute(cj1(context, ImageModel(other), 64)) } is vx0)
    }

    @Test
    fun servesBitmapsBuffersAndDrawablesFromMemory() {
        val options = ou2(context, Bitmap.Config.ARGB_8888, 32, null, true)
        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        val fromBitmap = ImageSourceFetcher(bitmap, options, 0).a(null) as et0
        // A bitmap is wrapped as the same instance and marked as coming from memory.
        assertSame(bitmap, (fromBitmap.a as BitmapDrawable).bitmap)
        assertEquals(pg0.MEMORY, fromBitmap.c)
        val buffer = ByteBuffer.wrap(pngBytes(4, 4))
        val fromBuffer = ImageSourceFetcher(buffer, options, 1).a(null) as dy3
        // The buffer's position stays at 0 while the source still holds every byte, so the
        // caller's buffer is not consumed.
        assertEquals(0, buffer.position())
        assertEquals(buffer.capacity(), fromBuffer.a.a.readByteArray().size)
        val plain = ColorDrawable(1)
        val fromPlain = ImageSourceFetcher(plain, options, 2).a(null) as et0
        assertSame(plain, fromPlain.a)
        // A plain drawable passes through unflagged. A vector drawable is drawn into a bitmap 32
        // pixels wide, the size given in the options, and flagged.
        assertFalse(fromPlain.b)
        val fromVector = ImageSourceFetcher(VectorDrawable(), options, 2).a(null) as et0
        assertTrue(fromVector.b)
        assertEquals(32, (fromVector.a as BitmapDrawable).bitmap.width)
    }
}

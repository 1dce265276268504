/*
 * Tests the library scan and album art loading. FakeMediaStore plays the media provider, returning
 * the rows held in its companion for whatever columns a query asks. LibraryRepository's scan turns
 * those rows into an index of tracks with text fallbacks, a search key and lookups by path and by
 * file name. idleUntil and pngBytes are helpers also used by the other test classes: one pumps the
 * main looper until a condition holds, the other makes blank PNG bytes of a given size.
 */
package unnamed

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A MediaStore with the rows a test gives, in the columns asked for. */
class FakeMediaStore : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        val cursor = MatrixCursor(projection)
        // Selection and sort are ignored, so every row is returned. Each column is read by name
        // from the row map, giving null where a row lacks that key.
        rows.forEach { row -> cursor.addRow(projection!!.map { row[it] }.toTypedArray()) }
        return cursor
    }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        /**
         * Shared by every query until reassigned.
         */
        var rows: List<Map<String, Any?>> = emptyList()

        /**
         * The other columns get fixed values. The keys match the column names a query asks for,
         * and the display name is the last path segment.
         */
        fun row(id: Long, title: String?, artist: String?, album: String?, genre: String?, track: Int, path: String) =
            mapOf("_id" to id, "title" to title, "artist" to artist, "album" to album, "album_id" to 0L, "year" to 2001,
                "date_added" to 1700000000L, "duration" to 180000L, "track" to track, "_data" to path, "_size" to 1234L,
                "_display_name" to path.substringAfterLast('/'), "genre" to genre)
    }
}

fun idleUntil(done: () -> Boolean) {
    // Waits at most 10 s of wall time, failing with "timed out" rather than hanging.
    val deadline = System.currentTimeMillis() + 10000
    while (!done()) {
        check(System.currentTimeMillis() < deadline) { "timed out" }
        // Each pass runs pending main-looper work, then sleeps 5 ms so work on other threads can
        // advance.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}

fun pngBytes(width: Int, height: Int): ByteArray {
    val out = ByteArrayOutputStream()
    // A new bitmap is fully transparent, so the bytes differ only by size.
    Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out)
    return out.toByteArray()
}

class LibraryTest : AppTest() {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun scanReadsTheMediaStoreWithItsFallbacks() {
        // Row 1 has a padded title, the "<unknown>" artist, no album and track 2005. Row 2 has an
        // empty title and no genre.
        FakeMediaStore.rows = listOf(
            FakeMediaStore.row(1, "  Élan ", "<unknown>", null, "Jazz", 2005, "/music/a/Élan.mp3"),
            FakeMediaStore.row(2, "", "Noé", "Best", null, 3, "/music/b/02 Song.flac"),
        )
        val repository = aj3.E.scopes.root.resolve(LibraryRepository::class, null, null) as LibraryRepository
        // The scan started with the app found no media provider; it must end before the next one.
        idleUntil { repository.state.value.isLoaded }
        Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
        // refresh returns the scan's job, which is awaited by pumping the looper.
        val job: Job = repository.refresh()
        idleUntil { job.isCompleted }
        val index = repository.state.value
        assertTrue(index.isLoaded)
        val (first, second) = index.tracks
        // The title is trimmed, the "<unknown>" artist and null album fall back to app strings,
        // track 2005 is read as 5, and the folder is the path's parent.
        assertEquals("Élan", first.title)
        assertEquals(context.getString(2131689889), first.artist)
        assertEquals(context.getString(2131689888), first.album)
        assertEquals("Jazz", first.genre)
        assertEquals(5, first.track)
        assertEquals("/music/a", first.folder)
        // The search key joins the normalised title, artist, album and genre with spaces,
        // lower-cased and without accents.
        assertEquals("elan ${TextNormalizer.normalize(first.artist)} ${TextNormalizer.normalize(first.album)} jazz", first.searchKey)
        // An empty title falls back to the file name without its extension, and a null genre to
        // another app string.
        assertEquals("02 Song", second.title)
        assertEquals(context.getString(2131689890), second.genre)
        // byPath maps the full path to the same track instance. byFileName is keyed by the
        // lower-cased file name and holds a list of tracks.
        assertSame(second, index.byPath["/music/b/02 Song.flac"])
        assertEquals(listOf(second), index.byFileName["02 song.flac"])
    }

    @Test
    fun artworkComesFromTheFolderAndMissesAreRemembered() {
        val folder = File(context.cacheDir, "album").apply { mkdirs() }
        File(folder, "folder.png").writeBytes(pngBytes(600, 400))
        val track = IdItem(11, "a", "b", "c", 0, "g", 0, 0, 1, 1, File(folder, "x.mp3").path, folder.path, 1, "", "", "", "", "")
        // 600x400 halves twice before a side would fall under 100.
        assertEquals(150, AlbumArtLoader.loadArtwork(context, track, 100).width)
        val bare = IdItem(12, "a", "b", "c", 0, "g", 0, 0, 1, 1, "", "", 1, "", "", "", "", "")
        // A track with no path finds no art, and its id is recorded in failedIds.
        assertNull(AlbumArtLoader.loadArtwork(context, bare, 100))
        assertTrue(AlbumArtLoader.failedIds.contains(12L))
        // By the same halving rule, 4000x3000 for 500 stops at a factor of 4, giving 1000x750,
        // because 500x375 would put the shorter side under 500.
        val sampled = AlbumArtLoader.decodeSampledBitmap(500, pngBytes(4000, 3000))
        assertEquals(1000, sampled.width)
        assertEquals(750, sampled.height)
    }
}

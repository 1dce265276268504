/*
 * Checks the app database resolved from the root scope through database(). The first test covers
 * its favourites, playlist, queue and per-track override DAOs. The second shows that a file left
 * at schema version 1 is opened with the track override table added and its favourites table kept.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import fr.sydetia.lebarde.data.db.AppDatabase
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class DatabaseTest : AppTest() {
    private fun database() = aj3.E.scopes.root.resolve(AppDatabase::class, null, null) as AppDatabase

    @Test
    fun daosKeepFavoritesPlaylistsQueueAndOverrides() {
        val db = database()
        // Repeated calls hand back the same DAO instance.
        assertSame(db.favoritesDao(), db.favoritesDao())
        // toggle returns true when it adds an id and false when it removes one, so 7 ends absent
        // and only 9 remains.
        assertTrue(db.favoritesDao().toggle(7))
        assertTrue(db.favoritesDao().toggle(9))
        assertFalse(db.favoritesDao().toggle(7))
        assertEquals(setOf(9L), db.favoritesDao().ids())
        val playlist = db.playlistDao().create("Mix")
        db.playlistDao().addTracks(playlist, listOf(3L, 1L))
        db.playlistDao().addTracks(playlist, listOf(2L))
        // addTracks appends after the existing entries in the order given, without sorting the
        // ids.
        assertEquals(listOf(3L, 1L, 2L), db.playlistDao().trackIds(playlist))
        db.queueDao().replace(listOf(QueueEntry(1, "u1", "a", null, null), QueueEntry(2, "u2", "b", null, null)))
        // replace discards the earlier queue entirely, and load returns the new entries in
        // insertion order, 5 before 4.
        db.queueDao().replace(listOf(QueueEntry(5, "u5", "e", "f", "g"), QueueEntry(4, "u4", "d", null, null)))
        assertEquals(listOf(5L, 4L), db.queueDao().load().map { it.trackId })
        db.trackOverrideDao().put(5, "T", "A", "B")
        // get returns title, artist and album as an array, and null for a track that has no
        // override.
        assertArrayEquals(arrayOf("T", "A", "B"), db.trackOverrideDao().get(5))
        assertNull(db.trackOverrideDao().get(6))
        assertEquals(2, db.openHelper.readableDatabase.version)
    }

    @Test
    fun opensAVersionOneDatabaseByAddingTrackOverrides() {
        // The databases directory may not exist yet, so it is created before SQLite writes the
        // file the app database then opens.
        val file = RuntimeEnvironment.getApplication().getDatabasePath("lebarde.db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).apply {
            // Only a favorites table exists, at user version 1, which is the schema that predates
            // track overrides.
            execSQL("CREATE TABLE favorites (track_id INTEGER NOT NULL PRIMARY KEY, added_at INTEGER NOT NULL)")
            version = 1
            close()
        }
        val db = database()
        db.trackOverrideDao().put(1, "T", null, null)
        assertEquals("T", db.trackOverrideDao().get(1)!![0])
        // Favourites still work after the upgrade, so the existing table survives.
        assertTrue(db.favoritesDao().toggle(1))
    }
}

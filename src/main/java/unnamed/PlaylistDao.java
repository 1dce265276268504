/*
 * Reads and writes the playlists and playlist_entries tables through the database's open helper. A
 * playlist's entries are numbered by position from 0 upward. addTracks appends after the highest
 * position inside one transaction, and trackIds reads the ids back in position order.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Playlists and their ordered entries.
 */
public final class PlaylistDao {
    public final si3 database;

    public PlaylistDao(si3 database) {
        this.database = database;
    }

    /** Creates an empty playlist and returns its id. */
    public long create(String name) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("created_at", System.currentTimeMillis());
        // insertOrThrow throws on failure instead of returning -1; the result is the new
        // AUTOINCREMENT id.
        return database.openHelper.getWritableDatabase().insertOrThrow("playlists", null, values);
    }

    /** Appends the tracks to the playlist, in order. */
    public void addTracks(long playlistId, List<Long> trackIds) {
        SQLiteDatabase db = database.openHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            int position;
            // Next free position: one past the highest, or 0 when the playlist has no entries,
            // since MAX gives NULL. Positions 0, 1 and 2 give 3. Read inside the transaction, so
            // no other write can take these positions before the inserts.
            try (Cursor cursor = db.rawQuery("SELECT COALESCE(MAX(position) + 1, 0) FROM playlist_entries WHERE playlist_id = ?",
                    new String[]{String.valueOf(playlistId)})) {
                cursor.moveToFirst();
                position = cursor.getInt(0);
            }
            for (Long trackId : trackIds) {
                ContentValues values = new ContentValues();
                values.put("playlist_id", playlistId);
                values.put("position", position++);
                values.put("track_id", trackId);
                // An insert that fails, such as one for a playlist id that does not exist (foreign
                // key), throws past setTransactionSuccessful, so none of the tracks are added.
                db.insertOrThrow("playlist_entries", null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** The playlist's name. */
    public String name(long playlistId) {
        // stringForQuery throws when no playlist has this id.
        return DatabaseUtils.stringForQuery(database.openHelper.getReadableDatabase(),
                "SELECT name FROM playlists WHERE id = ?", new String[]{String.valueOf(playlistId)});
    }

    /** The playlist's track ids in order. */
    public List<Long> trackIds(long playlistId) {
        List<Long> ids = new ArrayList<>();
        try (Cursor cursor = database.openHelper.getReadableDatabase().rawQuery(
                "SELECT track_id FROM playlist_entries WHERE playlist_id = ? ORDER BY position",
                new String[]{String.valueOf(playlistId)})) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getLong(0));
            }
        }
        // Empty for a playlist with no entries or an unknown id.
        return ids;
    }
}

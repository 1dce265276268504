package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Tags the user edited for a track, kept apart from the file.
 */
public final class TrackOverrideDao {
    public final si3 database;

    public TrackOverrideDao(si3 database) {
        this.database = database;
    }

    public void put(long trackId, String title, String artist, String album) {
        ContentValues values = new ContentValues();
        values.put("track_id", trackId);
        values.put("title", title);
        values.put("artist", artist);
        values.put("album", album);
        database.openHelper.getWritableDatabase().insertWithOnConflict("track_overrides", null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The stored title, artist and album, or null when the track has no override. */
    public String[] get(long trackId) {
        try (Cursor cursor = database.openHelper.getReadableDatabase().rawQuery(
                "SELECT title, artist, album FROM track_overrides WHERE track_id = ?",
                new String[]{String.valueOf(trackId)})) {
            return cursor.moveToFirst()
                    ? new String[]{cursor.getString(0), cursor.getString(1), cursor.getString(2)}
                    : null;
        }
    }
}

package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The favourite tracks, by MediaStore id.
 */
public final class FavoritesDao {
    public final si3 database;

    public FavoritesDao(si3 database) {
        this.database = database;
    }

    /** Adds the track when absent, removes it when present; returns whether it is now a favourite. */
    public boolean toggle(long trackId) {
        SQLiteDatabase db = database.openHelper.getWritableDatabase();
        if (db.delete("favorites", "track_id = ?", new String[]{String.valueOf(trackId)}) > 0) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.put("track_id", trackId);
        values.put("added_at", System.currentTimeMillis());
        db.insertOrThrow("favorites", null, values);
        return true;
    }

    /** Whether the track is a favourite. */
    public boolean contains(long trackId) {
        return DatabaseUtils.longForQuery(database.openHelper.getReadableDatabase(),
                "SELECT COUNT(*) FROM favorites WHERE track_id = ?", new String[]{String.valueOf(trackId)}) > 0;
    }

    /** The favourite ids, most recently added first. */
    public Set<Long> ids() {
        Set<Long> ids = new LinkedHashSet<>();
        try (Cursor cursor = database.openHelper.getReadableDatabase()
                .rawQuery("SELECT track_id FROM favorites ORDER BY added_at DESC, rowid DESC", null)) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getLong(0));
            }
        }
        return ids;
    }
}

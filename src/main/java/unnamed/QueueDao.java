/*
 * Stores the play queue in the queue table, one row per entry holding its track id, uri and tags,
 * numbered by list index. replace rewrites the whole table and load returns the rows by position,
 * so order survives a save and load.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved play queue, in order.
 */
public final class QueueDao {
    public final si3 database;

    public QueueDao(si3 database) {
        this.database = database;
    }

    /** Replaces the saved queue with these entries. */
    public void replace(List<QueueEntry> entries) {
        SQLiteDatabase db = database.openHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            // The delete and the inserts share one transaction: if any insert fails, such as for a
            // null uri, the delete is rolled back and the old queue stays.
            db.delete("queue", null, null);
            for (int i = 0; i < entries.size(); i++) {
                QueueEntry entry = entries.get(i);
                ContentValues values = new ContentValues();
                // Positions follow the list index from 0, so they never repeat under the primary
                // key.
                values.put("position", i);
                values.put("track_id", entry.trackId);
                values.put("uri", entry.uri);
                values.put("title", entry.title);
                values.put("artist", entry.artist);
                values.put("album", entry.album);
                db.insertOrThrow("queue", null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public List<QueueEntry> load() {
        List<QueueEntry> entries = new ArrayList<>();
        try (Cursor cursor = database.openHelper.getReadableDatabase().rawQuery(
                "SELECT track_id, uri, title, artist, album FROM queue ORDER BY position", null)) {
            while (cursor.moveToNext()) {
                entries.add(new QueueEntry(cursor.getLong(0), cursor.getString(1), cursor.getString(2),
                        cursor.getString(3), cursor.getString(4)));
            }
        }
        // Empty when no queue has been saved.
        return entries;
    }
}

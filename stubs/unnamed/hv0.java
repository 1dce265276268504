// Stand-in for AndroidX's SupportSQLiteOpenHelper: the platform's open helper for one database file. Unlike Room,
// it opens the file again after a close; each open arms its database's close barrier (si3.g) again.
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class hv0 extends SQLiteOpenHelper {
    /** The database this helper opens (set by si3.init). */
    si3 database;

    public hv0(Context context, String name, int version) {
        super(context, name, null, version);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        if (database != null) {
            database.g.l.set(false);
            database.g.m.set(false);
        }
    }
}

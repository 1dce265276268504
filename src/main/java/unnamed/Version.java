package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * A schema migration from startVersion to endVersion; index 0 adds the track_overrides table of
 * version 2.
 */
public final class Version {
    public final int startVersion;
    public final int endVersion;
    public final int index;

    public Version(int startVersion, int endVersion, int index) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
        this.index = index;
    }

    public void migrate(SQLiteDatabase db) {
        db.execSQL(OpenHelper.CREATE_TRACK_OVERRIDES);
    }
}

/*
 * Builds the SQLite schema for a new database and runs the single migration held by
 * AppDatabase.schemaVersion for an existing one, with foreign keys switched on for each
 * connection. The version requested is that migration's end version, so onUpgrade can only accept
 * that one step.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import fr.sydetia.lebarde.data.db.AppDatabase;

/**
 * Opens the app's database at schema version 2, creating its five tables or migrating version 1.
 */
public final class OpenHelper extends hv0 {
    /**
     * Package-visible, unlike the other statements inlined in onCreate, so other classes in the
     * package can run the same CREATE.
     */
    static final String CREATE_TRACK_OVERRIDES = "CREATE TABLE IF NOT EXISTS track_overrides (track_id INTEGER NOT NULL PRIMARY KEY, title TEXT, artist TEXT, album TEXT)";

    public OpenHelper(si3 database) {
        super(database.context, database.name, AppDatabase.schemaVersion.endVersion);
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        // SQLite ignores foreign keys unless they are enabled on the connection, so without this,
        // deleting a playlist would leave its playlist_entries rows behind instead of cascading.
        db.setForeignKeyConstraintsEnabled(true);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS favorites (track_id INTEGER NOT NULL PRIMARY KEY, added_at INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS playlists (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, name TEXT NOT NULL, created_at INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS playlist_entries (playlist_id INTEGER NOT NULL, position INTEGER NOT NULL, track_id INTEGER NOT NULL, PRIMARY KEY (playlist_id, position), FOREIGN KEY (playlist_id) REFERENCES playlists (id) ON DELETE CASCADE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS queue (position INTEGER NOT NULL PRIMARY KEY, track_id INTEGER NOT NULL, uri TEXT NOT NULL, title TEXT, artist TEXT, album TEXT)");
        db.execSQL(CREATE_TRACK_OVERRIDES);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Version migration = AppDatabase.schemaVersion;
        // Any other pair of versions, such as a start below the migration's start, fails here
        // rather than opening with a wrong schema.
        if (oldVersion != migration.startVersion || newVersion != migration.endVersion) {
            throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion + " was required but not found.");
        }
        migration.migrate(db);
    }
}

/*
 * An abstract database that declares four DAO accessors and a schema version; AppDatabase_Impl
 * supplies the lazily built DAOs.
 */
package fr.sydetia.lebarde.data.db;

import unnamed.FavoritesDao;
import unnamed.PlaylistDao;
import unnamed.QueueDao;
import unnamed.TrackOverrideDao;
import unnamed.Version;
import unnamed.si3;

public abstract class AppDatabase extends si3 {
    public static final Version schemaVersion = new Version(1, 2, 0);

    public abstract FavoritesDao favoritesDao();

    public abstract PlaylistDao playlistDao();

    public abstract QueueDao queueDao();

    public abstract TrackOverrideDao trackOverrideDao();
}

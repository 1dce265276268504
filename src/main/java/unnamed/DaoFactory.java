/*
 * Builds a new DAO over the given database on every invoke, choosing the type by the index fixed
 * at construction; nothing is cached here.
 */
package unnamed;

import fr.sydetia.lebarde.data.db.AppDatabase;
import kotlin.jvm.functions.Function0;

/**
 * Makes the database's DAO with this index: 0 favorites, 1 playlists, 2 queue, 3 track overrides.
 */
public final class DaoFactory implements Function0 {
    public final AppDatabase database;
    public final int index;

    public DaoFactory(AppDatabase database, int index) {
        this.database = database;
        this.index = index;
    }

    @Override
    public Object invoke() {
        switch (index) {
            case 0:
                return new FavoritesDao(database);
            case 1:
                return new PlaylistDao(database);
            case 2:
                return new QueueDao(database);
            // Any index outside 0 to 2, negatives included, yields a TrackOverrideDao.
            default:
                return new TrackOverrideDao(database);
        }
    }
}

/*
 * A concrete database in which each of the four DAOs is built on first request by a DaoFactory
 * index and kept in a Lazy, so repeated accessor calls return the same instance. The overridden
 * hooks report no auto migrations, no required migration specs and an empty converter list per
 * DAO. They also build an invalidation tracker over five table names and create an OpenHelper.
 */
package fr.sydetia.lebarde.data.db;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.DaoFactory;
import unnamed.FavoritesDao;
import unnamed.OpenHelper;
import unnamed.PlaylistDao;
import unnamed.QueueDao;
import unnamed.TrackOverrideDao;
import unnamed.hv0;
import unnamed.jp1;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;

public final class AppDatabase_Impl extends AppDatabase {
    public final Lazy favoritesDaoHolder;
    public final Lazy playlistDaoHolder;
    public final Lazy queueDaoHolder;
    public final Lazy trackOverrideDaoHolder;

    public AppDatabase_Impl() {
        super();
        // Index to DAO: 0 is favorites, 1 playlists, 2 queue and 3 track overrides. Each accessor
        // below reads the matching holder.
        this.favoritesDaoHolder = LazyKt.lazy(new DaoFactory(this, 0));
        this.playlistDaoHolder = LazyKt.lazy(new DaoFactory(this, 1));
        this.queueDaoHolder = LazyKt.lazy(new DaoFactory(this, 2));
        this.trackOverrideDaoHolder = LazyKt.lazy(new DaoFactory(this, 3));
    }

    // Auto migrations: none
    @Override
    public final List d(final LinkedHashMap linkedHashMap) {
        // The incoming map is ignored, and the result is always a new empty list.
        return new ArrayList();
    }

    // Invalidation tracker over the database tables
    @Override
    public final jp1 e() {
        final LinkedHashMap linkedHashMap = new LinkedHashMap();
        final LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        // Each call builds a new tracker with two new empty maps, so nothing is shared between
        // calls.
        return new jp1(this, linkedHashMap, linkedHashMap2, new String[] { "favorites", "playlists", "playlist_entries", "queue", "track_overrides" });
    }

    @Override
    public final hv0 f() {
        // Each call returns a new OpenHelper that holds this database.
        return new OpenHelper(this);
    }

    // Required auto migration specs: none
    @Override
    public final Set j() {
        return new LinkedHashSet();
    }

    // Type converters per DAO: none
    @Override
    public final LinkedHashMap k() {
        // The keys are the DAO classes, and all four map to the same shared empty list. A new
        // DAO added to this database would need its own entry here.
        final LinkedHashMap linkedHashMap = new LinkedHashMap();
        final List instance = CollectionsKt.emptyList();
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(FavoritesDao.class), instance);
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(PlaylistDao.class), instance);
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(QueueDao.class), instance);
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(TrackOverrideDao.class), instance);
        return linkedHashMap;
    }

    @Override
    public final FavoritesDao favoritesDao() {
        // LazyKt.lazy without a mode is synchronized, so concurrent first calls still build only
        // one DAO.
        return (FavoritesDao) this.favoritesDaoHolder.getValue();
    }

    @Override
    public final PlaylistDao playlistDao() {
        return (PlaylistDao) this.playlistDaoHolder.getValue();
    }

    @Override
    public final QueueDao queueDao() {
        return (QueueDao) this.queueDaoHolder.getValue();
    }

    @Override
    public final TrackOverrideDao trackOverrideDao() {
        return (TrackOverrideDao) this.trackOverrideDaoHolder.getValue();
    }
}

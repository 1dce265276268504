/*
 * On invoke, registers the app's singletons with the container: the context, the Room database,
 * the preferences DataStore, repositories, player parts and the image loader. Each one is given as
 * a lambda, and most reach their dependencies through get, which resolves from the root scope by
 * Kotlin class. A lambda that calls get therefore needs the type it asks for to be declared by the
 * time the lambda runs. Only LibraryRepository passes true as the second argument.
 */
package unnamed;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;

import java.io.File;

import fr.sydetia.lebarde.LeBardeApp;
import fr.sydetia.lebarde.data.db.AppDatabase;
import fr.sydetia.lebarde.data.db.AppDatabase_Impl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

/**
 * The app's declarations for the service container (index 10: the application module).
 */
public final class KoinDeclaration implements Function1 {
    public final LeBardeApp app;
    public final int index;

    public KoinDeclaration(LeBardeApp app, int index) {
        this.app = app;
        this.index = index;
    }

    @Override
    public Object invoke(Object application) {
        Koin koin = ((xr1) application).a;
        koin.single(Context.class, false, () -> app);
        koin.single(AppDatabase.class, false, () -> {
            AppDatabase_Impl database = new AppDatabase_Impl();
            // The database is initialised against the app context with the file name lebarde.db.
            database.init(app, "lebarde.db");
            return database;
        });
        koin.single(DataStore.class, false, () -> PreferenceDataStoreFactory.INSTANCE.create(
                () -> new File(app.getFilesDir(), "datastore/settings.preferences_pb")));
        koin.single(SettingsRepository.class, false, () -> new SettingsRepository(
                (DataStore) koin.scopes.root.resolve(Reflection.getOrCreateKotlinClass(DataStore.class), null, null)));
        koin.single(ge3.class, false, app::buildImageLoader);
        // LibraryRepository's constructor calls refresh, so building it starts a library scan.
        koin.single(LibraryRepository.class, true, () -> new LibraryRepository(app));
        koin.single(PlayerHolder.class, false, PlayerHolder::new);
        koin.single(PlaybackStateStore.class, false, () -> new PlaybackStateStore(app, get(AppDatabase.class)));
        koin.single(LoudnessController.class, false, LoudnessController::new);
        koin.single(SleepTimer.class, false, () -> new SleepTimer(get(PlayerHolder.class)));
        koin.single(LrcFileLoader.class, false, () -> new LrcFileLoader(app, get(SettingsRepository.class)));
        koin.single(PlaybackController.class, false, () -> new PlaybackController(app, get(LibraryRepository.class)));
        koin.single(PlayerStateHolder.class, false, PlayerStateHolder::new);
        koin.single(os3.class, false, () -> new os3(get(SettingsRepository.class), get(LibraryRepository.class), app));
        koin.single(PlaybackRepository.class, false,
                () -> new PlaybackRepository(get(PlayerHolder.class), get(LibraryRepository.class)));
        return Unit.INSTANCE;
    }

    /**
     * Class.cast checks the resolved object, so a declaration of another type fails with
     * ClassCastException at this call.
     */
    private static <T> T get(Class<T> type) {
        return type.cast(aj3.E.scopes.root.resolve(Reflection.getOrCreateKotlinClass(type), null, null));
    }
}

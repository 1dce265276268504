package unnamed;

import androidx.datastore.core.DataStore;

import fr.sydetia.lebarde.playback.PlaybackService;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * The playback service's dependencies from the container (Koin's inject): 0 its state store, 1 the
 * settings DataStore, 2 the loudness effect, 3 the sleep timer, 4 the player holder, 5 the playback
 * settings (the same DataStore).
 */
public final class ServiceDependency implements Function0 {
    private static final Class<?>[] TYPES = {PlaybackStateStore.class, DataStore.class, LoudnessController.class,
            SleepTimer.class, PlayerHolder.class, DataStore.class};
    public final PlaybackService service;
    public final int index;

    public ServiceDependency(PlaybackService service, int index) {
        this.service = service;
        this.index = index;
    }

    @Override
    public Object invoke() {
        return aj3.E.scopes.root.resolve(Reflection.getOrCreateKotlinClass(TYPES[index]), null, null);
    }
}

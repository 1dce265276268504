package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * Makes one of MainActivity's services for its lazy delegates, from the container: 0 the settings'
 * view model, 1 the playback controller, 2 the player screen's state, 3 the library, 4 the saved queue.
 */
public final class ServiceInitializer implements Function0 {
    private static final Class<?>[] TYPES = {os3.class, PlaybackController.class,
            PlayerStateHolder.class, LibraryRepository.class, PlaybackStateStore.class};

    public final Object owner;
    public final int index;

    public ServiceInitializer(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public Object invoke() {
        return aj3.E.scopes.root.resolve(Reflection.getOrCreateKotlinClass(TYPES[index]), null, null);
    }
}

package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import fr.sydetia.lebarde.playback.PlaybackService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

/**
 * The playback service's coroutines: 1 follows the fade length setting, 2 restores the saved queue,
 * 3 ticks every 200 ms to update the volume (and saves the position every 5 s while playing), 4 loads
 * the saved queue once the library is loaded, whose tracks give its lengths (run off the main thread by restoreState).
 */
class ServiceTask(private val service: PlaybackService, completion: Continuation<*>?, private val index: Int) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    @Suppress("UNCHECKED_CAST")
    private suspend fun run(): Any? = when (index) {
        1 -> (service.dataStore.value as DataStore<Preferences>).data.collect { preferences ->
            service.fadeDurationMs = (preferences[PrefKeys.FADE_SECONDS] ?: 0) * 1000L
            service.updateVolume()
        }
        2 -> service.restoreState()
        3 -> {
            var ticks = 0
            while (true) {
                delay(200)
                service.updateVolume()
                if (++ticks % 25 == 0 && service.player.isPlaying()) {
                    service.savePosition()
                }
            }
        }
        else -> {
            get<LibraryRepository>().state.first { it.isLoaded }
            (service.stateStore.value as PlaybackStateStore).loadQueue()
        }
    }
}

/** The service's writes, run on its command scope: 7 the queue, 8 the playback state. */
class StoreTask(service: PlaybackService, private val value: Any, completion: Continuation<*>?, private val index: Int) : Function2<Any?, Any?, Any?> {
    private val store = service.stateStore.value as PlaybackStateStore

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any {
        if (index == 7) store.saveQueue(value as List<QueueEntry>) else store.save(value as SavedPlayback)
        return Unit
    }
}

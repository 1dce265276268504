package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.media.audiofx.LoudnessEnhancer
import android.os.SystemClock
import fr.sydetia.lebarde.data.db.AppDatabase
import fr.sydetia.lebarde.playback.PlaybackService
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The service's player, shared with the rest of the app while the service runs. */
class PlayerHolder {
    @Volatile
    var player: PlayerEngine? = null
}

/** Where playback stood: the queue index, repeat mode, position and shuffle. */
data class SavedPlayback(val index: Int, val repeatMode: Int, val positionMs: Long, val shuffle: Boolean)

/** The saved queue (in the database) and playback state (in preferences). */
class PlaybackStateStore(context: Context, private val database: AppDatabase) {
    private val preferences = context.getSharedPreferences("playback_state", Context.MODE_PRIVATE)

    fun save(state: SavedPlayback) {
        preferences.edit().putInt("index", state.index).putInt("repeat", state.repeatMode)
            .putLong("position", state.positionMs).putBoolean("shuffle", state.shuffle).apply()
    }

    fun load() = SavedPlayback(preferences.getInt("index", 0), preferences.getInt("repeat", 0),
        preferences.getLong("position", 0), preferences.getBoolean("shuffle", false))

    fun saveQueue(entries: List<QueueEntry>) = database.queueDao().replace(entries)

    fun loadQueue(): List<QueueEntry> = database.queueDao().load()
}

/** The loudness effect on the player's audio session; none where the device has no such effect. */
class LoudnessController {
    var effect: LoudnessEnhancer? = null
    var sessionId = 0

    fun attach(audioSessionId: Int) {
        effect?.release()
        sessionId = audioSessionId
        effect = try {
            LoudnessEnhancer(audioSessionId).apply { enabled = true }
        } catch (e: RuntimeException) {
            null
        }
    }
}

data class SleepTimerState(val active: Boolean = false, val untilTrackEnd: Boolean = false)

/**
 * Pauses playback when it runs out at [endTimeMs] (elapsed realtime), or, set to finish the track,
 * at the end of the track playing then.
 */
class SleepTimer(private val holder: PlayerHolder) {
    val state = MutableStateFlow(SleepTimerState())
    @Volatile
    var endTimeMs = 0L
    private val scope = MainScope()
    private var job: Job? = null

    fun start(durationMs: Long, untilTrackEnd: Boolean) {
        job?.cancel()
        endTimeMs = SystemClock.elapsedRealtime() + durationMs
        state.value = SleepTimerState(true, untilTrackEnd)
        job = scope.launch {
            delay(durationMs)
            if (!untilTrackEnd) expire()
        }
    }

    /** A track ended: a timer set to finish the track and run out stops playback now. */
    fun onTrackEnd() {
        val current = state.value
        if (current.active && current.untilTrackEnd && SystemClock.elapsedRealtime() >= endTimeMs) expire()
    }

    fun cancel() {
        job?.cancel()
        job = null
        state.value = SleepTimerState()
    }

    private fun expire() {
        holder.player?.pause()
        cancel()
    }
}

/** The service's listener: saves the queue and position as they change, follows the volume and the sleep timer. */
class PlayerEventListener(private val service: PlaybackService) : PlayerListener {
    override fun onTimelineChanged(timeline: pb4, reason: Int) = service.saveQueue()

    override fun onMediaItemTransition(item: MediaEntry?, reason: Int) {
        // Reasons 0 (repeat) and 1 (auto) mean the track before ended.
        if (reason <= 1) (service.sleepTimer.value as SleepTimer).onTrackEnd()
        service.savePosition()
        refreshWidget()
    }

    override fun onPlaybackStateChanged(state: Int) {
        service.lastPlaybackState = state
        if (state == 4) (service.sleepTimer.value as SleepTimer).onTrackEnd()
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        service.updateVolume()
        service.savePosition()
        refreshWidget()
    }

    private fun refreshWidget() = service.serviceScope.launch { WidgetRefresher.refreshWidget(service) }
}

/** The session's callback; the session's defaults serve every controller. */
class SessionCallback(val service: PlaybackService)

/** The session's artwork: the album art of the track playing. */
class ServiceArtworkSource(private val service: PlaybackService) : ArtworkSource {
    override fun load(item: MediaEntry): Bitmap? {
        return AlbumArtLoader.loadArtwork(service, QueueMapper.artworkSource(item, get<LibraryRepository>().state.value), 512)
    }
}

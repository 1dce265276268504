/*
 * Keeps the service's player in a state flow that the binding callbacks fill and clear. Command
 * methods pass through send, which drops a command while no player is connected, so bind must run
 * first. playUri instead suspends until a player arrives. release unbinds and clears the player,
 * so commands do nothing until bind runs again. PlaybackRepository reads the player from
 * PlayerHolder, not from this binding.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.IBinder
import androidx.media3.session.MediaSessionService
import fr.sydetia.lebarde.playback.PlaybackService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/** The app's link to the playback service: bound while the main screen is, it sends the screen's commands to the player. */
class PlaybackController(private val context: Context, private val library: LibraryRepository) {
    /**
     * Null while unbound or disconnected; send and playUri get the player only from here.
     */
    private val connected = MutableStateFlow<PlayerEngine?>(null)
    private var bound = false
    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            // A binder that is not a media session binder leaves the value null, so commands stay
            // dropped.
            connected.value = (binder as? MediaSessionService.SessionBinder)?.session?.player
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            connected.value = null
        }
    }

    fun bind() {
        if (!bound) {
            val intent = Intent(context, PlaybackService::class.java).setAction(MediaSessionService.SERVICE_INTERFACE)
            // bindService returns false when binding fails; bound then stays false, so release
            // does not unbind and a later bind tries again.
            bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE)
        }
    }

    fun release() {
        if (bound) context.unbindService(connection)
        bound = false
        connected.value = null
    }

    fun playPause() = send { if (it.playWhenReady()) it.pause() else it.play() }

    fun next() = send { it.seekToNext() }

    fun previous() = send { it.seekToPrevious() }

    fun seekTo(positionMs: Long) = send { it.seekTo(positionMs) }

    /**
     * Each track becomes a content URI item; index picks the item to start, at position 0.
     */
    fun setQueue(tracks: List<IdItem>, index: Int) = send { play(it, tracks.map(QueueMapper::toMediaEntry), index) }

    /** Adds the tracks after the current one (next) or at the end of the queue. */
    fun addToQueue(tracks: List<IdItem>, next: Boolean) =
        send { it.addItems(if (next) it.currentIndex() + 1 else it.itemCount(), tracks.map(QueueMapper::toMediaEntry)) }

    /** Plays a file opened from another app, once connected. */
    suspend fun playUri(uri: Uri) {
        // Waits for the first non-null player, so a file opened before the service connects still
        // plays once it does.
        val player = connected.filterNotNull().first()
        play(player, listOf(QueueMapper.fromUri(uri, library.state.value)), 0)
    }

    private fun play(player: PlayerEngine, items: List<MediaEntry>, index: Int) {
        // Replaces the whole queue, then prepares before playing; the start position is always 0.
        player.setItems(items, index, 0)
        player.prepare()
        player.play()
    }

    private fun send(command: (PlayerEngine) -> Unit) {
        // With no player the command is dropped, not kept for later.
        connected.value?.let(command)
    }
}

/** The player screen's state: whether it is open. */
class PlayerStateHolder {
    @JvmField
    val playerOpen = StateFlowImpl(false)
}

class PlaybackSnapshot(@JvmField val track: PlayingTrack?, @JvmField val isPlaying: Boolean)

class PlayingTrack(
    @JvmField val title: String, @JvmField val artist: String, @JvmField val album: String,
    private val item: MediaEntry, private val library: LibraryRepository,
) {
    fun artworkSource(): ImageSource = QueueMapper.artworkSource(item, library.state.value)
}

/** What plays, for the widget. */
class PlaybackRepository(private val holder: PlayerHolder, private val library: LibraryRepository) {
    fun snapshot(): PlaybackSnapshot {
        val player = holder.player
        // No player or no current item gives the empty snapshot: no track, not playing.
        val item = player?.currentItem() ?: return PlaybackSnapshot(null, false)
        val metadata = player.metadata
        // Missing title, artist or album become empty strings.
        val track = PlayingTrack(metadata.title ?: "", metadata.artist ?: "", metadata.album ?: "", item, library)
        return PlaybackSnapshot(track, player.isPlaying())
    }
}

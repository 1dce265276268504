/*
 * Runs a media playback service. On creation it builds the player engine and wraps it in a media
 * session whose artwork loader is sized and cached, then sets up the notification provider and the
 * loudness effect and starts three coroutines on the main-thread scope. savePosition and saveQueue
 * read the player on the calling thread and hand a snapshot to store tasks on commandScope.
 * restoreState reads saved entries back on IO and loads them only into an empty player.
 * updateVolume merges a per-track fade with a sleep-timer fade, and onDestroy saves state before
 * releasing the session and taking the player apart step by step.
 */
package fr.sydetia.lebarde.playback

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Build
import android.os.SystemClock
import android.util.TypedValue
import android.view.WindowManager
import androidx.media3.session.MediaSessionService
import fr.sydetia.lebarde.MainActivity
import fr.sydetia.lebarde.R
import unnamed.ArtworkSource
import unnamed.AudioSettings
import unnamed.CachedLoader
import unnamed.Checks
import unnamed.CompositeLoader
import unnamed.ConditionLatch
import unnamed.ControllerDetails
import unnamed.DefaultArtworkSource
import unnamed.DeviceIdListener
import unnamed.EventAction
import unnamed.HandlerWrapper
import unnamed.LibraryInfo
import unnamed.ListenerRecord
import unnamed.LocaleHelper
import unnamed.LogUtils
import unnamed.LoudnessController
import unnamed.MediaEntry
import unnamed.NotificationProviderBuilder
import unnamed.PlatformUtils
import unnamed.PlaybackNotifier
import unnamed.PlaybackSession
import unnamed.PlaybackStateStore
import unnamed.PlayerBuilder
import unnamed.PlayerEngine
import unnamed.PlayerEventListener
import unnamed.PlayerHolder
import unnamed.PlayerListener
import unnamed.QueueEntry
import unnamed.QueueMapper
import unnamed.ReleaseAction
import unnamed.SavedPlayback
import unnamed.ServiceArtworkSource
import unnamed.ServiceDependency
import unnamed.ServiceTask
import unnamed.SessionBuilder
import unnamed.SessionCallback
import unnamed.SessionDefaults
import unnamed.SetupAction
import unnamed.SizeHint
import unnamed.SizedArtworkSource
import unnamed.SleepTimer
import unnamed.SleepTimerState
import unnamed.StoreTask
import unnamed.TextCues
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlaybackService : MediaSessionService() {

    /**
     * Each dependency is created on first access from a ServiceDependency keyed by its index, with
     * synchronized initialization so concurrent first reads get one instance.
     */
    val stateStore = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceDependency(this, 0))
    val dataStore = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceDependency(this, 1))
    val loudnessEffect = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceDependency(this, 2))
    val sleepTimer = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceDependency(this, 3))
    val playerHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceDependency(this, 4))
    val playbackSettings = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceDependency(this, 5))

    /**
     * SupervisorJob keeps one failing child from cancelling its siblings; serviceScope runs on the
     * main thread, commandScope on IO for store writes.
     */
    val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    val commandScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Assigned in onCreate; any member that reads it earlier fails because the property is still
     * uninitialized.
     */
    lateinit var player: PlayerEngine
    var mediaSession: PlaybackSession? = null

    var positionJob: Job? = null
    var queueRefresher: Job? = null
    var stateRefresher: Job? = null
    /**
     * Zero or less turns off the per-track fade in updateVolume.
     */
    var fadeDurationMs: Long = 0
    var lastPlaybackState: Int = 0

    /**
     * The wrapped context replaces the one the framework supplies, so later resource lookups by
     * the service go through LocaleHelper's wrapper.
     */
    public override fun attachBaseContext(context: Context) {
        super.attachBaseContext(LocaleHelper.wrap(context))
    }

    /**
     * Hands out the single session built in onCreate, or null before onCreate finishes or after
     * onDestroy clears it.
     */
    override fun i(controller: ControllerDetails?): PlaybackSession? = mediaSession

    /**
     * Builds the volume as the product of two factors in 0..1 and applies it only when it moves by
     * more than 0.005, so frequent calls don't keep resetting an almost equal volume.
     */
    fun updateVolume() {
        val fade = fadeDurationMs
        var fadeFactor = 1.0f
        if (fade > 0L) {
            if (player.isPlaying()) {
                val duration = player.duration
                // Fade in at the start and out at the end, only for known durations longer than three fades
                if (duration != -9223372036854775807L && duration > 3L * fade) {
                    var position = player.positionMs()
                    if (position < 0L) {
                        position = 0L
                    }
                    val fadeMs = fade.toFloat()
                    // The ramp is the nearer distance to either track edge in fade units, capped
                    // at 1 and shaped by a quarter sine; fade 2000, duration 10000, position 500
                    // gives min(0.25, 4.75, 1) = 0.25 and sin(0.25·π/2) ≈ 0.383.
                    fadeFactor = Math.sin(
                        (Math.min(Math.min(position / fadeMs, (duration - position) / fadeMs), 1.0f).coerceIn(0.0f, 1.0f)
                                * 3.1415927f / 2.0f).toDouble()
                    ).toFloat()
                }
            }
        }
        val timer = sleepTimer.value as SleepTimer
        val timerState = timer.state.value as SleepTimerState
        var timerFactor = 1.0f
        // Fade out during the last 15 seconds before the sleep timer ends
        if (timerState.active && !timerState.untilTrackEnd) {
            // Both values are elapsed-realtime milliseconds, so wall-clock changes don't shift the
            // fade; with 6000 ms left the factor is 0.4.
            val remaining = timer.endTimeMs - SystemClock.elapsedRealtime()
            if (remaining < 15000L) {
                timerFactor = (if (remaining >= 0L) remaining else 0L) / 15000.0f
            }
        }
        // With the two examples above the target is 0.383 × 0.4 ≈ 0.153.
        val target = (fadeFactor * timerFactor).coerceIn(0.0f, 1.0f)
        player.checkThread()
        if (Math.abs(player.volume - target) > 0.005f) {
            player.applyVolume(target)
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun restoreState() {
        // Saved queue entries are loaded off the main thread; the rest of the method continues on
        // the caller's dispatcher.
        val items = withContext(Dispatchers.IO, ServiceTask(this, null, 4) as suspend CoroutineScope.() -> Any?) as List<QueueEntry>
        if (items.isEmpty()) {
            return
        }
        // A player that already holds items is left as is, so a restore never overwrites a queue
        // set up before it ran.
        if (player.itemCount() > 0) {
            return
        }
        val saved = (stateStore.value as PlaybackStateStore).load() as SavedPlayback
        // The saved index can be past the end when entries were dropped while saving; with 5
        // entries a saved index of 7 becomes 4.
        val index = saved.index.coerceIn(0, items.lastIndex)
        val mediaItems = ArrayList<MediaEntry>(items.size)
        for (item in items) {
            mediaItems.add(item.toMediaEntry())
        }
        val position = saved.positionMs
        player.setItems(mediaItems, index, if (position < 0L) 0L else position)
        player.setShuffle(saved.shuffle)
        // Only repeat modes 1 and 2 pass through; any other stored value resets to 0.
        player.setRepeat(when (saved.repeatMode) {
            1 -> 1
            2 -> 2
            else -> 0
        })
        player.prepare()
    }

    @Suppress("UNCHECKED_CAST")
    fun savePosition() {
        if (player.itemCount() == 0) return
        // A negative current index is stored as 0, matching the clamp restoreState applies.
        val index = player.currentIndex().let { if (it < 0) 0 else it }
        val position = player.positionMs()
        val safePosition = if (position < 0L) 0L else position
        player.checkThread()
        val shuffle = player.shuffleEnabled
        player.checkThread()
        val repeat = player.repeatMode
        // The player is read on the current thread and only the finished SavedPlayback is passed
        // to the IO scope.
        val state = SavedPlayback(index, repeat, safePosition, shuffle)
        val task = StoreTask(this, state, null, 8)
        commandScope.launch(block = task as suspend CoroutineScope.() -> Unit)
    }

    @Suppress("UNCHECKED_CAST")
    fun saveQueue() {
        val range = 0 until player.itemCount()
        val entries = ArrayList<QueueEntry>()
        val iterator = range.iterator()
        while (iterator.hasNext()) {
            val item = player.itemAt(iterator.nextInt())
            val entry = QueueMapper.fromMediaEntry(item)
            // Items that QueueMapper cannot convert are dropped, so the stored list can be shorter
            // than the queue and saved indices can shift.
            if (entry != null) {
                entries.add(entry)
            }
        }

        val task = StoreTask(this, entries, null, 7)
        commandScope.launch(block = task as suspend CoroutineScope.() -> Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate() {
        super.onCreate()

        val builder = PlayerBuilder(this)
        val attributes = AudioSettings(2, 0, 1, 1, 0, false, true)
        // Each setter is preceded by a check that the builder is not yet built, so settings cannot
        // change once the engine has consumed them.
        Checks.checkState(!builder.built)
        builder.audioAttributes = attributes
        builder.handleAudioFocus = true
        Checks.checkState(!builder.built)
        builder.handleBecomingNoisy = true
        Checks.checkState(!builder.built)
        builder.wakeMode = 1
        builder.wakeModeSet = true
        Checks.checkState(!builder.built)
        builder.built = true
        this.player = PlayerEngine(builder)

        val holder = playerHolder.value as PlayerHolder
        // The holder shares the engine with other code that reaches it through the holder;
        // onDestroy clears it again.
        holder.player = player

        val intent = Intent(this, MainActivity::class.java).putExtra("fr.sydetia.lebarde.OPEN_PLAYER", true).addFlags(603979776)
        // The activity is opened with the OPEN_PLAYER extra set to true.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, 201326592)

        val sessionBuilder = SessionBuilder(this, player)
        sessionBuilder.callback = SessionCallback(this)
        if (Build.VERSION.SDK_INT >= 31) {
            // On API 31 and above the session activity must be an activity PendingIntent,
            // otherwise the argument check throws.
            Checks.checkArgument(pendingIntent.isActivity())
        }
        sessionBuilder.sessionActivity = pendingIntent
        sessionBuilder.artworkSource = ServiceArtworkSource(this)
        Checks.checkState(!sessionBuilder.built)
        sessionBuilder.built = true
        val context = sessionBuilder.context
        // Below API 27 the artwork size is raised to at least 320 dp in pixels for the current
        // display density.
        var artworkSize = SessionDefaults.artworkSize.get() as Int
        if (Build.VERSION.SDK_INT < 27) {
            artworkSize = Math.max(artworkSize, TypedValue.applyDimension(1, 320f, context.resources.displayMetrics).toInt())
        }
        var source = sessionBuilder.artworkSource
        // The fallback decoder caps bitmaps at just under twice the artwork size, for example
        // 2×320−1 = 639 when the size is 320.
        if (source == null) {
            val decoder = SizedArtworkSource(context)
            decoder.maxSize = artworkSize * 2 - 1
            source = DefaultArtworkSource(decoder)
            sessionBuilder.artworkSource = source
        }
        var sized: ArtworkSource = SizedArtworkSource(source, artworkSize, 8)
        sessionBuilder.artworkSource = sized
        // On API 29 size hints from the display are computed once and kept in a shared cache, so
        // later sessions skip the display queries.
        if (Build.VERSION.SDK_INT == 29) {
            val cache = SessionBuilder.cachedSizes
            var hint = cache.get() as SizeHint?
            if (hint == null) {
                val display = context.getSystemService(WindowManager::class.java).defaultDisplay
                val point = Point()
                display.getSize(point)
                val realSize = Point()
                display.getRealSize(realSize)
                val y = realSize.y
                val x = realSize.x
                // Size of the display when rotated by 90 degrees
                val rotated = Point(y - (x - point.x), x - (y - point.y))
                // Each hint is the larger side divided by 6; in the example that is max(180, 366)
                // = 366 and max(390, 156) = 390.
                val sizes = intArrayOf(Math.max(point.x / 6, point.y / 6), Math.max(rotated.x / 6, rotated.y / 6))
                hint = SizeHint(sizes, 2)
                cache.set(hint)
            }
            sized = CompositeLoader(7, sized, hint)
            sessionBuilder.artworkSource = sized
        }
        // The caching layer wraps whatever chain was built above, so it sits outermost.
        sessionBuilder.artworkSource = CachedLoader(sized)
        // The session is built from the builder's final fields, so every change to artworkSource
        // above must come before this call.
        mediaSession = PlaybackSession(
            sessionBuilder.context, sessionBuilder.player, sessionBuilder.sessionActivity,
            sessionBuilder.customLayout, sessionBuilder.buttonPreferences, sessionBuilder.extraCommands,
            sessionBuilder.callback, sessionBuilder.tokenExtras, sessionBuilder.sessionExtras, sessionBuilder.artworkSource
        )

        val providerBuilder = NotificationProviderBuilder(this, 1)
        providerBuilder.channelId = "lebarde_playback"
        providerBuilder.channelNameResId = R.string.playback_notification_channel_name
        // The built check runs before the notifier is created from the builder, and built is only
        // set afterwards.
        Checks.checkState(!providerBuilder.built)
        val notifier = PlaybackNotifier(providerBuilder)
        providerBuilder.built = true
        notifier.smallIconResId = R.drawable.ic_equalizer
        PlatformUtils.runOnHandler(this.l, SetupAction(25, this, notifier))

        val listener = PlayerEventListener(this)
        player.listeners.add(listener)

        val loudness = loudnessEffect.value as LoudnessController
        player.checkThread()
        // The effect is bound to the engine's current audio session id, read on the engine's
        // thread after the thread check.
        loudness.attach(player.audioSessionState.current() as Int)

        serviceScope.launch(block = ServiceTask(this, null, 1) as suspend CoroutineScope.() -> Unit)
        serviceScope.launch(block = ServiceTask(this, null, 2) as suspend CoroutineScope.() -> Unit)
        // Only this job is kept, so it can be cancelled apart from the other two tasks;
        // serviceScope.cancel in onDestroy stops all three.
        positionJob = serviceScope.launch(block = ServiceTask(this, null, 3) as suspend CoroutineScope.() -> Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onDestroy() {
        // Saving runs first, while the player still holds its queue and position.
        savePosition()
        saveQueue()
        (sleepTimer.value as SleepTimer).cancel()
        val loudness = loudnessEffect.value as LoudnessController
        // Failures while releasing the effect are ignored so teardown continues, and the
        // controller is reset either way.
        try {
            val effect = loudness.effect
            effect?.release()
        } catch (e: Exception) {
        }
        loudness.effect = null
        loudness.sessionId = 0
        (playerHolder.value as PlayerHolder).player = null
        val session = mediaSession
        if (session != null) {
            try {
                // The session id is taken out of the shared registry under its lock before the
                // session is released.
                synchronized(PlaybackSession.registryLock) {
                    PlaybackSession.sessionIds.remove(session.impl.id)
                }
                session.impl.release()
            } catch (e: Exception) {
            }
            mediaSession = null
        }

        val engine = player
        val builder = StringBuilder("Release ").append(Integer.toHexString(System.identityHashCode(engine)))
            .append(" [AndroidXMedia3/1.11.1] [").append(PlatformUtils.deviceDescription).append("] [")
        val modules = synchronized(LibraryInfo::class.java) {
            LibraryInfo.registeredModules
        }
        LogUtils.info("ExoPlayerImpl", builder.append(modules).append("]").toString())
        engine.checkThread()
        engine.noisyReceiver.setEnabled(false)
        engine.wakeLock.setStayAwake(false)
        engine.wifiLock.setStayAwake(false)
        val tracker = engine.deviceIdTracker
        // Only on API 34 and above; the context is held weakly and may already be gone, in which
        // case there is nothing to unregister.
        if (tracker != null && Build.VERSION.SDK_INT >= 34) {
            val trackedContext = (tracker.contextRef as WeakReference<*>).get() as Context?
            if (trackedContext != null) {
                trackedContext.unregisterDeviceIdChangeListener(tracker.listener as DeviceIdListener)
            }
        }
        val binding = engine.listenerBinding
        (binding.handlerWrapper as HandlerWrapper).handler.removeCallbacksAndMessages(null)
        (binding.owner as PlayerEngine).removeListener(binding.listener as PlayerListener)
        val worker = engine.worker
        val stopped: Boolean
        // The worker thread is asked to stop and waited on for at most 500 ms; a worker already
        // released or with a dead thread counts as stopped.
        if (!worker.released && worker.looper.thread.isAlive) {
            worker.released = true
            val latch = ConditionLatch(0)
            worker.handler.obtainMessage(7, latch).sendToTarget()
            stopped = latch.blockFor(500L)
        } else {
            stopped = true
        }
        // When the wait times out, listeners get event 10 before they are released.
        if (!stopped) {
            engine.listeners.sendEvent(10, EventAction(8))
        }
        engine.listeners.release()
        engine.eventHandler.handler.removeCallbacksAndMessages(null)
        val meter = engine.transferMeter
        val analytics = engine.analytics
        // The copy-on-write list lets records be removed while the loop iterates over its
        // snapshot.
        val records = meter.eventDispatcher.listeners as CopyOnWriteArrayList<ListenerRecord>
        for (record in records) {
            if (record.listener === analytics) {
                record.released = true
                records.remove(record)
            }
        }
        var snapshot = engine.snapshot
        // The snapshot is copied before it is changed when it asks for a copy.
        if (snapshot.needsCopy) {
            snapshot = snapshot.stableCopy()
            engine.snapshot = snapshot
        }
        // The state is set to 1, the loading period is reset to the playing period, and the
        // buffered figures are reset to the current position and zero.
        val idle = PlayerEngine.withPlaybackState(snapshot, 1)
        engine.snapshot = idle
        val reset = idle.withLoadingPeriodId(idle.periodId)
        engine.snapshot = reset
        reset.bufferedPositionUs = reset.positionUs
        engine.snapshot.totalBufferedDurationUs = 0L
        val collector = engine.analytics
        collector.handler.post(ReleaseAction(collector, 10))
        engine.detachSurface()
        val surface = engine.ownedSurface
        if (surface != null) {
            surface.release()
            engine.ownedSurface = null
        }
        engine.currentCues = TextCues.empty
        engine.released = true
        // A non-empty timeline must still contain the current period's uid, otherwise the check
        // throws with the formatted message.
        if (!engine.snapshot.timeline.isEmpty()) {
            val current = engine.snapshot
            val inTimeline = current.timeline.indexOfPeriod(current.periodId.uid) != -1
            val latest = engine.snapshot
            val uid = latest.periodId.uid
            val name = latest.timeline.javaClass.name
            val count = engine.snapshot.timeline.periodCount()
            val format = String.format(Locale.US, "periodUid %s not found in timeline %s with size %d", uid, name, count)
            Checks.checkWithMessage(format, inTimeline)
        }
        // Only serviceScope is cancelled here; commandScope keeps running, so the store tasks
        // started at the top of this method are not cancelled by it.
        serviceScope.cancel()
        super.onDestroy()
    }

    /**
     * The service stays alive after its task is removed only when play-when-ready is set and the
     * queue has items; otherwise it stops itself.
     */
    override fun onTaskRemoved(intent: Intent?) {
        if (player.playWhenReady()) {
            if (player.itemCount() != 0) {
                return
            }
        }
        stopSelf()
    }

    companion object {
        final val NO_FLAGS: Int = 0
    }

}

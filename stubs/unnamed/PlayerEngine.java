// Stand-in for Media3's ExoPlayer, shrunk: queue, index, position, play state, shuffle, repeat, volume, told to listeners.
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PlayerEngine {
    public static final long TIME_UNSET = -9223372036854775807L;

    static {
        LibraryInfo.registerModule("media3.exoplayer");
    }

    public final Context context;
    public final Listeners listeners = new Listeners();
    public final HandlerWrapper eventHandler = new HandlerWrapper(new Handler(Looper.getMainLooper()));
    public final NoisyReceiver noisyReceiver = new NoisyReceiver();
    public final PowerLock wakeLock;
    public final PowerLock wifiLock;
    public final DeviceIdTracker deviceIdTracker;
    public final Analytics analytics = new Analytics(new Handler(Looper.getMainLooper()));
    public final Binding listenerBinding = new Binding(eventHandler, this, analytics);
    public final TransferMeter transferMeter = new TransferMeter();
    public final Worker worker = new Worker();
    public final Box audioSessionState;
    public Snapshot snapshot;
    public Surface ownedSurface;
    public TextCues currentCues = TextCues.empty;
    public boolean released, shuffleEnabled;
    public float volume = 1f;
    public int repeatMode, deviceId;
    public PlaybackTimestamps timestamps = PlaybackTimestamps.UNSET;
    public MetadataBuilder metadata = new MetadataBuilder(null, null, null);
    public MetadataEntry lastMetadata;
    public ProcessorFactory processorFactory;
    public ProcessorInstance audioProcessor;

    private final ArrayList<MediaEntry> queue = new ArrayList<>();
    private final Runnable trackEnd = this::onTrackEnd;
    private int index;
    private boolean playWhenReady, prepared, wasPlaying;

    public PlayerEngine(PlayerBuilder builder) {
        context = builder.context;
        noisyReceiver.setEnabled(builder.handleBecomingNoisy);
        wakeLock = new PowerLock(builder.wakeMode >= 1);
        wifiLock = new PowerLock(builder.wakeMode == 2);
        deviceIdTracker = Build.VERSION.SDK_INT >= 34 ? new DeviceIdTracker(this) : null;
        listeners.add(analytics);
        transferMeter.eventDispatcher.listeners.add(new ListenerRecord(analytics.handler, analytics));
        audioSessionState = new Box(context.getSystemService(AudioManager.class).generateAudioSessionId());
        publish(1);
    }

    public static Snapshot withPlaybackState(Snapshot snapshot, int state) { return snapshot.copy(state); }

    public void checkThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
    }

    public int itemCount() { return queue.size(); }
    public MediaEntry itemAt(int i) { return queue.get(i); }
    public MediaEntry currentItem() { return queue.isEmpty() ? null : queue.get(index); }
    public int currentIndex() { return index; }
    public boolean playWhenReady() { return playWhenReady; }
    /**
     * Playback suppression is not modelled here, so being ready with playWhenReady set is enough,
     * while ExoPlayer also requires that no suppression reason is set.
     */
    public boolean isPlaying() { return playWhenReady && snapshot.playbackState == 3; }
    public long getDuration() { return queue.isEmpty() ? TIME_UNSET : queue.get(index).durationMs; }
    public long positionMs() { return queue.isEmpty() ? 0 : positionUs() / 1000; }
    public void play() { setPlayWhenReady(true); }
    public void pause() { setPlayWhenReady(false); }
    public void setRepeat(int mode) { repeatMode = mode; }
    public void applyVolume(float value) { volume = Math.max(0f, Math.min(1f, value)); }
    public void removeListener(PlayerListener listener) { listeners.list.remove(listener); }

    public void detachSurface() { } // audio only: no surface was ever attached

    /** A seek waiting for prepare, else the last position plus the time played since. */
    private long positionUs() {
        PlaybackTimestamps t = timestamps;
        if (t.hasPending) {
            return t.pending.get(t.pending.d() - 1);
        }
        long us = t.positionUs + (t.lastUpdateUs == TIME_UNSET ? 0 : SystemClock.elapsedRealtime() * 1000 - t.lastUpdateUs);
        return t.periodDurationUs != TIME_UNSET ? Math.min(us, t.periodDurationUs) : us;
    }

    public void setItems(List<MediaEntry> items, int startIndex, long positionMs) {
        queue.clear();
        queue.addAll(items);
        // The start index is clamped into the queue here, while ExoPlayer throws
        // IllegalSeekPositionException for an index past the end of a non-empty list.
        moveTo(items.isEmpty() ? 0 : Math.max(0, Math.min(startIndex, items.size() - 1)), positionMs, 3);
        pb4 timeline = snapshot.timeline;
        listeners.sendEvent(0, l -> l.onTimelineChanged(timeline, 0));
    }

    /** addMediaItems: inserts the items at, the current item staying current. */
    public void addItems(int at, List<MediaEntry> items) {
        if (queue.isEmpty()) {
            setItems(items, 0, 0);
            return;
        }
        queue.addAll(at, items);
        if (at <= index) index += items.size();
        publish(snapshot.playbackState);
        pb4 timeline = snapshot.timeline;
        listeners.sendEvent(0, l -> l.onTimelineChanged(timeline, 0));
    }

    public void prepare() {
        if (!prepared) {
            prepared = true;
            if (timestamps.hasPending) {
                timestamps.positionUs = positionUs();
                timestamps.hasPending = false;
            }
            // This goes straight to READY (3) or ENDED (4), skipping the BUFFERING state that
            // ExoPlayer passes through while it loads.
            publish(queue.isEmpty() ? 4 : 3);
        }
    }

    /** Before prepare, seeks wait in the clock's pending list. */
    public void seekTo(long positionMs) {
        long us = Math.max(0, positionMs) * 1000;
        stopClock();
        if (queue.isEmpty()) {
            return;
        } else if (!prepared) {
            timestamps.pending.add(us);
            timestamps.hasPending = true;
        } else {
            timestamps.positionUs = timestamps.periodDurationUs != TIME_UNSET ? Math.min(us, timestamps.periodDurationUs) : us;
            // The player stays READY after a seek here, while ExoPlayer may pass through BUFFERING
            // while it loads the new position.
            publish(3);
        }
    }

    public void seekToNext() {
        if (neighbour(1) >= 0) {
            moveTo(neighbour(1), 0, 2);
        }
    }

    /** Back to the start after 3 s of the item, else to the previous item. */
    public void seekToPrevious() {
        int previous = neighbour(-1);
        if (previous < 0 || positionMs() > 3000) {
            seekTo(0);
        } else {
            moveTo(previous, 0, 2);
        }
    }

    public void setShuffle(boolean enabled) { shuffleEnabled = enabled; } // the play order stays the queue's

    /** Stream metadata (such as ICY); an entry equal to the last changes nothing. */
    public void onMetadata(MetadataEntry entry) {
        if (!entry.equals(lastMetadata)) {
            lastMetadata = entry;
            MetadataBuilder next = new MetadataBuilder(metadata.title, metadata.artist, metadata.album);
            entry.populateBuilder(next);
            metadata = next;
            listeners.sendEvent(14, l -> l.onMediaMetadataChanged(next));
        }
    }

    public boolean setAudioProcessorFactory(ProcessorFactory factory) {
        if (factory.equals(processorFactory)) {
            return false;
        }
        processorFactory = factory;
        audioProcessor = factory.createAudioProcessor(new ProcessorContext(context));
        return true;
    }

    private int neighbour(int step) {
        int next = index + step;
        if (next >= 0 && next < queue.size()) {
            return next;
        }
        return repeatMode == 2 && !queue.isEmpty() ? (next + queue.size()) % queue.size() : -1;
    }

    private void onTrackEnd() {
        int next = repeatMode == 1 ? index : neighbour(1);
        int repeats = timestamps.repeatCount + 1;
        if (next < 0) {
            stopClock();
            publish(4);
        } else {
            moveTo(next, 0, repeatMode == 1 ? 0 : 1);
            timestamps.repeatCount = repeatMode == 1 ? repeats : 0;
        }
    }

    private void moveTo(int newIndex, long positionMs, int reason) {
        stopClock();
        index = newIndex;
        MediaEntry item = currentItem();
        long durationUs = item == null || item.durationMs == TIME_UNSET ? TIME_UNSET : item.durationMs * 1000;
        timestamps = item == null ? PlaybackTimestamps.UNSET
                : new PlaybackTimestamps(0, durationUs, durationUs, Math.max(0, positionMs) * 1000, 0);
        metadata = item == null ? new MetadataBuilder(null, null, null) : new MetadataBuilder(item.title, item.artist, item.album);
        lastMetadata = null;
        publish(!prepared ? 1 : item == null ? 4 : 3);
        listeners.sendEvent(1, l -> l.onMediaItemTransition(item, reason));
    }

    private void stopClock() {
        if (timestamps.lastUpdateUs != TIME_UNSET) {
            timestamps.positionUs = positionUs();
            timestamps.lastUpdateUs = TIME_UNSET;
        }
    }

    private void setPlayWhenReady(boolean value) {
        stopClock();
        playWhenReady = value;
        publish(snapshot.playbackState);
    }

    /** New snapshot; the clock and end-of-track timer run while playing. */
    private void publish(int state) {
        int oldState = snapshot != null ? snapshot.playbackState : 1;
        pb4 timeline = new QueueTimeline(new ArrayList<>(queue));
        Object uid = currentItem();
        // Until prepared, the period is a placeholder mapping back to the item.
        if (!prepared && uid != null) {
            timeline = new PlaceholderTimeline(timeline, null, uid);
            uid = PlaceholderTimeline.PLACEHOLDER;
        }
        // Of unknown length, it is not known to be seekable.
        if (uid != null && getDuration() == TIME_UNSET) {
            timeline = new NonSeekableTimeline(timeline);
        }
        snapshot = new Snapshot(timeline, new PeriodId(uid), state, queue.isEmpty() ? 0 : positionUs());
        snapshot.needsCopy = true;
        boolean playing = isPlaying();
        boolean changed = playing != wasPlaying;
        wasPlaying = playing;
        eventHandler.handler.removeCallbacks(trackEnd);
        if (playing && !timestamps.hasPending) {
            timestamps.lastUpdateUs = SystemClock.elapsedRealtime() * 1000;
            if (timestamps.periodDurationUs != TIME_UNSET) {
                // No audio is decoded, so the end of an item is only this timer for its remaining
                // length, and every publish clears it and sets it again.
                eventHandler.handler.postDelayed(trackEnd, (timestamps.periodDurationUs - timestamps.positionUs) / 1000);
            }
        }
        wakeLock.setStayAwake(playing);
        wifiLock.setStayAwake(playing);
        if (state != oldState) {
            listeners.sendEvent(4, l -> l.onPlaybackStateChanged(state));
        }
        if (changed) {
            listeners.sendEvent(7, l -> l.onIsPlayingChanged(playing));
        }
    }

    public static final class Listeners {
        public interface Event {
            void invoke(PlayerListener listener);
        }

        final CopyOnWriteArrayList<PlayerListener> list = new CopyOnWriteArrayList<>();
        private boolean released;

        public void add(PlayerListener listener) {
            if (!released) {
                list.addIfAbsent(listener);
            }
        }

        /**
         * The event flag is ignored and listeners are called at once, unlike Media3's ListenerSet,
         * which queues events and flushes them along with their flags.
         */
        public void sendEvent(int eventFlag, Event event) {
            for (PlayerListener listener : list) {
                if (!released) {
                    event.invoke(listener);
                }
            }
        }

        public void release() {
            list.clear();
            released = true;
        }
    }

    /** PlaybackInfo; needsCopy while readers may hold it. */
    public static final class Snapshot {
        public final pb4 timeline;
        public final PeriodId periodId;
        public final int playbackState;
        public PeriodId loadingPeriodId;
        public long positionUs, bufferedPositionUs, totalBufferedDurationUs;
        public boolean needsCopy;

        Snapshot(pb4 timeline, PeriodId periodId, int playbackState, long positionUs) {
            this.timeline = timeline;
            this.periodId = periodId;
            this.playbackState = playbackState;
            this.loadingPeriodId = periodId;
            this.positionUs = positionUs;
            this.bufferedPositionUs = positionUs;
        }

        Snapshot copy(int state) {
            Snapshot copy = new Snapshot(timeline, periodId, state, positionUs);
            copy.loadingPeriodId = loadingPeriodId;
            copy.bufferedPositionUs = bufferedPositionUs;
            copy.totalBufferedDurationUs = totalBufferedDurationUs;
            return copy;
        }

        public Snapshot stableCopy() { return copy(playbackState); }

        public Snapshot withLoadingPeriodId(PeriodId id) {
            Snapshot copy = copy(playbackState);
            copy.loadingPeriodId = id;
            return copy;
        }
    }

    public static final class PeriodId {
        public final Object uid;

        PeriodId(Object uid) { this.uid = uid; }
    }

    /** A window and a period per item, the item their uid; http(s) is live. */
    static final class QueueTimeline extends pb4 {
        final List<MediaEntry> items;

        QueueTimeline(List<MediaEntry> items) { this.items = items; }

        private long durationUs(int i) { return items.get(i).durationMs == TIME_UNSET ? TIME_UNSET : items.get(i).durationMs * 1000; }

        @Override public int periodCount() { return items.size(); }
        @Override public int b(Object uid) { return items.indexOf(uid); }
        @Override public Object l(int i) { return items.get(i); }

        @Override
        public mb4 f(int i, mb4 period, boolean setIds) {
            return period.i(setIds ? items.get(i).mediaId : null, setIds ? items.get(i) : null, i, durationUs(i), 0, o5.f, false);
        }

        @Override
        public ob4 m(int i, ob4 window, long defaultPositionProjectionUs) {
            window.a = items.get(i);
            window.durationUs = durationUs(i);
            // Here any uri starting with http counts as live, while ExoPlayer learns whether a
            // stream is live from the media it loads.
            window.live = items.get(i).uri.startsWith("http");
            return window;
        }
    }

    /** AudioBecomingNoisyManager: its setting (no audio plays here). */
    public static final class NoisyReceiver {
        public boolean enabled;

        public void setEnabled(boolean enabled) { this.enabled = enabled; }
    }

    /** WakeLockManager and WifiLockManager: whether the lock would be held. */
    public static final class PowerLock {
        public final boolean enabled;
        public boolean held;

        PowerLock(boolean enabled) { this.enabled = enabled; }
        public void setStayAwake(boolean stayAwake) { held = enabled && stayAwake; }
    }

    /** Follows the context's device id (API 34). */
    public static final class DeviceIdTracker {
        public final Object contextRef, listener;

        DeviceIdTracker(PlayerEngine player) {
            DeviceIdListener onChange = id -> player.deviceId = id;
            contextRef = new WeakReference<>(player.context);
            listener = onChange;
            player.context.registerDeviceIdChangeListener(Runnable::run, onChange);
        }
    }

    /** AnalyticsCollector (the app adds no analytics listener). */
    public static final class Analytics implements PlayerListener {
        public final Handler handler;
        public boolean released;

        Analytics(Handler handler) { this.handler = handler; }
        public void release() { released = true; }
    }

    public static final class Binding {
        public final Object handlerWrapper, owner, listener;

        Binding(Object handlerWrapper, Object owner, Object listener) {
            this.handlerWrapper = handlerWrapper;
            this.owner = owner;
            this.listener = listener;
        }
    }

    /** DefaultBandwidthMeter: its event listeners. */
    public static final class TransferMeter {
        public final Dispatcher eventDispatcher = new Dispatcher();

        public static final class Dispatcher {
            public final CopyOnWriteArrayList<ListenerRecord> listeners = new CopyOnWriteArrayList<>();
        }
    }

    /** The playback thread: message 7 opens the latch it carries and ends the thread. */
    public static final class Worker {
        public final Looper looper;
        public final Handler handler;
        public boolean released;

        Worker() {
            HandlerThread thread = new HandlerThread("ExoPlayer:Playback", android.os.Process.THREAD_PRIORITY_AUDIO);
            thread.start();
            looper = thread.getLooper();
            handler = new Handler(looper, message -> {
                if (message.what != 7) {
                    return false;
                }
                ((ConditionLatch) message.obj).open();
                return thread.quit();
            });
        }
    }

    public static final class Box {
        private final Object value;

        Box(Object value) { this.value = value; }
        public Object current() { return value; }
    }
}

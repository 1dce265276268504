/*
 * Runs one of eighteen coroutine bodies, picked by the stage field, inside a single SuspendLambda
 * class. Stages cover reading and checking a backup archive, replacing a single running job,
 * passing a track snapshot to a consumer, comparing ranks, running a blocking call that parent
 * cancellation can interrupt, binding an observer to a lifecycle, deriving colours from artwork,
 * waiting on a launched task, and writing settings into MutablePreferences. Each call goes through
 * invoke, which asks create for a fresh instance of the same stage, binds the receiver, and then
 * runs invokeSuspend. Instances share no state; each works only on its own three fields.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.SparseBooleanArray;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

import org.json.JSONArray;
import org.json.JSONObject;

import sun.misc.Unsafe;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.text.Charsets;
import kotlin.coroutines.ContinuationInterceptor;
import kotlinx.coroutines.BuildersKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlin.io.ConstantsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.JobKt;

/**
 * Declared with arity 2, so invoke takes the receiver value and a continuation. The instance that
 * holds the captured values acts as a template: each invoke runs on a copy made by create, so a
 * run never changes the template's receiver.
 */
public final class MultiStageSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the branch in create, invoke and invokeSuspend. Stages 0 to 16 have their own cases,
     * and any other value falls to the default branches, which create rebuilds as stage 17.
     */
    public final int stage;
    /**
     * Stages 0, 1 and 7 set this in the constructor and create copies it. For every other stage
     * create sets it from its first argument (a scope, a track provider, a rank or
     * MutablePreferences). It is not final because create assigns it after construction.
     */
    public Object receiver;
    /**
     * The input that each stage brings with it; each branch casts it to the type that stage
     * expects, so a wrong type fails with ClassCastException.
     */
    public final Object captured;

    /**
     * Used by stages 0, 1 and 7, whose receiver is a value they bring with them rather than the
     * value passed to invoke.
     */
    public MultiStageSuspendLambda(Object obj, Object obj2, Continuation continuation, int i) {
        super(2, continuation);
        this.stage = i;
        this.receiver = obj;
        this.captured = obj2;
    }

    /**
     * Leaves receiver null; create fills it right after construction for the stages that use this
     * constructor.
     */
    public MultiStageSuspendLambda(Object obj, Continuation completion, int i) {
        super(2, completion);
        this.stage = i;
        this.captured = obj;
    }

    /**
     * Builds the instance that actually runs. For stages 0, 1 and 7 the argument obj is ignored
     * and the template's receiver is carried over; for the rest obj becomes the new receiver.
     */
    @Override
    public final Continuation create(Object obj, Continuation completion) {
        switch (this.stage) {
            case 0:
                return new MultiStageSuspendLambda((BackupConfig) this.receiver, (RestoreCallback) this.captured, completion, 0);
            case 1:
                return new MultiStageSuspendLambda((BackupSource) this.receiver, (Uri) this.captured, completion, 1);
            case 2: {
                MultiStageSuspendLambda lambda = new MultiStageSuspendLambda((SingleJobRunner) this.captured, completion, 2);
                lambda.receiver = obj;
                return lambda;
            }
            case 3: {
                // Stage 3 goes through the constructor that takes a Function1, which fixes the
                // stage at 3 itself.
                MultiStageSuspendLambda lambda = new MultiStageSuspendLambda((Function1) this.captured, completion);
                lambda.receiver = obj;
                return lambda;
            }
            case 4: {
                MultiStageSuspendLambda lambda = new MultiStageSuspendLambda((RankedState) this.captured, completion, 4);
                lambda.receiver = obj;
                return lambda;
            }
            case 5: {
                MultiStageSuspendLambda lambda = new MultiStageSuspendLambda((Function0) this.captured, completion, 5);
                lambda.receiver = obj;
                return lambda;
            }
            case 6: {
                MultiStageSuspendLambda lambda = new MultiStageSuspendLambda((LifecycleBoundScope) this.captured, completion, 6);
                lambda.receiver = obj;
                return lambda;
            }
            case 7:
                return new MultiStageSuspendLambda((PaletteRequest) this.receiver, (ImageSource) this.captured, completion, 7);
            case 8: {
                MultiStageSuspendLambda lambda = new MultiStageSuspendLambda((Function2) this.captured, completion, 8);
                lambda.receiver = obj;
                return lambda;
            }
            case 9: {
                MultiStageSuspendLambda lambda = new MultiStageSuspendLambda((JSONArray) this.captured, completion, 9);
                lambda.receiver = obj;
                return lambda;
            }
            case 10: {
                MultiStageSuspendLambda lambda = new MultiStageSuspendLambda((PlaylistInfo) this.captured, completion, 10);
                lambda.receiver = obj;
                return lambda;
            }
            case 11: {
                MultiStageSuspendLambda lambda = new MultiStageSuspendLambda((StatisticsData) this.captured, completion, 11);
                lambda.receiver = obj;
                return lambda;
            }
            case 12: {
                MultiStageSuspendLambda lambda = new MultiStageSuspendLambda((CornerStyle) this.captured, completion, 12);
                lambda.receiver = obj;
                return lambda;
            }
            case 13: {
                MultiStageSuspendLambda lambda = new MultiStageSuspendLambda((String) this.captured, completion, 13);
                lambda.receiver = obj;
                return lambda;
            }
            case 14: {
                MultiStageSuspendLambda lambda = new MultiStageSuspendLambda((Set) this.captured, completion, 14);
                lambda.receiver = obj;
                return lambda;
            }
            case 15: {
                MultiStageSuspendLambda lambda = new MultiStageSuspendLambda((LineStyle) this.captured, completion, 15);
                lambda.receiver = obj;
                return lambda;
            }
            case 16: {
                MultiStageSuspendLambda lambda = new MultiStageSuspendLambda((SortKey) this.captured, completion, 16);
                lambda.receiver = obj;
                return lambda;
            }
            // Any stage outside 0 to 16 lands here and comes out as stage 17, the shuffle-mode
            // write.
            default: {
                MultiStageSuspendLambda lambda = new MultiStageSuspendLambda((ShuffleMode) this.captured, completion, 17);
                lambda.receiver = obj;
                return lambda;
            }
        }
    }

    /**
     * Casts the incoming value to the type its stage expects before create binds it. Stages 0, 6
     * and 9 onward drop invokeSuspend's value and return Unit; the others pass it back to the
     * caller.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        switch (this.stage) {
            case 0:
                ((MultiStageSuspendLambda) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                return ((MultiStageSuspendLambda) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((MultiStageSuspendLambda) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                // Stage 3 is called with a TrackProvider, not a scope, and create makes it the
                // receiver.
                return ((MultiStageSuspendLambda) create((TrackProvider) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                // Stage 4 is called with the currently selected RankedState, which invokeSuspend
                // compares against the captured one.
                return ((MultiStageSuspendLambda) create((RankedState) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((MultiStageSuspendLambda) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 6:
                ((MultiStageSuspendLambda) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                return ((MultiStageSuspendLambda) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((MultiStageSuspendLambda) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 9:
                ((MultiStageSuspendLambda) create((MutablePreferences) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                ((MultiStageSuspendLambda) create((MutablePreferences) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                ((MultiStageSuspendLambda) create((MutablePreferences) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                ((MultiStageSuspendLambda) create((MutablePreferences) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                ((MultiStageSuspendLambda) create((MutablePreferences) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                ((MultiStageSuspendLambda) create((MutablePreferences) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                ((MultiStageSuspendLambda) create((MutablePreferences) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                ((MultiStageSuspendLambda) create((MutablePreferences) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((MultiStageSuspendLambda) create((MutablePreferences) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    /**
     * Every branch first calls throwOnFailure, so a failed result passed in is rethrown before any
     * work starts. Any throwable raised inside, checked or not, leaves through sneakyThrow without
     * being wrapped.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            switch (this.stage) {
                case 0:
                    ResultKt.throwOnFailure($result);
                    // Calls notifyDone only when the config is enabled; otherwise the stage does
                    // nothing.
                    if (((BackupConfig) this.receiver).enabled) {
                        ((RestoreCallback) this.captured).notifyDone();
                    }
                    return Unit.INSTANCE;
                case 1: {
                    // Extracts the backup archive and checks the database before handing it over.
                    ResultKt.throwOnFailure($result);
                    Uri uri = (Uri) this.captured;
                    Context context = ((BackupSource) this.receiver).context;
                    File cacheDir = context.getCacheDir();
                    // Always writes to the same file in the cache directory, so each restore
                    // overwrites the file left by the one before.
                    File restoreFile = new File(cacheDir, "restore.db");
                    InputStream openInputStream = context.getContentResolver().openInputStream(uri);
                    if (openInputStream != null) {
                        // A stream that is already a BufferedInputStream is used as it is; any
                        // other gets an 8192-byte buffer.
                        InputStream buffered = openInputStream instanceof BufferedInputStream ? (BufferedInputStream) openInputStream : new BufferedInputStream(openInputStream, 8192);
                        ZipInputStream zipInputStream = new ZipInputStream(buffered);
                        boolean dbFound = false;
                        String prefJson = null;
                        try {
                            // Reads the entries in archive order and skips any entry whose name is
                            // neither of the two it handles. If a name appears twice, the later
                            // entry wins: the database file is truncated and rewritten, and the
                            // settings text is replaced.
                            for (ZipEntry entry = zipInputStream.getNextEntry(); entry != null; entry = zipInputStream.getNextEntry()) {
                                String name = entry.getName();
                                if (Intrinsics.areEqual(name, "lebarde.db")) {
                                    FileOutputStream fos = new FileOutputStream(restoreFile);
                                    try {
                                        // ZipInputStream reports end of stream at the end of the
                                        // current entry, so this copies one entry only and leaves
                                        // the stream at the next one.
                                        ByteStreamsKt.copyTo(zipInputStream, fos, ConstantsKt.DEFAULT_BUFFER_SIZE);
                                    } catch (Throwable th3) {
                                        // Closes the output stream, adding any close failure as a
                                        // suppressed exception, before rethrowing the copy error.
                                        CloseableKt.closeFinally(fos, th3);
                                        throw th3;
                                    }
                                    fos.close();
                                    dbFound = true;
                                } else if (Intrinsics.areEqual(name, "settings.json")) {
                                    // Reads the rest of this entry and decodes it as UTF-8. If the
                                    // archive has no such entry, prefJson stays null and is
                                    // returned as null.
                                    byte[] readBytes = ByteStreamsKt.readBytes(zipInputStream);
                                    Charset charset = Charsets.UTF_8;
                                    prefJson = new String(readBytes, charset);
                                }
                            }
                        } catch (Throwable th9) {
                            CloseableKt.closeFinally(zipInputStream, th9);
                            throw th9;
                        }
                        zipInputStream.close();
                        // An archive without the database entry is rejected, even when the
                        // settings entry is present.
                        if (!dbFound) {
                            throw new BackupException("Sauvegarde invalide : base absente");
                        }
                        try {
                            // Flag 1 is SQLiteDatabase.OPEN_READONLY, so the checks read the
                            // extracted file without changing it.
                            SQLiteDatabase db = SQLiteDatabase.openDatabase(restoreFile.getPath(), null, 1);
                            try {
                                int version = db.getVersion();
                                // Only user_version 1 or 2 is accepted; a file that reports 0 or
                                // 3, for example, is rejected and its number put in the message.
                                if (version < 1 || version > 2) {
                                    throw new BackupException("Sauvegarde d'une version incompatible (" + version + ")");
                                }
                                // Table names in sqlite_master are unique, so this returns at most
                                // four rows, and fewer than four means at least one required table
                                // is missing.
                                Cursor rawQuery = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name IN ('favorites','playlists','playlist_entries','queue')", null);
                                try {
                                    if (rawQuery.getCount() < 4) {
                                        throw new BackupException("Sauvegarde invalide : tables manquantes");
                                    }
                                } catch (Throwable th5) {
                                    CloseableKt.closeFinally(rawQuery, th5);
                                    throw th5;
                                }
                                rawQuery.close();
                            } catch (Throwable th7) {
                                CloseableKt.closeFinally(db, th7);
                                throw th7;
                            }
                            db.close();
                            // The database is closed before the file is returned, together with
                            // the settings text, which may be null.
                            return new RestoreResult(restoreFile, prefJson);
                        } catch (BackupException e) {
                            restoreFile.delete();
                            throw e;
                        } catch (Exception e2) {
                            restoreFile.delete();
                            throw new BackupException("Sauvegarde invalide : " + e2.getMessage());
                        }
                    }
                    // Reached only when the resolver returned a null stream: the user sees a
                    // message and the caller gets null, not an exception.
                    Toaster.show("Fichier inaccessible");
                    return null;
                }
                case 2: {
                    ResultKt.throwOnFailure($result);
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    SingleJobRunner runner = (SingleJobRunner) this.captured;
                    // Clears the slot and hands the job that was there, if any, to the new block,
                    // so a later run starts from a known empty slot.
                    Deferred previous = (Deferred) runner.job.getAndSet(null);
                    AtomicReference job = runner.job;
                    // Started at once with CoroutineStart.DEFAULT in the caller's scope, before
                    // the loop below tries to store it.
                    Deferred deferred = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TrackIterator$produceTracks$2(previous, runner, null, 16));
                    // Installs the new job unless another one was set in the meantime.
                    while (true) {
                        boolean installed;
                        // If compareAndSet fails but the slot reads null again, the loop tries
                        // again. If the slot holds some other job, the stage returns false and
                        // that job stays in place.
                        if (job.compareAndSet(null, deferred)) {
                            installed = true;
                        } else {
                            if (job.get() == null) {
                                continue;
                            }
                            installed = false;
                        }
                        return installed;
                    }
                }
                case 3: {
                    ResultKt.throwOnFailure($result);
                    TrackProvider provider = (TrackProvider) this.receiver;
                    // Needs the provider to be a TrackProviderImpl; the snapshot is taken before
                    // the consumer runs and is the only thing passed to it.
                    TrackSnapshot snapshot = ((TrackProviderImpl) provider).snapshot();
                    return ((Function1) this.captured).invoke(snapshot);
                }
                case 4: {
                    ResultKt.throwOnFailure($result);
                    RankedState selected = (RankedState) this.receiver;
                    RankedState variant = (RankedState) this.captured;
                    // True only when the selected state is a SortRank whose rank is at most the
                    // variant's. For example, ranks 2 against 3 give true, equal ranks give true,
                    // and 4 against 3 gives false. The variant is cast only after the first test
                    // passes.
                    return selected instanceof SortRank && ((SortRank) selected).rank <= ((SortRank) variant).rank;
                }
                case 5: {
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    ResultKt.throwOnFailure($result);
                    CoroutineContext coroutineContext = scope.getCoroutineContext();
                    Function0 call = (Function0) this.captured;
                    try {
                        InterruptState state = new InterruptState();
                        // Registers the state as a completion handler that also fires while the
                        // job is cancelling and runs at once if the job is already done, so
                        // cancellation can reach the blocking call. The handle is stored so clear
                        // can remove it.
                        state.cancelHandle = JobKt.getJob(coroutineContext).invokeOnCompletion(true, true, state);
                        while (true) {
                            Unsafe unsafe = UnsafeAccess.UNSAFE;
                            long offset = InterruptState.STATE_OFFSET;
                            // Reads the state with a volatile read. A value of 0 is confirmed with
                            // a compare-and-swap that leaves it at 0, and the loop retries if it
                            // fails. Values 2 and 3 also go on to the call, and any other value is
                            // passed to invalidState.
                            int current = unsafe.getIntVolatile(state, offset);
                            if (current != 0) {
                                if (current != 2 && current != 3) {
                                    InterruptState.invalidState(current);
                                    throw null;
                                }
                            } else if (!unsafe.compareAndSwapInt(state, offset, current, 0)) {
                                continue;
                            }
                            try {
                                // The call runs on the current thread, and the finally block
                                // clears the state whether it returns or throws.
                                return call.invoke();
                            } finally {
                                state.clear();
                            }
                        }
                    } catch (Exception e) {
                        // An interrupt caused by parent cancellation comes out as a
                        // CancellationException with the original as its cause; any other
                        // exception passes through unchanged.
                        if (e instanceof InterruptedException) {
                            throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
                        }
                        throw e;
                    }
                }
                case 6: {
                    ResultKt.throwOnFailure($result);
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    LifecycleBoundScope observer = (LifecycleBoundScope) this.captured;
                    ObservedLifecycle registry = observer.registry;
                    // Adds the observer only if the lifecycle is at or past INITIALIZED; otherwise
                    // the job of this scope is cancelled and no observer is added.
                    if (registry.getCurrentState().compareTo(LifecycleState.INITIALIZED) >= 0) {
                        registry.addObserver(observer);
                    } else {
                        JobKt.cancel(scope.getCoroutineContext(), null);
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    // Derives a background and an accent colour from the artwork.
                    ResultKt.throwOnFailure($result);
                    List artworkCandidates = AlbumArtLoader.candidates;
                    Context context = ((PaletteRequest) this.receiver).context;
                    // Asks for the artwork with a size argument of 128; a null bitmap skips all
                    // colour work, and the stage returns null.
                    Bitmap bitmap = AlbumArtLoader.loadArtwork(context, (ImageSource) this.captured, 128);
                    ArtworkColors colors = null;
                    if (bitmap != null) {
                        ArrayList targets = new ArrayList<>();
                        ArrayList filters = new ArrayList<>();
                        if (!bitmap.isRecycled()) {
                            // The six targets are filled in this order, and each swatch chosen is
                            // marked as used, so a swatch taken by an earlier target such as
                            // LIGHT_VIBRANT can't be picked by a later one.
                            filters.add(SwatchFilters.DEFAULT);
                            targets.add(PaletteTarget.LIGHT_VIBRANT);
                            targets.add(PaletteTarget.VIBRANT);
                            targets.add(PaletteTarget.DARK_VIBRANT);
                            targets.add(PaletteTarget.LIGHT_MUTED);
                            targets.add(PaletteTarget.MUTED);
                            targets.add(PaletteTarget.DARK_MUTED);
                            int width = bitmap.getWidth();
                            int area = bitmap.getHeight() * width;
                            double scale;
                            // Images with more than 12544 pixels are scaled so their area comes
                            // near 12544. For example, 224 by 224 is 50176 pixels, so scale is the
                            // square root of 0.25, which is 0.5, and the result is 112 by 112.
                            if (area > 12544) {
                                scale = Math.sqrt(12544.0 / area);
                            } else {
                                // A scale of -1 marks that no scaling is needed, so the bitmap is
                                // used as it is.
                                scale = -1.0;
                            }
                            Bitmap scaled;
                            if (scale <= 0.0) {
                                scaled = bitmap;
                            } else {
                                // Rounds each side up, with no filtering. For example, 300 by 200
                                // gives scale near 0.4572, so the sides become 138 and 92.
                                scaled = Bitmap.createScaledBitmap(bitmap,
                                        (int) Math.ceil(bitmap.getWidth() * scale),
                                        (int) Math.ceil(bitmap.getHeight() * scale), false);
                            }
                            int scaledWidth = scaled.getWidth();
                            int scaledHeight = scaled.getHeight();
                            // Copies the pixels row by row, with the row stride equal to the
                            // width, into a flat array for the quantizer.
                            int[] pixels = new int[scaledWidth * scaledHeight];
                            scaled.getPixels(pixels, 0, scaledWidth, 0, 0, scaledWidth, scaledHeight);
                            // On this path filters always holds the default filter, so the array
                            // passed is never null here.
                            SwatchFilter[] filterArray = filters.isEmpty() ? null : (SwatchFilter[]) filters.toArray(new SwatchFilter[filters.size()]);
                            ColorQuantizer colorCutQuantizer = new ColorQuantizer(pixels, filterArray);
                            // The pixels were already copied out, so a scaled copy is recycled
                            // here; the loaded bitmap itself is not recycled.
                            if (scaled != bitmap) {
                                scaled.recycle();
                            }
                            ArrayList swatches = (ArrayList) colorCutQuantizer.swatches;
                            SparseBooleanArray usedColors = new SparseBooleanArray();
                            CompactMap selected = new CompactHashMap(0);
                            int swatchCount = swatches.size();
                            // The swatch with the largest population becomes dominant, and on a
                            // tie the first one seen is kept. With no swatches it stays null.
                            int maxPopulation = Integer.MIN_VALUE;
                            ColorSwatch dominant = null;
                            for (int index = 0; index < swatchCount; index++) {
                                ColorSwatch swatch = (ColorSwatch) swatches.get(index);
                                int population = swatch.population;
                                if (population > maxPopulation) {
                                    dominant = swatch;
                                    maxPopulation = population;
                                }
                            }
                            int targetCount = targets.size();
                            int targetIndex = 0;
                            while (targetIndex < targetCount) {
                                PaletteTarget target = (PaletteTarget) targets.get(targetIndex);
                                // Scales the positive weights in place on the target so that they
                                // add up to 1. For example, 1, 2 and 1 become 0.25, 0.5 and 0.25.
                                // Zero and negative weights are left as they are, and weights that
                                // already add to 1 stay unchanged.
                                float[] weights = target.weights;
                                float[] saturationTargets = target.saturationTargets;
                                int length = weights.length;
                                float weightSum = 0.0F;
                                for (int w = 0; w < length; w++) {
                                    float weight = weights[w];
                                    if (weight > 0.0F) {
                                        weightSum += weight;
                                    }
                                }
                                if (weightSum != 0.0F) {
                                    int weightCount = weights.length;
                                    for (int w = 0; w < weightCount; w++) {
                                        float weight = weights[w];
                                        if (weight > 0.0F) {
                                            weights[w] = weight / weightSum;
                                        }
                                    }
                                }
                                int candidateCount = swatches.size();
                                ColorSwatch best = null;
                                float bestScore = 0.0F;
                                int candidateIndex = 0;
                                while (candidateIndex < candidateCount) {
                                    ColorSwatch swatch = (ColorSwatch) swatches.get(candidateIndex);
                                    float[] hsl = swatch.getHsl();
                                    float saturation = hsl[1];
                                    float[] lightnessTargets = target.lightnessTargets;
                                    // Index 0 and index 2 of each target array are the lower and
                                    // upper bounds a swatch must fall within; index 1 is the value
                                    // used for scoring.
                                    if (saturation >= saturationTargets[0] && saturation <= saturationTargets[2]) {
                                        float lightness = hsl[2];
                                        if (lightness >= lightnessTargets[0] && lightness <= lightnessTargets[2] && !usedColors.get(swatch.rgb)) {
                                            float[] swatchHsl = swatch.getHsl();
                                            // Dividing by the dominant population scales each
                                            // population to at most 1. The fallback of 1 only
                                            // prevents a null access.
                                            int maxPop = dominant != null ? dominant.population : 1;
                                            float[] targetWeights = target.weights;
                                            float saturationWeight = targetWeights[0];
                                            float saturationScore = saturationWeight > 0.0F ? (1.0F - Math.abs(swatchHsl[1] - saturationTargets[1])) * saturationWeight : 0.0F;
                                            float lightnessWeight = targetWeights[1];
                                            float lightnessScore = lightnessWeight > 0.0F ? (1.0F - Math.abs(swatchHsl[2] - lightnessTargets[1])) * lightnessWeight : 0.0F;
                                            float populationWeight = targetWeights[2];
                                            // For example, with weights 0.24, 0.52 and 0.24, a
                                            // swatch with saturation 0.8 against 1.0, lightness
                                            // 0.5 against 0.5, and population 50 out of 100 scores
                                            // 0.192 + 0.52 + 0.12 = 0.832.
                                            float score = saturationScore + lightnessScore + (populationWeight > 0.0F ? (float) swatch.population / maxPop * populationWeight : 0.0F);
                                            // The first swatch that qualifies is taken whatever
                                            // its score, and later ones replace it only with a
                                            // strictly higher score, so ties keep the earlier
                                            // swatch.
                                            if (best == null || score > bestScore) {
                                                best = swatch;
                                                bestScore = score;
                                            }
                                        }
                                    }
                                    candidateIndex++;
                                }
                                if (best != null) {
                                    usedColors.append(best.rgb, true);
                                }
                                // A target with no match is stored with null, so lookups below
                                // fall back for it.
                                selected.put(target, best);
                                targetIndex++;
                            }
                            usedColors.clear();
                            // With no swatches at all, the fallback is the fixed value written
                            // here.
                            int fallback = dominant != null ? dominant.rgb : -14671840;
                            ColorSwatch darkMuted = (ColorSwatch) selected.get(PaletteTarget.DARK_MUTED);
                            // The background comes from the dark muted swatch, or else the
                            // dominant colour or the fixed fallback. If its luminance is above
                            // 0.18, it is blended toward BaseColors.DARK with factor 0.6.
                            long background = ColorMath.fromArgb(darkMuted != null ? darkMuted.rgb : fallback);
                            long backgroundColor = ColorMath.luminance(background) > 0.18F ? ColorMath.lerp(background, BaseColors.DARK, 0.6F) : background;
                            ColorSwatch lightMuted = (ColorSwatch) selected.get(PaletteTarget.LIGHT_MUTED);
                            int lightFallback = lightMuted != null ? lightMuted.rgb : -1;
                            ColorSwatch vibrant = (ColorSwatch) selected.get(PaletteTarget.VIBRANT);
                            int vibrantFallback = vibrant != null ? vibrant.rgb : lightFallback;
                            ColorSwatch lightVibrant = (ColorSwatch) selected.get(PaletteTarget.LIGHT_VIBRANT);
                            // The accent comes from light vibrant, or else vibrant, then light
                            // muted, and finally -1. If its luminance is below 0.35, it is blended
                            // toward BaseColors.LIGHT with factor 0.55.
                            long accent = ColorMath.fromArgb(lightVibrant != null ? lightVibrant.rgb : vibrantFallback);
                            long accentColor = ColorMath.luminance(accent) < 0.35F ? ColorMath.lerp(accent, BaseColors.LIGHT, 0.55F) : accent;
                            colors = new ArtworkColors(backgroundColor, accentColor);
                        } else {
                            Checks.fail("Bitmap is not valid");
                            colors = null;
                        }
                    }
                    return colors;
                }
                case 8: {
                    ResultKt.throwOnFailure($result);
                    // Requires the scope's ContinuationInterceptor to be a CoroutineDispatcher;
                    // the block is launched on that dispatcher and the wait runs on it too.
                    CoroutineContext.Element element = ((CoroutineScope) this.receiver).getCoroutineContext().get(ContinuationInterceptor.Key);
                    CoroutineDispatcher dispatcher = (CoroutineDispatcher) element;
                    Object result;
                    CompletableTask task = IoUtils.newTask();
                    Function2 block = (Function2) this.captured;
                    TaskBlock starter = new TaskBlock(task, block, null, 26);
                    // CoroutineStart.UNDISPATCHED runs the block in the current thread up to its
                    // first suspension before launch returns, so the task may already be complete
                    // when the check below runs.
                    BuildersKt.launch(GlobalScope.INSTANCE, dispatcher, CoroutineStart.UNDISPATCHED, starter);
                    // A task already complete skips the wait and returns getCompleted. Otherwise
                    // runBlocking waits for it, an interrupt restarts the wait, and the value of
                    // the first wait to finish is returned.
                    while (task.getState() instanceof IncompleteState) {
                        try {
                            result = BuildersKt.runBlocking(dispatcher, new WaitBlock(task, null, 15));
                        } catch (Exception e) {
                            if (e instanceof InterruptedException) {
                                continue;
                            }
                            throw e;
                        }
                        return result;
                    }
                    result = task.getCompleted();
                    return result;
                }
                case 9: {
                    MutablePreferences bulkOperation = (MutablePreferences) this.receiver;
                    ResultKt.throwOnFailure($result);
                    JSONArray willTry = (JSONArray) this.captured;
                    // Each element is expected to be an object with a key k, a type code t and a
                    // value v. Elements that are not objects, and entries with an empty key or the
                    // lyrics-folder key, are skipped.
                    int numSuccess = willTry.length();
                    for (int i = 0; i < numSuccess; i++) {
                        JSONObject optJSONObject = willTry.optJSONObject(i);
                        if (optJSONObject != null) {
                            String optString = optJSONObject.optString("k");
                            if (optString.length() != 0 && !optString.equals(PrefKeys.LRC_FOLDER.getName())) {
                                String optString2 = optJSONObject.optString("t");
                                if (optString2 != null) {
                                    // The hash of a one-character string is its character code, so
                                    // the hash checks narrow the choice and each equals test
                                    // confirms the code. A missing t gives an empty string and an
                                    // unknown code writes nothing.
                                    int hashCode = optString2.hashCode();
                                    if (hashCode != 98) {
                                        if (hashCode != 102) {
                                            if (hashCode != 105) {
                                                if (hashCode != 108) {
                                                    if (hashCode == 115 && optString2.equals("s")) {
                                                        Preferences.Key key = new Preferences.Key(optString);
                                                        // getString and the other typed getters throw
                                                        // JSONException when v is missing or can't be
                                                        // converted, which stops the restore partway through
                                                        // the edit.
                                                        bulkOperation.set(key, optJSONObject.getString("v"));
                                                    }
                                                } else if (optString2.equals("l")) {
                                                    Preferences.Key key = new Preferences.Key(optString);
                                                    bulkOperation.set(key, Long.valueOf(optJSONObject.getLong("v")));
                                                }
                                            } else if (optString2.equals("i")) {
                                                Preferences.Key key = new Preferences.Key(optString);
                                                bulkOperation.set(key, Integer.valueOf(optJSONObject.getInt("v")));
                                            }
                                        } else if (optString2.equals("f")) {
                                            Preferences.Key key = new Preferences.Key(optString);
                                            // The JSON number is read as a double and narrowed to
                                            // float, so precision beyond float is lost.
                                            bulkOperation.set(key, Float.valueOf((float) optJSONObject.getDouble("v")));
                                        }
                                    } else if (optString2.equals("b")) {
                                        Preferences.Key key = new Preferences.Key(optString);
                                        bulkOperation.set(key, Boolean.valueOf(optJSONObject.getBoolean("v")));
                                    }
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    MutablePreferences bulkOperation2 = (MutablePreferences) this.receiver;
                    ResultKt.throwOnFailure($result);
                    PlaylistInfo playlistInfo = (PlaylistInfo) this.captured;
                    // Writes the repeat flag, the track ids joined with a comma separator, and the
                    // start position in the same edit, so they change together.
                    bulkOperation2.set(PrefKeys.REPEAT, playlistInfo.repeat);
                    bulkOperation2.set(PrefKeys.PLAYLIST_IDS, ListJoiner.join(playlistInfo.trackIds, ",", null, null, null, 62));
                    bulkOperation2.set(PrefKeys.START_INDEX, Integer.valueOf(playlistInfo.position));
                    return Unit.INSTANCE;
                }
                case 11: {
                    MutablePreferences bulkOperation3 = (MutablePreferences) this.receiver;
                    ResultKt.throwOnFailure($result);
                    StatisticsData statsData = (StatisticsData) this.captured;
                    // Writes all four statistics in the same edit, so they change together.
                    bulkOperation3.set(PrefKeys.STAT_COUNT, Integer.valueOf(statsData.count));
                    bulkOperation3.set(PrefKeys.STAT_TIME, Long.valueOf(statsData.time));
                    bulkOperation3.set(PrefKeys.STAT_NAME, statsData.name);
                    bulkOperation3.set(PrefKeys.STAT_TOTAL, Integer.valueOf(statsData.total));
                    return Unit.INSTANCE;
                }
                case 12: {
                    MutablePreferences bulkOperation4 = (MutablePreferences) this.receiver;
                    ResultKt.throwOnFailure($result);
                    CornerStyle currentStyle = (CornerStyle) this.captured;
                    // Stores the enum constant's name, so reading it back relies on a constant
                    // with that same name still existing.
                    bulkOperation4.set(PrefKeys.CORNER_STYLE, currentStyle.name());
                    return Unit.INSTANCE;
                }
                case 13: {
                    Preferences.Key key = PrefKeys.LRC_FOLDER;
                    MutablePreferences bulkOperation5 = (MutablePreferences) this.receiver;
                    ResultKt.throwOnFailure($result);
                    String pentagonUrl = (String) this.captured;
                    // A null value removes the key instead of storing a value, so an absent key
                    // means no folder is set.
                    if (pentagonUrl == null) {
                        bulkOperation5.remove(key);
                    } else {
                        bulkOperation5.set(key, pentagonUrl);
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    Preferences.Key key2 = PrefKeys.HIDDEN_FOLDERS;
                    MutablePreferences bulkOperation6 = (MutablePreferences) this.receiver;
                    ResultKt.throwOnFailure($result);
                    Set playlistIds = (Set) this.captured;
                    // An empty set removes the key rather than storing an empty set.
                    if (playlistIds.isEmpty()) {
                        bulkOperation6.remove(key2);
                    } else {
                        bulkOperation6.set(key2, playlistIds);
                    }
                    return Unit.INSTANCE;
                }
                case 15: {
                    MutablePreferences bulkOperation7 = (MutablePreferences) this.receiver;
                    ResultKt.throwOnFailure($result);
                    LineStyle newStyle = (LineStyle) this.captured;
                    bulkOperation7.set(PrefKeys.LINE_STYLE, newStyle.name());
                    return Unit.INSTANCE;
                }
                case 16: {
                    MutablePreferences bulkOperation8 = (MutablePreferences) this.receiver;
                    ResultKt.throwOnFailure($result);
                    SortKey sortOrder = (SortKey) this.captured;
                    // Stores the sort field by its enum name, together with the ascending flag.
                    bulkOperation8.set(PrefKeys.SORT_FIELD, sortOrder.field.name());
                    bulkOperation8.set(PrefKeys.SORT_ASCENDING, sortOrder.ascending);
                    return Unit.INSTANCE;
                }
                default: {
                    MutablePreferences bulkOperation9 = (MutablePreferences) this.receiver;
                    ResultKt.throwOnFailure($result);
                    ShuffleMode shuffleMode = (ShuffleMode) this.captured;
                    // Stores the shuffle mode by its enum constant name.
                    bulkOperation9.set(PrefKeys.SHUFFLE_MODE, shuffleMode.name());
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable undeclared) {
            // Lets checked exceptions, such as I/O errors from the archive stage, pass out
            // unwrapped even though invokeSuspend declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Used by create for stage 3. It fixes the stage itself and, like the other short constructor,
     * leaves receiver to be set by create.
     */
    public MultiStageSuspendLambda(Function1 trackConsumer, Continuation continuation) {
        super(2, continuation);
        this.stage = 3;
        this.captured = trackConsumer;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable is thrown
        // as it is. The method never returns; the return type only lets callers write throw in
        // front of it.
        throw (T) thrown;
    }
}

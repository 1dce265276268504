/*
 * Runs the coroutine body that plays a uri. On its first run it resolves the PlaybackController
 * from the root scope and calls playUri with the stored uri. It returns the suspension marker when
 * playUri suspends, and Unit otherwise or when resumed. create copies owner, uri and index into a
 * fresh instance bound to the new completion, and invoke runs that instance at once with Unit.
 */
package unnamed;

import android.net.Uri;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * A suspend lambda of the main screen; index 21 (the one here) plays the file a VIEW intent opened,
 * once the playback controller is connected.
 */
public final class BackgroundMediaTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object owner;
    public final Uri uri;
    public final int index;
    /**
     * The step reached: 0 before playUri is called and 1 after it, so a resumption skips straight
     * to returning Unit.
     */
    private int label;

    public BackgroundMediaTask(Object owner, Uri uri, Continuation continuation, int index) {
        super(2, continuation);
        this.owner = owner;
        this.uri = uri;
        this.index = index;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new BackgroundMediaTask(owner, uri, completion, index);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BackgroundMediaTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure delivered on resumption, so an exception from a suspended playUri
        // surfaces here.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            PlaybackController controller = (PlaybackController) aj3.E.scopes.root.resolve(Reflection.getOrCreateKotlinClass(PlaybackController.class), null, null);
            Object played = controller.playUri(uri, this);
            // Returning the marker yields the thread; the later resumption re-enters with label 1.
            if (played == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return played;
            }
        }
        return Unit.INSTANCE;
    }
}

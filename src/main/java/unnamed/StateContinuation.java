/*
 * Continuation object with fields for saved values; invokeSuspend stores the resumed value in
 * result, sets the sign bit of labelBits by OR with Integer.MIN_VALUE, and calls vr0.d again with
 * this object as its last argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public Function2 collector;
    public m34 flowState;
    public ff3 mutexHolder;
    public me1 channelRef;
    public t63 sharedFlow;
    public float progress;
    public Object result;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return vr0.d(null, 0L, null, this);
    }

    public StateContinuation(Continuation continuation) {
        super(continuation);
    }
}

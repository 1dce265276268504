// Stand-in for the shrunk suspend function whose state machine StateContinuation holds: d waits the given milliseconds once, then returns Unit.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;
import kotlin.Unit;
import kotlin.ResultKt;

public final class vr0 {
    public static Object d(Object first, long millis, Object third, Continuation completion) {
        StateContinuation state;
        // A continuation resumed into its own state machine carries the top label bit.
        if (completion instanceof StateContinuation && (((StateContinuation) completion).labelBits & Integer.MIN_VALUE) != 0) {
            state = (StateContinuation) completion;
            state.labelBits -= Integer.MIN_VALUE;
        } else {
            state = new StateContinuation(completion);
        }
        switch (state.labelBits) {
            case 0:
                ResultKt.throwOnFailure(state.result);
                state.labelBits = 1;
                if (DelayKt.delay(millis, state) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                ResultKt.throwOnFailure(state.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}

// Stand-in for Compose's collectIsHoveredAsState collector (kind 3): keeps the Enters not yet ended; the state says whether any is left.
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class cq0 implements FlowCollector<Object> {
    private final List<Object> entered;
    private final ll2 state;

    public cq0(int kind, List<Object> entered, ll2 state) {
        this.entered = entered;
        this.state = state;
    }

    @Override
    public Object emit(Object interaction, Continuation<? super Unit> continuation) {
        if (interaction instanceof mf1) entered.add(interaction);
        else if (interaction instanceof nf1) entered.remove(((nf1) interaction).a);
        state.setValue(!entered.isEmpty());
        return Unit.INSTANCE;
    }
}

// Stand-in for Compose's StateFlow.collectAsState (q): a remembered state holding the flow's value as of this composition.
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public final class nw {
    public static ll2 q(StateFlow flow, ka1 composer) {
        Object state = composer.K();
        if (state == y80.a) composer.i0(state = nr2.F(flow.getValue()));
        ((ll2) state).setValue(flow.getValue());
        return (ll2) state;
    }
}

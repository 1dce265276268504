// Stand-in for Material3's ScrollableTabData: the scroll state, scope and spec it would scroll tabs into view with.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ln3 {
    public final ym3 state;
    public final CoroutineScope scope;
    public final vy3 spec;

    public ln3(ym3 state, CoroutineScope scope, vy3 spec) {
        this.state = state;
        this.scope = scope;
        this.spec = spec;
    }
}

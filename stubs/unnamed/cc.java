// Stand-in for a shrunk cancellation handler (kind 0): clears the owner's session and gives its lock back.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class cc implements Function1 {
    private final dc owner;

    public cc(int kind, Object scope, dc owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object cause) {
        Object entry = owner.k.b.getAndSet(null);
        if (entry instanceof j94) ((j94) entry).b.b();
        return Unit.INSTANCE;
    }
}

// Stand-in for a shrunk cancellation handler (kind 0): clears the owner's session and gives its lock back.
package unnamed;

import kotlin.Unit;

public final class cc implements b91 {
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

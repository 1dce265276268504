// Stand-in for a shrunk session entry: the slot it was published to and the lock it holds.
package unnamed;

public final class j94 {
    public final dc.Slot a;
    public final dc.Lock b;

    public j94(dc.Slot slot, dc.Lock lock) {
        this.a = slot;
        this.b = lock;
    }
}

// Stand-in for a shrunk Media3 lambda class; index 15: handleMediaButton again.
package unnamed;

public final class MainThreadTask {
    public final int index;
    public final Object owner;
    public final Object argument;

    public MainThreadTask(int index, Object owner, Object argument) {
        this.index = index;
        this.owner = owner;
        this.argument = argument;
    }

    public Object call() {
        // Only index 15 is handled here; any other index throws.
        if (index != 15) {
            throw new IllegalArgumentException("index " + index);
        }
        return ((MediaButtonHandler) owner).handleMediaButton((MediaButtonRequest) argument);
    }
}

// Stand-in for the shrunk holder LyricsSyncJob reads its Animatable from: c.
package unnamed;

public final class k10 {
    public final Object c;

    public k10(Object c) {
        this.c = c;
    }
}

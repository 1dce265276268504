// Stand-in for a shrunk holder of a shared object: defaultAlignment is Alignment.TopStart (jc1.r), as PlayerOverlayContent names it.
package unnamed;

public final class DispatcherKeys {
    public static final os defaultAlignment = jc1.r;
}

// Stand-in for Alignment.TopStart as PlayerOverlayContent names it (defaultAlignment): jc1.r.
package unnamed;

public final class DispatcherKeys {
    public static final os defaultAlignment = jc1.r;
}

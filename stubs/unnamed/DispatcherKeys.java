// Stand-in for a shrunk holder of shared objects: widgetUpdater is WidgetUpdater, Glance's update; defaultAlignment is
// Alignment.TopStart (jc1.r), as PlayerOverlayContent names it.
package unnamed;

public final class DispatcherKeys {
    public static final WidgetUpdater widgetUpdater = WidgetUpdater.INSTANCE;
    public static final os defaultAlignment = jc1.r;
}

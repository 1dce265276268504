// Stand-in for a shrunk holder of shared objects: widgetUpdater is WidgetUpdater, Glance's update.
package unnamed;

public final class DispatcherKeys {
    public static final WidgetUpdater widgetUpdater = WidgetUpdater.INSTANCE;
}

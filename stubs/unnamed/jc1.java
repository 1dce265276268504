// Stand-in for a shrunk class holding Compose's Alignment constants: r TopStart, o and x Start, v CenterVertically;
// and g0 the widget updater (WidgetUpdater).
package unnamed;

public final class jc1 {
    public static final os r = new os("TopStart");
    public static final os o = new os("Start");
    public static final os x = o;
    public static final os v = new os("CenterVertically");
    public static final WidgetUpdater g0 = WidgetUpdater.INSTANCE;
}

// Stand-in for Glance's GridCells, the column rule of a lazy grid; no members are called here.
package androidx.glance.appwidget.lazy;

public abstract class GridCells {
}

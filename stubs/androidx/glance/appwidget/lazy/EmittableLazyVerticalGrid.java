// Stand-in for Glance's EmittableLazyVerticalGrid: the grid node's settings.
package androidx.glance.appwidget.lazy;

import android.os.Bundle;
import unnamed.ElementModifier;
import unnamed.ItemAlignment;

public class EmittableLazyVerticalGrid {
    public ElementModifier modifier;
    public ItemAlignment horizontalAlignment;
    public GridCells gridCells;
    public Bundle activityOptions;
}

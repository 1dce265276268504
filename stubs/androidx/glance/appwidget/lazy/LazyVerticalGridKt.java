// Stand-in for the setters Glance's LazyVerticalGrid and its items apply to their emittables.
package androidx.glance.appwidget.lazy;

import android.os.Bundle;
import kotlin.Unit;
import unnamed.ElementModifier;
import unnamed.ItemAlignment;
import unnamed.Padding;

public final class LazyVerticalGridKt {
    public static Unit a(EmittableLazyVerticalGridListItem item, Long itemId) {
        item.itemId = itemId;
        return Unit.INSTANCE;
    }

    public static Unit k(EmittableLazyVerticalGridListItem item, Padding alignment) {
        item.alignment = alignment;
        return Unit.INSTANCE;
    }

    public static Unit j(EmittableLazyVerticalGrid grid, ElementModifier modifier) {
        grid.modifier = modifier;
        return Unit.INSTANCE;
    }

    public static Unit b(EmittableLazyVerticalGrid grid, ElementModifier modifier) {
        return j(grid, modifier);
    }

    public static Unit m(EmittableLazyVerticalGrid grid, ItemAlignment alignment) {
        grid.horizontalAlignment = alignment;
        return Unit.INSTANCE;
    }

    public static Unit i(EmittableLazyVerticalGrid grid, ItemAlignment alignment) {
        return m(grid, alignment);
    }

    public static Unit n(EmittableLazyVerticalGrid grid, GridCells gridCells) {
        grid.gridCells = gridCells;
        return Unit.INSTANCE;
    }

    public static Unit f(EmittableLazyVerticalGrid grid, GridCells gridCells) {
        return n(grid, gridCells);
    }

    public static Unit d(EmittableLazyVerticalGrid grid, Bundle activityOptions) {
        grid.activityOptions = activityOptions;
        return Unit.INSTANCE;
    }
}

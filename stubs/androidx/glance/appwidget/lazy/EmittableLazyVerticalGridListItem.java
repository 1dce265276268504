// Stand-in for Glance's EmittableLazyVerticalGridListItem: one grid item's id and alignment.
package androidx.glance.appwidget.lazy;

import unnamed.Padding;

public class EmittableLazyVerticalGridListItem {
    public long itemId;
    public Padding alignment;
}

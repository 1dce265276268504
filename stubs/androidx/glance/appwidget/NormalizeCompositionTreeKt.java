// Stand-in for Glance's tree normalisation step b: counts the click actions along a modifier chain.
package androidx.glance.appwidget;

import androidx.glance.action.ActionModifier;
import unnamed.TreeCallback;

public final class NormalizeCompositionTreeKt {
    public static Integer b(Integer count, TreeCallback element) {
        return element instanceof ActionModifier ? count + 1 : count;
    }
}

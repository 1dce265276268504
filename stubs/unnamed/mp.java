// Stand-in for Material3's ListItem (j: headline, modifier, overline, supporting, leading and trailing contents) and
// HorizontalDivider (h): they record a node holding what they show; s DataStore's migration runner (n runs the
// migrations through the initializer).
package unnamed;

import java.util.List;

import androidx.datastore.core.DataMigrationInitializer;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class mp {
    public static final mp s = new mp();

    public static void j(Function2 headline, vh2 modifier, Function2 overline, Function2 supporting, Function2 leading, Function2 trailing,
            ka1 composer, int changed, int mask) {
        composer.open("ListItem", null, modifier);
        for (Function2 content : new Function2[]{headline, overline, supporting, leading, trailing}) {
            if (content != null) content.invoke(composer, 0);
        }
        composer.p(true);
    }

    public static void h(vh2 modifier, float thickness, long color, ka1 composer, int changed, int mask) {
        composer.leaf("Divider", null, modifier);
    }

    public Object n(List items, ah0 api, Continuation continuation) {
        return DataMigrationInitializer.Companion.getInitializer(items).invoke(api, continuation);
    }
}

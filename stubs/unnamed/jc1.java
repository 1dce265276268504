// Stand-in for shrunk members: g0 the widget updater (k updates a widget).
package unnamed;

import android.content.Context;

import fr.sydetia.arcanes.widgetkit.InfoGlanceWidget;
import kotlin.coroutines.Continuation;

public final class jc1 {
    public static final jc1 g0 = new jc1();

    public Object k(Context context, InfoGlanceWidget widget, Continuation continuation) {
        return xh4.a;
    }
}

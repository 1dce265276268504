// Stand-in for Compose's NestedScrollDispatcher: j its node, k the ancestor last known, l the lambda giving the nested scope, m the scope.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class zd4 {
    public NestedScrollNode j;
    public NestedScrollNode k;
    public Function0 l = iu.R;
    public Object m;

    /** The shrunk constructor's tag; the dispatcher has one form. */
    public zd4(int tag) {
    }
}

// Stand-in for DataStore's DataStoreImpl (shrunk): g its in-memory state (b() the current one) and g() reads the file into it, d() its writer, h transforms and writes, e handles an update.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class sh0 {
    public final Cache g = new Cache();

    public abstract Writer d();

    public abstract Object g(Continuation<Object> continuation);

    public abstract Object h(Function2 transform, CoroutineContext callerContext, Continuation<Object> continuation);

    public abstract Object e(bg2 update, Continuation<Object> continuation);

    public static final class Cache {
        public volatile Object state = new nh4();

        public Object b() {
            return state;
        }
    }

    /** b runs a block on the writer's scope. */
    public interface Writer {
        Object b(Function2 block, Continuation<Object> continuation);
    }
}

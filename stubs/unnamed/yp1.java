// Stand-in for kotlinx's Job as the shrunk build named it: f cancel, I join.
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

public final class yp1 {
    public final Job a;

    public yp1(Job job) {
        this.a = job;
    }

    public void f(CancellationException cause) {
        a.cancel(cause);
    }

    public Object I(Continuation<Object> continuation) {
        return a.join(continuation);
    }
}

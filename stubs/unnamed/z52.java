// Stand-in for a shrunk suspend lambda (kind 10): the image loader executes the request.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class z52 implements Function2 {
    private final ge3 loader;
    private final cj1 request;

    public z52(ge3 loader, cj1 request, Continuation<Object> completion, int kind) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return loader.execute(request, (Continuation) continuation);
    }
}

// Stand-in for Coil's ImageRequest: the data to load and the size asked for (0 for the original);
// v the options the caller set (a size resolver, b scale, c precision; null where left to the
// defaults), d its target; a(request) a builder (d, i size resolver, j scale, e precision, k/l/m
// the placeholder keys) whose a() builds the new request.
package unnamed;

import android.content.Context;

public class cj1 {
    public final Context context;
    public final Object data;
    public final int size;
    public final Defined v;
    public final Object d;

    public cj1(Context context, Object data, int size) {
        this(context, data, size, new Defined(null, null, null), null);
    }

    public cj1(Context context, Object data, int size, Defined options, Object target) {
        this.context = context;
        this.data = data;
        this.size = size;
        this.v = options;
        this.d = target;
    }

    public static Builder a(cj1 request) {
        return new Builder(request);
    }

    public static final class Defined {
        public final Object a;
        public final Object b;
        public final Object c;

        public Defined(Object sizeResolver, Object scale, Object precision) {
            this.a = sizeResolver;
            this.b = scale;
            this.c = precision;
        }
    }

    public static final class Builder {
        private final cj1 request;
        public Object d;
        public Object e;
        public Object i;
        public Object j;
        public Object k;
        public Object l;
        public Object m;

        Builder(cj1 request) {
            this.request = request;
            this.d = request.d;
            this.i = request.v.a;
            this.j = request.v.b;
            this.e = request.v.c;
        }

        public cj1 a() {
            return new cj1(request.context, request.data, request.size, new Defined(i, j, e), d);
        }
    }
}

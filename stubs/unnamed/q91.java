// Stand-in for Kotlin's Function3 as the shrunk build named it (a is its invoke).
package unnamed;

import kotlin.jvm.functions.Function3;

public interface q91 extends Function3<Object, Object, Object, Object> {
    Object a(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return a(p1, p2, p3);
    }
}

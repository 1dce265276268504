// Stand-in for Kotlin's Function3 as the shrunk build named it.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface q91 extends Function3<Object, Object, Object, Object> {
}

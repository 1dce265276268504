// Stand-in for Kotlin's Function2 as the shrunk build named it.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface p91 extends Function2<Object, Object, Object> {
}

// Stand-in for Kotlin's Function1 as the shrunk build named it.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface b91 extends Function1<Object, Object> {
}

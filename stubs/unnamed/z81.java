// Stand-in for Kotlin's Function0 as the shrunk build named it.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface z81 extends Function0<Object> {
}

// Stand-in for the block runInterruptible runs (Kotlin's Function0) as the shrunk build named it.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface BlockingCall extends Function0<Object> {
}

// Stand-in for a shrunk Function0 type (Room's close action).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface r8 extends Function0 {
}

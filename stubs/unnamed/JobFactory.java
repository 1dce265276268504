// Stand-in for kotlinx's SupervisorJob(), shrunk name.
package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

public final class JobFactory {
    public static CompletableJob newSupervisor() { return SupervisorKt.SupervisorJob(null); }
}

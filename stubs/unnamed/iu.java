// Stand-in for a shrunk class of helpers: R the lambda a nested-scroll dispatcher keeps when no node owns it (no scope);
// v viewModelScope.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class iu {
    public static final Function0 R = () -> null;

    public static CoroutineScope v(z30 viewModel) {
        return viewModel.scope;
    }
}

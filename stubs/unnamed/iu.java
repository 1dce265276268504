// Stand-in for a shrunk class of Kotlin helpers: n starts a list, h builds it (as ListBuilder.build, the list itself); R the lambda a
// dispatcher keeps when no node owns it (no scope); B and C listOf, v viewModelScope.
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;

public final class iu {
    public static final Function0 R = () -> null;

    public static List B(Object element) {
        return Collections.singletonList(element);
    }

    public static List C(Object[] elements) {
        return Arrays.asList(elements);
    }

    public static CoroutineScope v(z30 viewModel) {
        return viewModel.scope;
    }

    public static w02 n() {
        return new w02();
    }

    public static w02 h(w02 builder) {
        return builder;
    }
}

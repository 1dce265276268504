// Stand-in for a shrunk flow collector type (c23.a emits into it).
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public interface lx1 extends FlowCollector<Object> {
}

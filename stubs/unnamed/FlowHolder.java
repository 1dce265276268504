// Stand-in for a shrunk holder of a flow, its buffer size and the flow derived from it (TaskLambda step 5).
package unnamed;

import kotlinx.coroutines.flow.Flow;

public final class FlowHolder {
    public final Flow flow;
    public final int options;
    public Object result;

    public FlowHolder(Flow flow, int options) {
        this.flow = flow;
        this.options = options;
    }
}

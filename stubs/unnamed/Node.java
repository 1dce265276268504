// Stand-in for the composer a restart lambda hands on: it keeps the nodes emitted into it, in order.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Node {
    public final List<Node> children = new ArrayList<>();
}

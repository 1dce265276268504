// Stand-in for Compose's press interaction (an Interaction FlowEmitter sends).
package unnamed;

public class ItemValue {
}

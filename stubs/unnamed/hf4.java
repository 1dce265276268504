// Stand-in for Compose's TraversableNode: n() is its traverse key.
package unnamed;

public interface hf4 {
    Object n();
}

// Stand-in for the node type en2 holds; ContentNode uses none of its members.
package unnamed;

public interface hn2 {
}

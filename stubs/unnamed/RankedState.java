// Stand-in for a ranked state, as the shrunk build named its type.
package unnamed;

public interface RankedState {
}

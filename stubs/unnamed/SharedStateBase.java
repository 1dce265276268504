// Stand-in for the base class of SharedState2; it adds no members used here.
package unnamed;

public abstract class SharedStateBase {
}

// Stand-in for the shrunk type ya, PendingRequest's callback; PendingRequest calls no members.
package unnamed;

public interface ya {
}

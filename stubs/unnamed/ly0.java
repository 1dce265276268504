// Stand-in for the shrunk class SharedState holds one instance of; no members are used here.
package unnamed;

public final class ly0 {
}

// Stand-in for the shrunk class b8, the type of PendingRequest.request; PendingRequest reads no members.
package unnamed;

public class b8 {
}

// Stand-in for Compose's OperationErrorContext; the operations here use none of its members.
package unnamed;

public interface iu2 {
}

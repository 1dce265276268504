// Stand-in for the shrunk argument a suspend block is run with (SuspendBranchLambda case 12).
package unnamed;

public interface k73 {
}

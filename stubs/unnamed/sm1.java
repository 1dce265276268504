// Stand-in for the shrunk receiver of a session that holds its owner's slot until cancelled.
package unnamed;

public interface sm1 {
}

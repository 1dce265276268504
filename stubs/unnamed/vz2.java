// Stand-in for the shrunk type vz2, PendingResult's error; PendingResult calls no members.
package unnamed;

public interface vz2 {
}

// Stand-in for the shrunk type o90, PendingResult's cache key; PendingResult calls no members.
package unnamed;

public interface o90 {
}

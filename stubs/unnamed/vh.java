// Stand-in for Compose's Applier; the operations here use none of its members.
package unnamed;

public interface vh {
}

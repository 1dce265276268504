// Stand-in for Navigation's Navigator as the navigator provider maps it by name; saving reads no member.
package unnamed;

public class NavigatorState {
}

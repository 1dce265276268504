// Stand-in for Navigation's NavBackStackEntry: an entry of the back stack, compared by identity.
package unnamed;

public class om2 {
}

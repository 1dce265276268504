// Stand-in for DataStore's UnInitialized state.
package unnamed;

public final class nh4 {
}

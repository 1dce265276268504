// Stand-in for a DataStore state an update never meets.
package unnamed;

public final class kp2 {
}

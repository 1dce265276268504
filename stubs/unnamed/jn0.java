// Stand-in for the configuration argument of hq4.a; no members are used here.
package unnamed;

public interface jn0 {
}

// Stand-in for Media3's PlayerId, shrunk name.
package unnamed;

public final class k33 {
}

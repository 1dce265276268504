// Stand-in for the shrunk request an nv carries out.
package unnamed;

public interface fi {
}

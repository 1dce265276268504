// Stand-in for the shrunk receiver a wz handler is given.
package unnamed;

public interface x93 {
}

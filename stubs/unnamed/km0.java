// Stand-in for the marker interface BooleanOption carries.
package unnamed;

public interface km0 {
}

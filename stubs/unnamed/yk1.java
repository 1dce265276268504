// Stand-in for Kotlin's Function0 as the node factory's type is named in the shrunk build.
package unnamed;

public interface yk1 extends z81 {
}

// Stand-in for a shrunk Function0 type (Room's close action).
package unnamed;

public interface r8 extends z81 {
}

// Stand-in for a shrunk Compose receiver of the values of a collected flow (a).
package unnamed;

public interface rm1 {
    void a(Object value);
}

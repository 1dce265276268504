// Stand-in for Compose's Shape (nothing is drawn here).
package unnamed;

public class us3 {
}

// Stand-in for Compose's DelegatingNode: y the first node it delegates to (the next ones follow through o).
package unnamed;

public abstract class um0 extends uh2 {
    public uh2 y;
}

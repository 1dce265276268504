// Stand-in for the node holder ContentNode extends: a the hn2 node it holds.
package unnamed;

public abstract class en2 {
    public final hn2 a;

    public en2(hn2 node) {
        this.a = node;
    }
}

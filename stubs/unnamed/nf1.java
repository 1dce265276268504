// Stand-in for Compose's HoverInteraction.Exit: a the Enter it ends.
package unnamed;

public final class nf1 {
    public final mf1 a;

    public nf1(mf1 enter) {
        this.a = enter;
    }
}

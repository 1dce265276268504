// Stand-in for Compose's AnnotatedString: k its text.
package unnamed;

public final class cg {
    public final String k;

    public cg(String text) {
        this.k = text;
    }
}

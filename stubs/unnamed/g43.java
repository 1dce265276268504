// Stand-in for a shrunk switch of Function0 lambdas: 4 is Regex.findAll's first find (regex a in text b from 0).
package unnamed;

public final class g43 implements z81 {
    private final int kind;
    private final Object a;
    private final Object b;

    public g43(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public Object invoke() {
        CharSequence text = (CharSequence) b;
        return iu4.n(((kf3) a).j.matcher(text), 0, text);
    }
}

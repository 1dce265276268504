// Stand-in for Koin's global context as the shrunk build named it: D the start lock, E the started container; and for
// ComposeUiNode's setters: q modifier, r locals, s measure policy, t compound key hash.
package unnamed;

public final class aj3 {
    public static final Object D = new Object();
    public static Koin E;
    public static final x70 q = (node, value) -> {
        ComposerRuntime.modify((Node) node, (Modifier) value);
        return xh4.a;
    };
    public static final x70 r = (node, value) -> {
        ((et1) node).locals = value;
        return xh4.a;
    };
    public static final x70 s = (node, value) -> {
        ((et1) node).policy = value;
        return xh4.a;
    };
    public static final x70 t = (node, value) -> {
        ((et1) node).hash = (Integer) value;
        return xh4.a;
    };
}

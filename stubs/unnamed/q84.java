// Stand-in for Compose's text field state (shrunk): b maps offsets, l().b the packed selection, d the layout holder; a handles a tap.
package unnamed;

public abstract class q84 {
    public Mapping b;
    public Layouts d;

    public abstract Value l();

    public abstract void a(Object offset);

    public interface Mapping {
        int d(int offset);
    }

    public static final class Value {
        public long b;
    }

    public interface Layouts {
        Result d();
    }

    public static final class Result {
        public Layout a;
    }

    /** a.a.k the laid-out text; c the cursor rectangle at an offset. */
    public abstract static class Layout {
        public Input a;

        public abstract Object c(int offset);
    }

    public static final class Input {
        public Text a;
    }

    public static final class Text {
        public String k;
    }
}

// Stand-in for shrunk Kotlin and Compose helpers: w the shared empty stack trace; Arrangement a (Start) and c_2 (Top);
// V the motion scheme's spec for a token; p Modifier.clipToBounds (nothing is drawn here).
package unnamed;

public final class sg4 {
    public static final StackTraceElement[] w = new StackTraceElement[0];
    public static final String a = "Start";
    public static final String c_2 = "Top";

    public static vy3 V(si2 token, ka1 composer) {
        return new vy3(token);
    }

    public static vh2 p(vh2 modifier) {
        return modifier;
    }
}

// Stand-in for shrunk Kotlin helpers: w the shared empty stack trace.
package unnamed;

public final class sg4 {
    public static final StackTraceElement[] w = new StackTraceElement[0];
}

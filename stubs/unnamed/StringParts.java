// Stand-in for a shrunk Kotlin string template: text, number, text.
package unnamed;

public final class StringParts {
    public static String concat(String head, int value, String tail) { return head + value + tail; }
}

// Stand-in for Compose's PartialGapBuffer: the text being edited; d() its length.
package unnamed;

public final class bv {
    private final StringBuilder text;

    public bv(String text) {
        this.text = new StringBuilder(text);
    }

    public int d() {
        return text.length();
    }

    public void replace(int start, int end, String replacement) {
        text.replace(start, end, replacement);
    }

    @Override
    public String toString() {
        return text.toString();
    }
}

// Stand-in for Compose's EditingBuffer: k..l the selection, m..n the composition (-1 for none), o the gap buffer; q replace, r setComposition, s setSelection.
package unnamed;

public final class jo {
    public int k;
    public int l;
    public int m = -1;
    public int n = -1;
    public final Object o;

    public jo(String text, int selectionStart, int selectionEnd) {
        this.o = new bv(text);
        this.k = selectionStart;
        this.l = selectionEnd;
    }

    /** Replaces start..end (either order), puts the cursor after the new text and ends any composition. */
    public void q(int start, int end, String text) {
        int min = Math.min(start, end);
        ((bv) o).replace(min, Math.max(start, end), text);
        k = l = min + text.length();
        m = n = -1;
    }

    public void r(int start, int end) {
        m = start;
        n = end;
    }

    public void s(int start, int end) {
        k = start;
        l = end;
    }
}

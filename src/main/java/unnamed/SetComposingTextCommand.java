/*
 * Edit command that calls q on a jo buffer with its m..n span when m is not -1, else its k..l
 * span, plus the text; for non-empty text it passes the span the text covers from that start to r.
 * It then derives one position from newCursorPosition and passes it to s as both bounds.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class SetComposingTextCommand implements CommandEditor {
    public final cg text;
    public final int newCursorPosition;

    public SetComposingTextCommand(String str, int i) {
        this.text = new cg(str);
        this.newCursorPosition = i;
    }

    @Override
    public final void applyTo(jo editingBuffer) {
        String str = this.text.k;
        int composingStart = editingBuffer.m;
        if (composingStart != -1) {
            editingBuffer.q(composingStart, editingBuffer.n, str);
            if (str.length() > 0) {
                editingBuffer.r(composingStart, str.length() + composingStart);
            }
        } else {
            int selectionStart = editingBuffer.k;
            editingBuffer.q(selectionStart, editingBuffer.l, str);
            if (str.length() > 0) {
                editingBuffer.r(selectionStart, str.length() + selectionStart);
            }
        }
        int currentStart = editingBuffer.k;
        int selectionEnd = editingBuffer.l;
        // -1 when the selection is not collapsed
        int cursor = -1;
        if (currentStart == selectionEnd) {
            cursor = selectionEnd;
        }
        int position = this.newCursorPosition;
        // Positive positions count from the cursor, others from the cursor minus the text length:
        // with cursor 5 and text "abc", position 1 gives 5 and position 0 gives 2.
        int newCursor = position > 0 ? (cursor + position) - 1 : (cursor + position) - str.length();
        bv gapBuffer = (bv) editingBuffer.o;
        // Clamps to 0..gapBuffer.d(); an uncollapsed selection (cursor -1) with position 1 gives
        // -1, which becomes 0.
        int clamped = RangesKt.coerceIn(newCursor, 0, gapBuffer.d());
        editingBuffer.s(clamped, clamped);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SetComposingTextCommand) && Intrinsics.areEqual(this.text.k, ((SetComposingTextCommand) obj).text.k) && this.newCursorPosition == ((SetComposingTextCommand) obj).newCursorPosition;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.text.k.hashCode() * 31) + this.newCursorPosition;
    }

    @Override
    public final String toString() {
        return "SetComposingTextCommand(text='" + this.text.k + "', newCursorPosition=" + this.newCursorPosition + ')';
    }
}

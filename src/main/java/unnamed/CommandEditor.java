/*
 * Contract for one edit command applied to a jo editing buffer.
 */
package unnamed;

public interface CommandEditor {
    void applyTo(jo editingBuffer);
}

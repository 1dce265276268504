// Stand-in for Compose's ComposerImpl as the shrunk build named it: the same composer as ComposerRuntime, under the
// shrunk names of its members, composing for a context (setContent makes ka1s).
package unnamed;

import android.content.Context;

import java.util.Objects;
import kotlin.jvm.functions.Function0;

public class ka1 extends ComposerRuntime {
    /** The context it composes for (LocalContext). */
    public final Context context;

    public ka1(Context context) {
        super("Content");
        this.context = context;
    }

    public final boolean N(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public final void Q() {
        skipToGroupEnd();
    }

    public final Object K() {
        return nextSlot();
    }

    public final void i0(Object value) {
        updateValue(value);
    }

    public final d03 l() {
        return getDensity();
    }

    public final void b0() {
        startReplaceableGroup();
    }

    public final void k(Function0 factory) {
        createNode(factory);
    }

    public final void l0() {
        useNode();
    }

    public final void p(boolean isNode) {
        endNode(isNode);
    }

    /** startReplaceGroup. */
    public final void X(int key) {
        startGroup(key);
    }

    /** changed: whether value differs (equals) from the one this slot held; the slot keeps the new one. */
    public final boolean f(Object value) {
        if (Objects.equals(nextSlot(), value)) return false;
        updateValue(value);
        return true;
    }

    /** changedInstance: the same by identity. */
    public final boolean h(Object value) {
        if (nextSlot() == value) return false;
        updateValue(value);
        return true;
    }

    public final boolean d(int value) {
        return f(value);
    }

    public final boolean c(float value) {
        return f(value);
    }
}

/*
 * Holds one optional Function1, with equality and hashing based on the callback's identity.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LambdaWrapper {
    public static final LambdaWrapper DEFAULT = new LambdaWrapper(null, 63);
    public final Function1 callback;

    public LambdaWrapper(Function1 callback, int flags) {
        // Bit 16 of flags drops the callback; DEFAULT passes 63, and 63 & 16 = 16, so its callback
        // is null.
        this.callback = (flags & 16) != 0 ? null : callback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof LambdaWrapper) && this.callback == ((LambdaWrapper) obj).callback;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Function1 callback = this.callback;
        return (callback == null ? 0 : callback.hashCode()) * 31;
    }
}

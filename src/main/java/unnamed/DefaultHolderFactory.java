/*
 * Wraps the no-argument DefaultHolder constructor as one shared Function0, so each invoke call
 * returns a new, separate DefaultHolder.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultHolderFactory extends FunctionReferenceImpl implements Function0 {
    public static final DefaultHolderFactory INSTANCE = new DefaultHolderFactory(0, DefaultHolder.class, "<init>", "<init>()V", 0);

    public DefaultHolderFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override public final Object invoke() {
        return new DefaultHolder();
    }
}

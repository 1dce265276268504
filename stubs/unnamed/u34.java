// Stand-in for Kotlin's SynchronizedLazy as the shrunk build named it: the value is made once.
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class u34 implements Lazy<Object> {
    private Function0<?> initializer;
    private Object value;

    public u34(Function0<?> initializer) {
        this.initializer = initializer;
    }

    @Override
    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }

    @Override
    public synchronized boolean isInitialized() {
        return initializer == null;
    }
}

/*
 * Implements kj4 by returning the current value of a wrapped iy2 on each call to a, ignoring the
 * d03 argument. Equality and hashing both follow the wrapped state.
 */
package unnamed;

public final class DynamicValueHolder implements kj4 {
    public final iy2 state;

    public DynamicValueHolder(iy2 compose) {
        this.state = compose;
    }

    @Override
    public final Object a(d03 cacheKey) {
        Object value = state.getValue();
        return value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof DynamicValueHolder)) {
            return false;
        } else {
            DynamicValueHolder target = (DynamicValueHolder) obj;
            // Reference comparison, not equals, so two holders match only when they wrap the very
            // same iy2 instance.
            return state == target.state;
        }
    }

    @Override
    public final int hashCode() {
        int value = state.hashCode();
        return value;
    }

    @Override
    public final String toString() {
        return "DynamicValueHolder(state=" + state + ")";
    }
}

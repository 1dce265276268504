// Stand-in for Compose's mutableStateOf (F) and updateChangedFlags (N, that is ChangedFlags.update).
package unnamed;

public final class nr2 {
    public static int N(int flags) {
        return ChangedFlags.update(flags);
    }

    public static ll2 F(Object value) {
        return new Value(value);
    }

    /**
     * Unlike Compose's snapshot state, this value neither records reads nor triggers
     * recomposition.
     */
    private static final class Value implements ll2 {
        private volatile Object value;

        Value(Object value) {
            this.value = value;
        }

        @Override
        public Object getValue() {
            return value;
        }

        @Override
        public void setValue(Object value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return "MutableState(value=" + value + ')';
        }
    }
}

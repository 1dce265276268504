// Stand-in for Compose's cursor blink state: a whether it blinks, c its alpha (h sets it).
package unnamed;

public final class uf0 {
    public final boolean a;
    public final Alpha c = new Alpha();

    public uf0(boolean blinks) {
        this.a = blinks;
    }

    public static final class Alpha {
        public volatile float value = 1.0f;

        public void h(float alpha) {
            this.value = alpha;
        }
    }
}

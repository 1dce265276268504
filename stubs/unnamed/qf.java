// Stand-in for Compose's AnimationSpec of a Float: how long it runs and its value at a play time.
package unnamed;

public interface qf {
    long durationNanos();

    float valueAt(long playTimeNanos, float from, float to);
}

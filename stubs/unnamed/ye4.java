// Stand-in for Compose's InfiniteTransition as a frame listener: onFrame takes each frame's time and the duration scale.
package unnamed;

public interface ye4 {
    void onFrame(long frameTimeNanos, float durationScale);
}

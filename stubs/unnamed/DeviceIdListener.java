// Stand-in for ExoPlayer's listener of its context's device id.
package unnamed;

public interface DeviceIdListener extends java.util.function.IntConsumer {
}

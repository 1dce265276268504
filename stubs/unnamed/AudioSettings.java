// Stand-in for Media3's AudioAttributes.
package unnamed;

public final class AudioSettings {
    public final int contentType, flags, usage, allowedCapturePolicy, spatializationBehavior;
    public final boolean isContentSpatialized, hapticChannelsMuted;

    /**
     * All values are passed in directly; Media3 builds these through AudioAttributes.Builder,
     * which supplies defaults.
     */
    public AudioSettings(int contentType, int flags, int usage, int allowedCapturePolicy, int spatializationBehavior,
                         boolean isContentSpatialized, boolean hapticChannelsMuted) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
        this.allowedCapturePolicy = allowedCapturePolicy;
        this.spatializationBehavior = spatializationBehavior;
        this.isContentSpatialized = isContentSpatialized;
        this.hapticChannelsMuted = hapticChannelsMuted;
    }
}

/*
 * Holds the silence-skipping flag, speed and pitchDelay, and builds a new TimeStretchProcessor
 * from them for each processing context; factories with the same three values compare and hash
 * equal.
 */
package unnamed;

public final class AudioProcessorFactory implements ProcessorFactory {
    public final boolean skipSilence;
    public final float speed;
    public final long pitchDelay;

    public AudioProcessorFactory(boolean skipSilence, float speed, long pitchDelay) {
        this.skipSilence = skipSilence;
        this.speed = speed;
        this.pitchDelay = pitchDelay;
    }

    @Override
    public ProcessorInstance createAudioProcessor(ProcessorContext params) {
        // The TempoProvider receives this factory itself rather than pitchDelay.
        return new TimeStretchProcessor(params, this.skipSilence, this.speed, new TempoProvider(this));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioProcessorFactory)) {
            return false;
        }
        AudioProcessorFactory factory = (AudioProcessorFactory) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (this.skipSilence != factory.skipSilence || Float.compare(this.speed, factory.speed) != 0) {
            return false;
        }
        int colorTarget = ColorTargets.defaultValue;
        return this.pitchDelay == factory.pitchDelay;
    }

    @Override
    public int hashCode() {
        int result = Helpers.mixHash(this.speed, Boolean.hashCode(this.skipSilence) * 31, 961);
        int colorTarget = ColorTargets.defaultValue;
        return result + Long.hashCode(this.pitchDelay);
    }
}

// Stand-in for Media3's time-stretching audio processor: its settings.
package unnamed;

/**
 * Only holds settings; it processes no audio.
 */
public final class TimeStretchProcessor implements ProcessorInstance {
    public final ProcessorContext params;
    public final boolean skipSilence;
    public final float speed;
    public final TempoProvider tempo;

    public TimeStretchProcessor(ProcessorContext params, boolean skipSilence, float speed, TempoProvider tempo) {
        this.params = params;
        this.skipSilence = skipSilence;
        this.speed = speed;
        this.tempo = tempo;
    }
}

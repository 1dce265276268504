// Stand-in for the shrunk lambda tying a time-stretch processor to its factory.
package unnamed;

public final class TempoProvider {
    public final AudioProcessorFactory factory;

    public TempoProvider(AudioProcessorFactory factory) { this.factory = factory; }
}

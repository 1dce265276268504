// Stand-in for Media3's audio processor factory.
package unnamed;

public interface ProcessorFactory {
    ProcessorInstance createAudioProcessor(ProcessorContext params);
}

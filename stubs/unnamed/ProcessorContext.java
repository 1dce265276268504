// Stand-in for what Media3 gives an audio processor factory.
package unnamed;

public final class ProcessorContext {
    public final android.content.Context context;

    public ProcessorContext(android.content.Context context) { this.context = context; }
}

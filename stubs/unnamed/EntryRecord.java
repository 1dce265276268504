// Stand-in for the saved form of a back stack entry: its id, destination id, arguments and saved state.
package unnamed;

public final class EntryRecord {
    public final Object id;
    public final int destinationId;
    public final Object args;
    public final Object savedState;

    public EntryRecord(String id, int destinationId, Object args, Object savedState) {
        this.id = id;
        this.destinationId = destinationId;
        this.args = args;
        this.savedState = savedState;
    }
}

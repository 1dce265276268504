// Stand-in for Room's InvalidationTracker: the tables the database tracks.
package unnamed;

import java.util.Map;

/**
 * Stores its arguments only; observes no table changes.
 */
public final class jp1 {
    public final si3 database;
    public final Map shadowTables;
    public final Map viewTables;
    public final String[] tableNames;

    public jp1(si3 database, Map shadowTables, Map viewTables, String[] tableNames) {
        this.database = database;
        this.shadowTables = shadowTables;
        this.viewTables = viewTables;
        this.tableNames = tableNames;
    }
}

// Stand-in for Room's RoomDatabase: init opens the database file through the generated open
// helper and keeps the generated invalidation tracker, migrations and type converters.
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public abstract class si3 {
    public Context context;
    public String name;
    public hv0 openHelper;
    public jp1 invalidationTracker;
    public List autoMigrations;
    public Set autoMigrationSpecs;
    public LinkedHashMap typeConverters;

    /** What Room.databaseBuilder(context, type, name).build() does for the generated class. */
    public void init(Context context, String name) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.name = name;
        this.invalidationTracker = e();
        this.autoMigrationSpecs = j();
        this.autoMigrations = d(new LinkedHashMap());
        this.typeConverters = k();
        this.openHelper = f();
    }

    public void close() {
        openHelper.close();
    }

    public abstract List d(LinkedHashMap autoMigrationSpecs);

    public abstract jp1 e();

    public abstract hv0 f();

    public abstract Set j();

    public abstract LinkedHashMap k();
}

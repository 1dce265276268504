// Stand-in for Room's RoomDatabase: init opens the database file through the generated open
// helper and keeps the generated invalidation tracker, migrations and type converters; g its close
// barrier (j closes, k counts holders, l set once closing starts, m once closed); r runs a block
// on its connection.
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public abstract class si3 {
    public Context context;
    public String name;
    public hv0 openHelper;
    public jp1 invalidationTracker;
    public List autoMigrations;
    public Set autoMigrationSpecs;
    public LinkedHashMap typeConverters;
    public final CloseBarrier g = new CloseBarrier(() -> {
        close();
        return Unit.INSTANCE;
    });

    /** What Room.databaseBuilder(context, type, name).build() does for the generated class. */
    public void init(Context context, String name) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.name = name;
        this.invalidationTracker = e();
        this.autoMigrationSpecs = j();
        this.autoMigrations = d(new LinkedHashMap());
        this.typeConverters = k();
        this.openHelper = f();
        this.openHelper.database = this;
    }

    public void close() {
        openHelper.close();
    }

    public Object r(boolean readOnly, Function2 block, Continuation continuation) {
        return block.invoke(this, continuation);
    }

    public static final class CloseBarrier {
        public final r8 j;
        public final AtomicInteger k = new AtomicInteger();
        public final AtomicBoolean l = new AtomicBoolean();
        public final AtomicBoolean m = new AtomicBoolean();

        CloseBarrier(r8 closeAction) {
            this.j = closeAction;
        }
    }

    public abstract List d(LinkedHashMap autoMigrationSpecs);

    public abstract jp1 e();

    public abstract hv0 f();

    public abstract Set j();

    public abstract LinkedHashMap k();
}

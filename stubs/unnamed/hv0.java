// Stand-in for AndroidX's SupportSQLiteOpenHelper: the platform's open helper for one database file.
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class hv0 extends SQLiteOpenHelper {
    public hv0(Context context, String name, int version) {
        super(context, name, null, version);
    }
}

// Stand-in for AndroidX's Cursor.getStringOrNull as the shrunk build named it.
package unnamed;

import android.database.Cursor;

public final class nv0 {
    public static String b(Cursor cursor, int column) {
        return cursor.isNull(column) ? null : cursor.getString(column);
    }
}

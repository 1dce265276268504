// Stand-in for a shrunk suspend lambda (kind 1): runs the action on the database in a transaction.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class ag0 implements Function2 {
    private final si3 database;
    private final Function1 action;

    public ag0(si3 database, Continuation<Object> completion, Function1 action, int kind) {
        this.database = database;
        this.action = action;
    }

    @Override
    public Object invoke(Object connection, Object continuation) {
        SQLiteDatabase db = database.openHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            Object result = action.invoke(database);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}

// Stand-in for a shrunk suspend lambda (kind 1): runs the action on the database in a transaction.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import kotlin.coroutines.Continuation;

public final class ag0 implements p91 {
    private final si3 database;
    private final b91 action;

    public ag0(si3 database, Continuation<Object> completion, b91 action, int kind) {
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

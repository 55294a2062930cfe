// Stand-in for Room's database base class: opens the file through the subclass's helper and runs
// queries and transactions on android.database.sqlite.
package a.a.c.b;

import android.app.ActivityManager;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

public abstract class f {
    private a.a.c.a.c_2 helper;

    /** Makes the open helper for the configuration. */
    public abstract a.a.c.a.c_2 a(a_2 configuration);

    /** Makes the invalidation tracker of the database's tables. */
    public abstract d_2 c();

    /** Initializes the database with its configuration. */
    public void b(a_2 configuration) {
        helper = a(configuration);
        helper.setWriteAheadLoggingEnabled(configuration.journalMode == b_2.WRITE_AHEAD_LOGGING);
    }

    SQLiteDatabase database() {
        return helper.writableDatabase().b;
    }

    /** Compiles a statement. */
    public a.a.c.a.f compile(String sql) {
        return new a.a.c.a.a.g(database().compileStatement(sql));
    }

    /** Begins a transaction. */
    public void b() {
        database().beginTransaction();
    }

    /** Marks the current transaction successful. */
    public void i() {
        database().setTransactionSuccessful();
    }

    /** Ends the current transaction. */
    public void d() {
        database().endTransaction();
    }

    /** Runs a query with its bound arguments. */
    public Cursor a(final h query) {
        return database().rawQueryWithFactory((db, driver, editTable, sqliteQuery) -> {
            query.bindTo(sqliteQuery);
            return new SQLiteCursor(driver, editTable, sqliteQuery);
        }, query.sql, new String[0], null);
    }

    /** Journal mode. */
    public enum b_2 {
        AUTOMATIC, TRUNCATE, WRITE_AHEAD_LOGGING;

        /** AUTOMATIC resolves to write-ahead logging unless the device is low on memory. */
        public b_2 a(Context context) {
            if (this != AUTOMATIC) {
                return this;
            }
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            return manager != null && manager.isLowRamDevice() ? TRUNCATE : WRITE_AHEAD_LOGGING;
        }
    }

    /** Migration container; the database has none. */
    public static class c_2 {
    }
}

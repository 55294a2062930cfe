// Stand-in for the support SQLite library's framework database: wraps an SQLiteDatabase.
package a.a.c.a.a;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class b_2 implements a.a.c.a.b_2 {
    public final SQLiteDatabase b;

    public b_2(SQLiteDatabase database) {
        this.b = database;
    }

    /** Runs a query without arguments. */
    public Cursor b(String sql) {
        return b.rawQuery(sql, null);
    }
}

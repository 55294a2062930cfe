// Stand-in for the support SQLite library's framework statement: wraps an SQLiteStatement.
package a.a.c.a.a;

import android.database.sqlite.SQLiteStatement;

public class g implements a.a.c.a.f {
    public final SQLiteStatement b;

    public g(SQLiteStatement statement) {
        this.b = statement;
    }

    @Override
    public void a(int index) {
        b.bindNull(index);
    }

    @Override
    public void a(int index, String value) {
        b.bindString(index, value);
    }

    @Override
    public void a(int index, long value) {
        b.bindLong(index, value);
    }
}

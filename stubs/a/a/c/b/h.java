// Stand-in for Room's query: SQL plus its arguments, bound by type (1 NULL, 4 a string).
package a.a.c.b;

import android.database.sqlite.SQLiteProgram;

public class h {
    public final String sql;
    /** Binding type of each argument, 1-based. */
    public final int[] g;
    /** String arguments, 1-based. */
    public final String[] e;

    private h(String sql, int argCount) {
        this.sql = sql;
        this.g = new int[argCount + 1];
        this.e = new String[argCount + 1];
    }

    public static h a(String sql, int argCount) {
        return new h(sql, argCount);
    }

    void bindTo(SQLiteProgram program) {
        for (int index = 1; index < g.length; index++) {
            if (g[index] == 1) {
                program.bindNull(index);
            } else if (g[index] == 4) {
                program.bindString(index, e[index]);
            }
        }
    }

    /** Releases the query; nothing is pooled here. */
    public void b() {
    }
}

// Stand-in for the support SQLite library's open helper: opens the named file through
// android.database.sqlite.SQLiteOpenHelper and hands its events to the callback.
package a.a.c.a;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class c_2 {
    private final SQLiteOpenHelper helper;

    public c_2(final b_2 configuration) {
        final a_2 callback = configuration.callback;
        helper = new SQLiteOpenHelper(configuration.context, configuration.name, null, callback.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(new a.a.c.a.a.b_2(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(new a.a.c.a.a.b_2(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.onOpen(new a.a.c.a.a.b_2(db));
            }
        };
    }

    public void setWriteAheadLoggingEnabled(boolean enabled) {
        helper.setWriteAheadLoggingEnabled(enabled);
    }

    public a.a.c.a.a.b_2 writableDatabase() {
        return new a.a.c.a.a.b_2(helper.getWritableDatabase());
    }

    /** What to open: the context, the file name and the callback. */
    public static class b_2 {
        public final Context context;
        public final String name;
        public final a_2 callback;

        public b_2(Context context, String name, a_2 callback) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }
    }

    /** Told when the file is created, upgraded and opened. */
    public abstract static class a_2 {
        public final int version;

        public a_2(int version) {
            this.version = version;
        }

        public abstract void onCreate(a.a.c.a.a.b_2 db);

        public abstract void onUpgrade(a.a.c.a.a.b_2 db, int oldVersion, int newVersion);

        public abstract void onOpen(a.a.c.a.a.b_2 db);
    }
}

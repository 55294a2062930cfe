// Stand-in for Room's database configuration.
package a.a.c.b;

import android.content.Context;

import java.util.List;
import java.util.Set;

public class a_2 {
    /** The open-helper factory. */
    public final Object a;
    public final Context b;
    /** The database file's name. */
    public final String c;
    public final f.b_2 journalMode;

    public a_2(Context context, String name, Object openHelperFactory, f.c_2 migrations, List<?> callbacks,
            boolean allowMainThreadQueries, f.b_2 journalMode, boolean requireMigration,
            Set<Integer> migrationNotRequiredFrom) {
        this.b = context;
        this.c = name;
        this.a = openHelperFactory;
        this.journalMode = journalMode;
    }
}

// Stand-in for Room's open helper callback: a new file gets its tables from the delegate; every
// open checks the stored identity hash and the delegate's schema check.
package a.a.c.b;

import android.database.Cursor;

public class g extends a.a.c.a.c_2.a_2 {
    private final a_2 delegate;
    private final String identityHash;
    private final String legacyHash;

    public g(a.a.c.b.a_2 configuration, a_2 delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    @Override
    public void onCreate(a.a.c.a.a.b_2 db) {
        delegate.a(db);
    }

    @Override
    public void onUpgrade(a.a.c.a.a.b_2 db, int oldVersion, int newVersion) {
        throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion
                + " is required, and none is given.");
    }

    @Override
    public void onOpen(a.a.c.a.a.b_2 db) {
        String stored = "";
        Cursor master = db.b("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = 'room_master_table'");
        boolean hasMaster;
        try {
            hasMaster = master.moveToFirst();
        } finally {
            master.close();
        }
        if (hasMaster) {
            Cursor cursor = db.b.rawQuery("SELECT identity_hash FROM room_master_table WHERE id = ?", new String[] {"42"});
            try {
                if (cursor.moveToFirst()) {
                    stored = cursor.getString(0);
                }
            } finally {
                cursor.close();
            }
        }
        if (!identityHash.equals(stored) && !legacyHash.equals(stored)) {
            throw new IllegalStateException("The database's identity hash " + stored + " is not "
                    + identityHash + ": its schema changed without a new version number.");
        }
        delegate.c(db);
    }

    /** Creates, drops and checks the schema. */
    public abstract static class a_2 {
        public final int version;

        public a_2(int version) {
            this.version = version;
        }

        /** Creates all tables. */
        public abstract void a(a.a.c.a.b_2 db);

        /** Drops all tables. */
        public abstract void b(a.a.c.a.b_2 db);

        /** Checks the tables on disk against the schema; throws on a mismatch. */
        public abstract void c(a.a.c.a.b_2 db);
    }
}

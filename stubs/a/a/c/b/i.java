// Stand-in for Room's shared statement: one compiled statement reused while nobody holds it.
package a.a.c.b;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class i {
    private final f database;
    private final AtomicBoolean inUse = new AtomicBoolean(false);
    private a.a.c.a.f statement;

    public i(f database) {
        this.database = database;
    }

    /** The statement's SQL. */
    public abstract String c();

    /** Takes the shared statement, or a new one while it is held. */
    public a.a.c.a.f a() {
        if (inUse.compareAndSet(false, true)) {
            if (statement == null) {
                statement = database.compile(c());
            }
            return statement;
        }
        return database.compile(c());
    }

    /** Hands a statement back. */
    public void a(a.a.c.a.f released) {
        if (released == statement) {
            inUse.set(false);
        }
    }
}

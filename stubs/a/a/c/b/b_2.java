// Stand-in for Room's insertion adapter: binds an entity into the shared INSERT and runs it.
package a.a.c.b;

public abstract class b_2<T> extends i {
    public b_2(f database) {
        super(database);
    }

    /** Binds the entity's values into the statement. */
    public abstract void a(a.a.c.a.f statement, T entity);

    /** Inserts the entity. */
    public final void a(T entity) {
        a.a.c.a.f statement = a();
        try {
            a(statement, entity);
            ((a.a.c.a.a.g) statement).b.executeInsert();
        } finally {
            a(statement);
        }
    }
}

// Stand-in for Room's invalidation tracker: the tables it watches.
package a.a.c.b;

public class d_2 {
    public final f database;
    public final String[] tableNames;

    public d_2(f database, String... tableNames) {
        this.database = database;
        this.tableNames = tableNames;
    }
}

// Stand-in for the support SQLite library's statement: positional bindings (1-based).
package a.a.c.a;

public interface f {
    /** Binds NULL. */
    void a(int index);

    void a(int index, String value);

    void a(int index, long value);
}

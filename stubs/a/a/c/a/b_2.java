// Stand-in for the support SQLite library's database type; a.a.c.a.a.b_2 is the framework one.
package a.a.c.a;

public interface b_2 {
}

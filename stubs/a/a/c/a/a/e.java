// Stand-in for the support SQLite library's framework open-helper factory.
package a.a.c.a.a;

import a.a.c.a.c_2;

public class e {
    public c_2 a(c_2.b_2 configuration) {
        return new c_2(configuration);
    }
}

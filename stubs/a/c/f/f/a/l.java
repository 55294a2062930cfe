// Stand-in for the support library's menu builder; u shows the items' icons in the overflow.
package a.c.f.f.a;

public class l {
    public boolean u;
}

// Stand-in for the support library's fragment manager, handing on to android.app.FragmentManager.
package a.c.e.a;

public class FragmentManager {
    final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    /** Begins a transaction. */
    public b_2 a() {
        return new b_2(this);
    }
}

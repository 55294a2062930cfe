// Stand-in for the support library's fragment transaction: its ops are run on the framework's
// fragment manager when it commits.
package a.c.e.a;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public final FragmentManager a_5;
    private final List<a_2> ops = new ArrayList<>();

    public b_2(FragmentManager manager) {
        this.a_5 = manager;
    }

    /** Adds an op. */
    public void a(a_2 op) {
        ops.add(op);
    }

    /** Commits the ops; they run when the main looper comes to them. */
    public int a(boolean allowStateLoss) {
        android.app.FragmentTransaction transaction = a_5.manager.beginTransaction();
        for (a_2 op : ops) {
            if (op.a != 2) {
                throw new IllegalArgumentException("Unknown op " + op.a);
            }
            transaction.replace(op.b.z, op.b);
        }
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }

    /** One op: its command (2 replaces the container's fragment) and fragment. */
    public static class a_2 {
        public final int a;
        public final i b;

        public a_2(int command, i fragment) {
            this.a = command;
            this.b = fragment;
        }
    }
}

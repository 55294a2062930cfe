// Stand-in for the support library's Fragment, handing on to android.app.Fragment.
package a.c.e.a;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class i extends android.app.Fragment {
    /** The manager that adds this fragment. */
    public FragmentManager t;
    /** The container's id. */
    public int z;
    /** The id this fragment is known by. */
    public int A;
    /** Set when a lifecycle callback reached its base. */
    public boolean I;

    /** This fragment's view. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** Called when the fragment resumes. */
    public void y() {
        I = true;
    }

    /** The context of the fragment's host. */
    public Context i() {
        return getActivity();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        y();
    }
}

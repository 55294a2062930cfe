// Stand-in for the support library's AppCompatActivity, handing on to android.app.Activity: a
// toolbar as action bar and the framework's fragment manager.
package a.c.f.a;

import android.app.Activity;
import android.widget.Toolbar;

import a.c.e.a.FragmentManager;

public class m extends Activity {
    /** Makes the toolbar this activity's action bar. */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** This activity's action bar. */
    public ActionBar j() {
        return new ActionBar(getActionBar());
    }

    /** This activity's fragment manager. */
    public FragmentManager e() {
        return new FragmentManager(getFragmentManager());
    }
}

// Stand-in for the support library's AppCompatActivity under its short name, handing on to the real
// android.support.v7.app.AppCompatActivity: a toolbar as support action bar, and the framework's
// fragment manager.
package a.c.f.a;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import a.c.e.a.FragmentManager;

public class m extends AppCompatActivity {
    /** Makes the toolbar this activity's action bar. */
    public void a(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    /** This activity's action bar. */
    public ActionBar j() {
        return new ActionBar(getSupportActionBar());
    }

    /** This activity's fragment manager. */
    public FragmentManager e() {
        return new FragmentManager(getFragmentManager());
    }
}

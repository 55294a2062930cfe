// Stand-in for the support library's action bar, handing on to the real
// android.support.v7.app.ActionBar.
package a.c.f.a;

public class ActionBar {
    private final android.support.v7.app.ActionBar bar;

    public ActionBar(android.support.v7.app.ActionBar bar) {
        this.bar = bar;
    }

    /** Shows home as an up arrow. */
    public void c(boolean enabled) {
        bar.setDisplayHomeAsUpEnabled(enabled);
    }

    /** Shows the home item. */
    public void d(boolean enabled) {
        bar.setDisplayShowHomeEnabled(enabled);
    }
}

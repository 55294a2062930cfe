// Stand-in for the data-binding library's mapper from layouts to binding classes.
package a.b;

import android.databinding.ViewDataBinding;
import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class b_2 {
    /** The binding for a layout inflated into one root view, or null for a layout it does not know. */
    public abstract ViewDataBinding a(c_2 component, View view, int layoutId);

    /** The binding for a layout with several roots, or null. */
    public abstract ViewDataBinding a(c_2 component, View[] views, int layoutId);

    /** The other mappers to ask when this one knows no layout. */
    public List<b_2> a() {
        return Collections.emptyList();
    }
}

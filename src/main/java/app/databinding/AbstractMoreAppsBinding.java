package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holds the more-apps list; no bound variables.
 */
public abstract class AbstractMoreAppsBinding extends ViewDataBinding {
    /** More apps list. */
    public final RecyclerView moreAppList;

    /**
     * AbstractMoreAppsBinding constructor.
     *
     * @param component     Binding component.
     * @param root          Root view.
     * @param fieldCount    Count of bound fields.
     * @param moreAppList Object.
     */
    public AbstractMoreAppsBinding(final DataBindingComponent component, final View root,
                                   final int fieldCount,
                                   final RecyclerView moreAppList) {
        // Super.
        super(component, root, fieldCount);

        // Assign fields.
        this.moreAppList = moreAppList;
    }
}

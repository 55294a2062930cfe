/*
 * Concrete binding for the form layout. It locates the toolbar and form view by id, registers
 * itself on the root view and marks itself dirty. It binds no variables, so executeBindings only
 * clears the flags.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.selsaren.songs.R;

public class FormBindingImpl extends FormBinding {


    /**
     * Maps view ids to their slots in the array mapBindings returns. Slot 0 holds the root layout
     * and has no entry here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.custom_toolbar, 1);
        sViewsWithIds.put(R.id.form_view, 2);
    }

    /**
     * Starts at -1, with every bit set, so bindings count as pending until invalidateAllBindings
     * sets the value to 1.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public FormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the array size: the root plus the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private FormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Toolbar) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging the root with this binding lets the data binding library return this instance
        // for that view later.
        root.setTag(com.android.databinding.library.R.id.dataBinding, this);
        this.invalidateAllBindings();
    }

    public void invalidateAllBindings() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a concurrent invalidate is either seen
        // here or left set for the next pass.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }
}

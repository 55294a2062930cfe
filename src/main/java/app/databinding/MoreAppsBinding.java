package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.selsaren.songs.R;

/**
 * More-apps screen binding; executeBindings() only clears flags.
 */
public class MoreAppsBinding extends AbstractMoreAppsBinding {
    /** Identifiers of the hierarchy views with id attribute. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 in a 2-entry bindings array; slot 0 is the container.
        sViewsWithIds.put(R.id.more_app_list, 1);
    }

    /** Field dirtiness bitmask. */
    public long mDirtyFlags = -1L;

    /** Root container. */
    public final ConstraintLayout moreAppContainer;

    /**
     * Creates a new binding object.
     *
     * @param component Binding component.
     * @param root      Root view.
     */
    public MoreAppsBinding(final DataBindingComponent component,
                           final View root) {
        // Maps all children with IDs once.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, sViewsWithIds));
    }

    /**
     * Slot 0 is the root container, slot 1 the list.
     */
    private MoreAppsBinding(final DataBindingComponent component,
                            final View root,
                            final Object[] bindings) {
        // Super.
        super(component, root, 0,
                (RecyclerView) bindings[1]);

        // Assign local fields.
        this.moreAppContainer =
                (ConstraintLayout) bindings[0];
        this.moreAppContainer.setTag(null);

        // Assign root tag.
        root.setTag(com.android.databinding.library.R.id.dataBinding, this);

        // Invalidate all, view will be refreshed anyways.
        markDirtyFlags();
    }

    /**
     * No variables to bind; clearing the flags lets hasPendingBindings() return false afterwards.
     */
    @Override
    protected void executeBindings() {
        // Dirty indicator that is being cleared.
        final long dirty;

        // Synchronize dirty check; there is nothing to bind.
        synchronized(this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }

    /**
     * True until the first executeBindings() since flags start at -1.
     */
    @Override
    public boolean hasPendingBindings() {
        // Synchronize dirty flags check.
        synchronized(this) {
            // Check whether any dirty flag is set.
            if(mDirtyFlags != 0L) {
                // Operation succeeded.
                return true;
            }
        }

        // Operation failed.
        return false;
    }

    /**
     * Bit 1 is the only flag; it only marks pending work.
     */
    public void markDirtyFlags() {
        // Synchronize the task.
        synchronized(this) {
            mDirtyFlags = 1L;
        }

        // Request refresh.
        this.requestRebind();
    }
}

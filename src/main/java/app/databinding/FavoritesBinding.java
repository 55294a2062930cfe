package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.selsaren.songs.R;

/**
 * Favourites screen binding with no variables, so executeBindings() only clears flags.
 */
public class FavoritesBinding extends AbstractFavoritesBinding {
    /** Identifiers of the hierarchy views with id attribute. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Values are slots in a 3-entry bindings array; slot 0 is the container.
        sViewsWithIds.put(R.id.fav_list, 1);
        sViewsWithIds.put(R.id.placeholder_view, 2);
    }

    /** Field dirtiness bitmask. */
    public long mDirtyFlags = -1L;

    /** Root container. */
    public final ConstraintLayout favoriteContainer;

    /**
     * Creates a new binding object.
     *
     * @param component Binding component.
     * @param root      Root view.
     */
    public FavoritesBinding(final DataBindingComponent component,
                            final View root) {
        // Maps all children with IDs once.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sViewsWithIds));
    }

    /**
     * Slot 1 is the list and slot 2 the placeholder, matching the ID map.
     */
    private FavoritesBinding(final DataBindingComponent component,
                             final View root,
                             final Object[] bindings) {
        // Super.
        super(component, root, 0,
                (RecyclerView) bindings[1],
                (TextView) bindings[2]);

        // Assign local fields.
        this.favoriteContainer =
                (ConstraintLayout) bindings[0];
        // Clearing the container tag leaves only the root tag set.
        this.favoriteContainer.setTag(null);

        // Assign root tag.
        root.setTag(com.android.databinding.library.R.id.dataBinding, this);

        // Invalidate all, view will be refreshed anyways.
        markDirtyFlags();
    }

    /**
     * Nothing is bound; the flags are cleared so hasPendingBindings() reports no pending work.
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
     * True until the first executeBindings() because flags start at -1.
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
     * Bit 1 is the only flag this class uses; it just makes hasPendingBindings() report pending work.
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

package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.MoreAppAdapter;
import app.listener.IndexedClickListener;
import app.listener.IndexedClickListener.OnIndexedClickCallback;
import app.model.IconItem;

import com.selsaren.songs.R;

/**
 * Icon row binding: only the title view is clickable and the model title goes into the subtitle
 * view.
 */
public class PlaylistItemBinding extends AbstractPlaylistItemBinding
        implements OnIndexedClickCallback {
    /** Identifiers of the hierarchy views with id attribute. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 3 is the menu button from bindings[3].
        sViewsWithIds.put(R.id.music_image, 3);
    }

    /** Field dirtiness bitmask. */
    public long mDirtyFlags = -1L;

    /**
     * Creates a new binding object.
     *
     * @param component Binding component.
     * @param root      Root view.
     */
    public PlaylistItemBinding(final DataBindingComponent component,
                               final View root) {
        // Maps all children with IDs once.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sViewsWithIds));
    }

    /**
     * Slots: 0 container, 1 subtitle, 2 title, 3 menu.
     */
    private PlaylistItemBinding(final DataBindingComponent component,
                                final View root,
                                final Object[] bindings) {
        // Super.
        super(component, root, 0,
                (TextView) bindings[2],
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[3],
                (TextView) bindings[1]);

        // Menu button tag is left as is; the others are cleared.
        this.titleView.setTag(null);

        this.itemContainer.setTag(null);

        this.subtitleView.setTag(null);

        // Assign root tag.
        root.setTag(com.android.databinding.library.R.id.dataBinding, this);

        // Initialize listener objects.
        this.itemClickListener = new IndexedClickListener(this, 1);

        // Invalidate all, view will be refreshed anyways.
        this.markDirtyFlags();
    }

    /**
     * Same bit layout as the song row: 1 model, 2 position, 4 listener, 8 full; 9 picks model or
     * full refresh.
     */
    @Override
    protected void executeBindings() {
        // Dirty indicator that is being cleared.
        final long dirty;

        // Synchronize dirty flags.
        synchronized(this) {
            // Read and clear together so a concurrent setter's bit is not lost.
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Current IconItem model value.
        final IconItem model = this.playlistModel;

        // Current audio position value.
        final int position = this.position;

        // Audio control instance value.
        final MoreAppAdapter listener = this.listener;

        // Text of the model.
        String title = null;

        // Dirty bits that affect the text.
        final long titleDirty = 9L & dirty;

        // IconItem model null check.
        if(titleDirty != 0L && model != null) {
            // Get model value.
            title = model.title;
        }

        // Dirty action needs to be taken.
        if((dirty & 8L) != 0L) {
            // Bind onclick listeners.
            this.titleView.setOnClickListener(this.itemClickListener);
        }

        // Refresh view if dirty action is necessary.
        if(titleDirty != 0L) {
            // Assign view text.
            TextViewBindingAdapter.setText(this.subtitleView, title);
        }
    }

    /** Title view click listener. */
    public final View.OnClickListener itemClickListener;

    /**
     * Id is ignored since there is a single listener; a null listener drops the click.
     */
    @Override
    public final void onIndexedClick(
            final int id,
            final View target) {
        // Every click delegates with the current position.
        if(this.listener != null) {
            // Delegate to instance.
            this.listener.onItemClick(target, this.position);
        }
    }

    /**
     * Bit 4 causes no rebinding in executeBindings().
     */
    @Override
    public void setListener(final MoreAppAdapter listener) {
        // Direct access to listener.
        this.listener = listener;

        // Mark view dirty.
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        // Notify about invalidation.
        this.notifyPropertyChanged(1);

        // Dispatch invalidation action.
        super.requestRebind();
    }

    /**
     * Bit 1 refreshes the subtitle text on the next executeBindings(); a null model writes null.
     */
    @Override
    public void setPlaylistModel(final IconItem playlistModel) {
        // Direct access to model.
        this.playlistModel = playlistModel;

        // Mark view dirty.
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // Notify about invalidation.
        this.notifyPropertyChanged(3);

        // Dispatch invalidation action.
        super.requestRebind();
    }


    /**
     * Position is only read at click time, so bit 2 triggers no view work.
     */
    @Override
    public void setPosition(final int position) {
        // Direct access to position.
        this.position = position;

        // Mark view dirty.
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        // Notify about invalidation.
        this.notifyPropertyChanged(4);

        // Dispatch invalidation action.
        super.requestRebind();
    }

    /**
     * True while any bit is pending.
     */
    @Override
    public boolean hasPendingBindings() {
        // Synchronize dirty flags check.
        synchronized(this) {
            // Check whether any dirty flag is set.
            if(this.mDirtyFlags != 0L) {
                // Operation succeeded.
                return true;
            }
        }

        // Operation failed.
        return false;
    }

    /**
     * Bit 8 binds the click listener and writes the text on the next executeBindings().
     */
    public void markDirtyFlags() {
        // Synchronize the task.
        synchronized(this) {
            this.mDirtyFlags = 8L;
        }

        // Request refresh.
        this.requestRebind();
    }
}

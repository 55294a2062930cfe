package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.FavouriteAdapter;
import app.listener.IndexedClickListener;
import app.listener.IndexedClickListener.OnIndexedClickCallback;
import app.model.SongItem;

import com.selsaren.songs.R;

/**
 * Song row binding: cover image and container clicks both report the current position to the
 * adapter.
 */
public class SongItemBinding extends AbstractSongItemBinding
        implements OnIndexedClickCallback {
    /** Identifiers of the hierarchy views with id attribute. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 3 is the menu button, cast from bindings[3] in the constructor.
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
    public SongItemBinding(final DataBindingComponent component,
                           final View root) {
        // Maps all children with IDs once.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sViewsWithIds));
    }

    /**
     * Slots: 0 container, 1 title, 2 cover, 3 menu; 4 slots in all as passed above.
     */
    private SongItemBinding(final DataBindingComponent component,
                            final View root,
                            final Object[] bindings) {
        // Super.
        super(component, root, 0,
                (ImageView) bindings[2],
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[3],
                (TextView) bindings[1]);

        // The menu button is not cleared here; only the non-ID views have their tags reset.
        this.coverImage.setTag(null);

        this.itemContainer.setTag(null);

        this.titleView.setTag(null);

        // Assign root tag.
        root.setTag(com.android.databinding.library.R.id.dataBinding, this);

        // Initialize listener objects.
        this.playClickListener = new IndexedClickListener(this, 2);

        // Callback id 1 for the container, 2 for the cover, matching the cases in onIndexedClick.
        this.itemClickListener = new IndexedClickListener(this, 1);

        // Invalidate all, view will be refreshed anyways.
        this.markDirtyFlags();
    }

    /**
     * Bits: 1 model, 2 position, 4 listener, 8 full refresh. 9 = 1|8, so the title updates on
     * model change or full refresh; position and listener changes bind nothing.
     */
    @Override
    protected void executeBindings() {
        // Dirty indicator that is being cleared.
        final long dirty;

        // Synchronize dirty flags.
        synchronized(this) {
            // Read and reset together so concurrent setters are not lost.
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Current SongItem model value.
        final SongItem model = this.songModel;

        // Current audio position value.
        final int position = this.position;

        // Audio control instance value.
        final FavouriteAdapter listener = this.listener;

        // Title text.
        String title = null;

        // Dirty bits that affect the title text.
        final long titleDirty = 9L & dirty;

        // SongItem model null check.
        if(titleDirty != 0L && model != null) {
            // Get model value.
            title = model.title;
        }

        // Dirty action needs to be taken.
        if((dirty & 8L) != 0L) {
            // Bind onclick listeners.
            this.coverImage.setOnClickListener(this.playClickListener);
            // Listeners are set only on a full refresh, as they read listener and position at
            // click time.
            this.itemContainer.setOnClickListener(this.itemClickListener);
        }

        // Refresh view if dirty action is necessary.
        if(titleDirty != 0L) {
            // Assign view text.
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    /** Cover image click listener. */
    public final View.OnClickListener playClickListener;

    /** Item container click listener. */
    public final View.OnClickListener itemClickListener;

    /**
     * Position is read when clicked, not when bound, so a later setPosition is honoured; null
     * listener drops the click.
     */
    @Override
    public final void onIndexedClick(
            final int id,
            final View target) {
        // Identify view and delegate.
        switch(id) {
            // Case 1 is the container.
            case 1:
                // Audio control instance.
                if(this.listener != null) {
                    // Delegate to instance.
                    this.listener.onItemClick(target, this.position);
                }

                break;
            case 2:
                // Audio control instance.
                if(this.listener != null) {
                    // Delegate to instance.
                    this.listener.onItemClick(target, this.position);
                }

                break;
        }
    }

    @Override
    public void setListener(final FavouriteAdapter listener) {
        // Direct access to listener.
        this.listener = listener;

        // Mark view dirty.
        synchronized(this) {
            // Bit 4 does not fall in mask 9 or 8, so the views are not rebound for a new listener.
            this.mDirtyFlags |= 4L;
        }

        // Notify about invalidation.
        this.notifyPropertyChanged(1);

        // Dispatch invalidation action.
        super.requestRebind();
    }

    @Override
    public void setSongModel(final SongItem songModel) {
        // Direct access to model.
        this.songModel = songModel;

        // Mark view dirty.
        synchronized(this) {
            // Bit 1 is in mask 9, so the next executeBindings() writes the title; a null model writes a null
            // title.
            this.mDirtyFlags |= 1L;
        }

        // Notify about invalidation.
        this.notifyPropertyChanged(3);

        // Dispatch invalidation action.
        super.requestRebind();
    }

    @Override
    public void setPosition(final int position) {
        // Direct access to position.
        this.position = position;

        // Mark view dirty.
        synchronized(this) {
            // Bit 2 alone triggers no view work in executeBindings().
            this.mDirtyFlags |= 2L;
        }

        // Notify about invalidation.
        this.notifyPropertyChanged(4);

        // Dispatch invalidation action.
        super.requestRebind();
    }

    /**
     * True while any bit is pending; starts true because flags begin at -1.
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
     * Bit 8 forces both listener binding and title update on the next executeBindings().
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

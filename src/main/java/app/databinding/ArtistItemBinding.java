package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.ArtistItemListener;
import app.listener.IndexedClickListener;
import app.listener.IndexedClickListener.OnIndexedClickCallback;
import app.model.SongItem;

import com.selsaren.songs.R;

/**
 * Artist row binding: cover and container clicks both report the current position.
 */
public class ArtistItemBinding extends AbstractArtistItemBinding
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
    public ArtistItemBinding(final DataBindingComponent component,
                             final View root) {
        // Maps all children with IDs once.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sViewsWithIds));
    }

    /**
     * Slots: 0 container, 1 title, 2 cover, 3 menu.
     */
    private ArtistItemBinding(final DataBindingComponent component,
                              final View root,
                              final Object[] bindings) {
        // Super.
        super(component, root, 0,
                (ImageView) bindings[2],
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[3],
                (TextView) bindings[1]);

        // Menu button tag is left as is; the others are cleared.
        this.coverImage.setTag(null);

        this.itemContainer.setTag(null);

        this.titleView.setTag(null);

        // Assign root tag.
        root.setTag(com.android.databinding.library.R.id.dataBinding, this);

        // Initialize listener objects.
        this.containerClickListener = new IndexedClickListener(this, 1);

        // Id 2 is assigned to the cover and id 1 to the container in executeBindings(); both cases
        // do the same.
        this.coverClickListener = new IndexedClickListener(this, 2);

        // Invalidate all, view will be refreshed anyways.
        this.markDirtyFlags();
    }

    /**
     * Bits: 1 model, 2 position, 4 listener, 8 full; 9 = 1|8 gates the title write.
     */
    @Override
    protected void executeBindings() {
        // Dirty indicator that is being cleared.
        final long dirty;

        // Synchronize dirty check.
        synchronized(this) {
            // Read and clear under one lock so no setter bit is lost.
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Current SongItem model value.
        final SongItem model = this.songModel;

        // Current audio position value.
        final int position = this.position;

        // Audio control instance value.
        final ArtistItemListener listener = this.listener;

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
            this.coverImage.setOnClickListener(this.coverClickListener);

            // The container gets callback id 1 and the cover id 2; both lead to onItemClick.
            this.itemContainer.setOnClickListener(this.containerClickListener);
        }

        // Refresh view if dirty action is necessary.
        if(titleDirty != 0L) {
            // Assign view text.
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    /** Item container click listener. */
    public final View.OnClickListener containerClickListener;

    /** Cover image click listener. */
    public final View.OnClickListener coverClickListener;

    /**
     * Position is read at click time; a null listener drops the click.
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

    /**
     * Bit 4 triggers no rebinding in executeBindings().
     */
    @Override
    public void setListener(final ArtistItemListener listener) {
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
     * Bit 1 makes the next executeBindings() write the title; null model writes null.
     */
    @Override
    public void setSongModel(final SongItem songModel) {
        // Direct access to model.
        this.songModel = songModel;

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
     * Bit 2 alone triggers no view work.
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
     * True while any bit is pending; initially true from -1.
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
     * Bit 8 binds listeners and writes the title on the next executeBindings().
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

package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dialog.DialogButtonHandler;
import app.listener.IndexedClickListener;
import app.listener.IndexedClickListener.OnIndexedClickCallback;

import com.selsaren.songs.R;

/**
 * Binding for the ad dialog: three buttons whose clicks all go to the view model's
 * onDialogButtonClick.
 */
public class AdDialogBinding extends ControlsBinding implements OnIndexedClickCallback {
    /** A set of views with IDs. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Index 4 is the slot in the bindings array; the constructor casts bindings[4] to the
        // title TextView, so these values must match those casts.
        sViewsWithIds.put(R.id.title_dialog, 4);
        sViewsWithIds.put(R.id.dialog_msg, 5);
        sViewsWithIds.put(R.id.ad_view, 6);
    }

    /**
     * Field dirtiness bitmask.
     */
    public long mDirtyFlags = -1L;

    /**
     * Root view.
     */
    public final LinearLayout rootLayout;

    /**
     * Creates a new binding object.
     *
     * @param component Binding component.
     * @param root      Root view.
     */
    public AdDialogBinding(DataBindingComponent component,
                           View root) {
        // Maps all children with IDs once.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, sViewsWithIds));
    }

    /**
     * The bindings array holds 7 slots; slot 0 is the root layout, 1 to 3 are buttons, 4 to 6 are
     * the ID-mapped views.
     */
    private AdDialogBinding(DataBindingComponent component,
                            View root,
                            Object[] bindings) {
        // Super.
        super(component, root, 0,
                (RelativeLayout) bindings[6],
                (TextView) bindings[5],
                (Button) bindings[2],
                (Button) bindings[1],
                (Button) bindings[3],
                (TextView) bindings[4]);

        // Assign local fields.
        this.playButton.setTag(null);
        // Tags are cleared so only the root view carries the binding tag.
        this.nextButton.setTag(null);
        this.previousButton.setTag(null);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Assign root tag.
        root.setTag(com.android.databinding.library.R.id.dataBinding, this);

        // Initialize listener objects.
        this.playClickListener = new IndexedClickListener(this, 2);
        // Index 3 is the callback id passed back to onIndexedClick; ids 1, 2 and 3 each match a
        // case there.
        this.previousClickListener = new IndexedClickListener(this, 3);
        this.nextClickListener = new IndexedClickListener(this, 1);

        // Invalidate all, view will be refreshed anyways.
        this.markDirtyFlags();
    }

    /**
     * Consumes the dirty flags under the lock, then rebinds listeners only when bit 2 (set by
     * markDirtyFlags) was present.
     */
    @Override
    protected void executeBindings() {
        // Dirty indicator that is being cleared.
        final long dirty;

        // Read and clear in one block so a flag set by another thread is either seen now or kept
        // for the next pass.
        synchronized(this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Indicates if dirty action is required.
        final boolean needsDirtyAction = (dirty & 2L) != 0L;

        // Current view model.
        final DialogButtonHandler viewModel = this.viewModel;

        // Dirty action needs to be taken.
        if(needsDirtyAction) {
            // Bind onclick listeners.
            this.playButton.setOnClickListener(this.playClickListener);
            // nextButton reports callback id 1 and previousButton id 3.
            this.nextButton.setOnClickListener(this.nextClickListener);
            this.previousButton.setOnClickListener(this.previousClickListener);
        }
    }

    /** Listener reference. */
    public final View.OnClickListener playClickListener;

    /** Listener reference. */
    public final View.OnClickListener previousClickListener;

    /** Listener reference. */
    public final View.OnClickListener nextClickListener;

    /**
     * All three ids do the same thing; a null view model drops the click silently, and unknown ids
     * fall through.
     */
    @Override
    public final void onIndexedClick(
            final int id,
            final View target) {
        // Identify view and delegate.
        switch(id) {
            case 1:
                if(this.viewModel != null) {
                    // Delegate to view model.
                    this.viewModel.onDialogButtonClick(target);
                }

                break;
            case 2:
                if(this.viewModel != null) {
                    // Delegate to view model.
                    this.viewModel.onDialogButtonClick(target);
                }

                break;
            case 3:
                if(this.viewModel != null) {
                    // Delegate to view model.
                    this.viewModel.onDialogButtonClick(target);
                }

                break;
        }
    }

    /**
     * Sets specified value to corresponding field.
     *
     * @param viewModel Value to assign.
     */
    @Override
    public void setViewModel(final DialogButtonHandler viewModel) {
        // Direct access to view model.
        this.viewModel = viewModel;

        // Mark view dirty.
        synchronized(this) {
            // Bit 1 marks the view model; executeBindings() only acts on bit 2, so setting the model
            // alone does not rebind listeners.
            this.mDirtyFlags |= 1L;
        }

        // Notify about invalidation.
        this.notifyPropertyChanged(2);

        // Dispatch invalidation action.
        super.requestRebind();
    }

    /**
     * Reports whether any dirty bit is still pending; the initial -1 means true until the first
     * executeBindings().
     */
    @Override
    public boolean hasPendingBindings() {
        // Synchronize mask check.
        synchronized(this) {
            // Check if any of the flags are set.
            if(this.mDirtyFlags != 0L) {
                // Operation succeeded.
                return true;
            }
        }

        // Operation failed.
        return false;
    }

    /**
     * Overwrites rather than ORs, so any pending bits are replaced by bit 2 alone.
     */
    public void markDirtyFlags() {
        // Synchronize the task.
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        // Request refresh.
        this.requestRebind();
    }
}

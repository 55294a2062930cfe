/*
 * Connects the main layout's three labels to the bound MainActivity. Each label gets an
 * IndexedClickListener that carries an index from 1 to 3 and calls back into onIndexedClick, which
 * forwards the view to activity.onClick once an activity is set. executeBindings attaches the
 * listeners when flag value 2 is present, and the constructor sets that value through
 * invalidateAllBindings. setActivity sets value 1 and requests a rebind.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.listener.IndexedClickListener;

import com.selsaren.songs.R;
import com.selsaren.songs.views.activities.MainActivity;

public class MainActivityBindingImpl extends MainActivityBinding implements IndexedClickListener.OnIndexedClickCallback {


    /**
     * Covers slots 4 to 12. Slot 0 is the root layout, and slots 1 to 3 hold the song, favourite
     * and more-music labels, which this map does not list.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.custom_toolbar, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.divider_one, 6);
        sViewsWithIds.put(R.id.divider_song, 7);
        sViewsWithIds.put(R.id.divider_two, 8);
        sViewsWithIds.put(R.id.divider_favourite, 9);
        sViewsWithIds.put(R.id.divider_more_music, 10);
        sViewsWithIds.put(R.id.main_container, 11);
        sViewsWithIds.put(R.id.ad_view, 12);
    }

    /**
     * Value 2 means the listeners must be attached, and value 1 is set by setActivity. The initial
     * -1 keeps bindings pending until the constructor overwrites it.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener moreMusicClickListener;
    public final View.OnClickListener songClickListener;
    public final View.OnClickListener
            favouriteClickListener;

    public MainActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root, the three labels and nine id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sViewsWithIds));
    }

    private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[12], (Toolbar) bindings[4],
                (View) bindings[9], (View) bindings[10], (View) bindings[6], (View) bindings[7],
                (View) bindings[8], (TextView) bindings[2], (RelativeLayout) bindings[11],
                (TextView) bindings[3], (TextView) bindings[1], (ConstraintLayout) bindings[5]);
        // The root and the labels carry layout tags used to find them. Those tags are cleared once
        // the views are captured.
        this.favouriteLabel.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moreMusicLabel.setTag(null);
        this.songLabel.setTag(null);
        root.setTag(com.android.databinding.library.R.id.dataBinding, this);
        // These indices are the cases onIndexedClick switches on: 3 more music, 1 song, 2
        // favourite.
        this.moreMusicClickListener = new IndexedClickListener(this, 3);
        this.songClickListener = new IndexedClickListener(this, 1);
        this.favouriteClickListener = new IndexedClickListener(this, 2);
        // Sets the flags to 2 and requests a rebind, so the next binding pass attaches all three
        // listeners.
        this.invalidateAllBindings();
    }

    public void invalidateAllBindings() {
        synchronized (this) {
            this.dirtyFlags = 2L;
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
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MainActivity activity = this.activity;
        // Example: after construction the flags are 2, and 2 & 2 is nonzero, so the listeners are
        // set. A later setActivity alone leaves 1, and 1 & 2 is 0, so the listeners stay as they
        // were.
        if ((dirtyFlags & 2L) != 0L) {
            this.favouriteLabel.setOnClickListener(this.favouriteClickListener);
            this.moreMusicLabel.setOnClickListener(this.moreMusicClickListener);
            this.songLabel.setOnClickListener(this.songClickListener);
        }
    }

    @Override
    public final void onIndexedClick(int index, View view) {
        MainActivity activity;
        // Each index takes the same path and forwards the clicked view to the same onClick. The
        // index only selects the case, and values outside 1 to 3 do nothing.
        switch (index) {
            case 1:
                activity = this.activity;
                // A click before setActivity, or after it was given null, is dropped.
                if (activity != null) {
                    activity.onClick(view);
                }
                break;
            case 2:
                activity = this.activity;
                if (activity != null) {
                    activity.onClick(view);
                }
                break;
            case 3:
                activity = this.activity;
                if (activity != null) {
                    activity.onClick(view);
                }
        }

    }

    @Override
    public void setActivity(MainActivity activity) {
        // The field is written before the rebind request, so the next pass and any later click see
        // the new activity.
        this.activity = activity;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Observers are notified with property id 2, and then a rebind is scheduled.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }


}

/*
 * Connects the music layout's five buttons to the bound MusicLayout. Each button gets an
 * IndexedClickListener with its own index. onIndexedClick forwards every index to
 * musicLayout.onClick with the clicked view, and does nothing while no layout is set. The
 * listeners are attached in executeBindings when flag value 2 is present, which the constructor
 * sets through invalidateAllBindings. setLayout sets value 1 and requests a rebind.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.listener.IndexedClickListener;

import com.selsaren.songs.R;
import com.selsaren.songs.views.activities.MusicLayout;

public class MusicLayoutBindingImpl extends MusicLayoutBinding implements IndexedClickListener.OnIndexedClickCallback {


    /**
     * Covers slots 6 to 14. Slot 0 is the root layout, and slots 1 to 5 hold the five buttons,
     * which this map does not list.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.custom_toolbar, 6);
        sViewsWithIds.put(R.id.music_view, 7);
        sViewsWithIds.put(R.id.music_image, 8);
        sViewsWithIds.put(R.id.music_name, 9);
        sViewsWithIds.put(R.id.left_time, 10);
        sViewsWithIds.put(R.id.total_time, 11);
        sViewsWithIds.put(R.id.seekBar, 12);
        sViewsWithIds.put(R.id.layric_view, 13);
        sViewsWithIds.put(R.id.ad_view, 14);
    }

    /**
     * Value 2 means the listeners need attaching, and value 1 is set by setLayout. The initial -1
     * keeps bindings pending until the constructor resets the value to 2.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener
            nextClickListener;
    public final View.OnClickListener lyricsClickListener;
    public final View.OnClickListener
            repeatClickListener;
    public final View.OnClickListener
            previousClickListener;
    public final View.OnClickListener
            playClickListener;

    public MusicLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 slots: the root, five buttons and nine id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sViewsWithIds));
    }

    private MusicLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass constructor; slot 5 is the lyrics button, wired to
        // lyricsClickListener.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[14], (ImageView) bindings[3],
                (Toolbar) bindings[6], (ImageView) bindings[5], (TextView) bindings[13], (TextView) bindings[10],
                (ImageView) bindings[8], (TextView) bindings[9], (ConstraintLayout) bindings[7],
                (ImageView) bindings[4], (ImageView) bindings[1], (ImageView) bindings[2],
                (ProgressBar) bindings[12], (TextView) bindings[11]);
        // The buttons and the root carry layout tags used to find them. Those tags are cleared
        // once the views are captured.
        this.previousButton.setTag(null);
        this.lyricsButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nextButton.setTag(null);
        this.playPauseButton.setTag(null);
        this.repeatButton.setTag(null);
        // Registers this binding on the root so the library can return it for that view.
        root.setTag(com.android.databinding.library.R.id.dataBinding, this);
        // Indices: 1 play, 2 repeat, 3 previous, 4 next, 5 lyrics.
        this.nextClickListener = new IndexedClickListener(this, 4);
        this.lyricsClickListener = new IndexedClickListener(this, 5);
        this.repeatClickListener = new IndexedClickListener(this, 2);
        this.previousClickListener = new IndexedClickListener(this, 3);
        this.playClickListener = new IndexedClickListener(this, 1);
        // Schedules the first binding pass, which attaches all five listeners.
        this.invalidateAllBindings();
    }

    public void invalidateAllBindings() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending value 1 from setLayout is replaced by 2. A
            // rebind is requested either way.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any flag is set, so after a setLayout call alone this still reports
            // pending bindings.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Flags are copied and zeroed under the lock. A flag set after this point stays set,
            // and its own rebind request handles it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MusicLayout activity = this.musicLayout;
        // Example: a fresh binding holds 2, and 2 & 2 is nonzero, so all five listeners are set.
        // After a later setLayout the value is 1, and 1 & 2 is 0, so the listeners already
        // attached stay in place.
        if ((dirtyFlags & 2L) != 0L) {
            this.previousButton.setOnClickListener(this.previousClickListener);
            this.lyricsButton.setOnClickListener(this.lyricsClickListener);
            this.nextButton.setOnClickListener(this.nextClickListener);
            this.playPauseButton.setOnClickListener(this.playClickListener);
            this.repeatButton.setOnClickListener(this.repeatClickListener);
        }
    }

    @Override
    public final void onIndexedClick(int index, View view) {
        MusicLayout activity;
        // Every index from 1 to 5 forwards the clicked view to the same onClick. Any other index
        // falls through the switch and does nothing.
        switch (index) {
            case 1:
                activity = this.musicLayout;
                // musicLayout stays null until setLayout is called, and clicks made before then
                // are ignored.
                if (activity != null) {
                    activity.onClick(view);
                }
                break;
            case 2:
                activity = this.musicLayout;
                if (activity != null) {
                    activity.onClick(view);
                }
                break;
            case 3:
                activity = this.musicLayout;
                if (activity != null) {
                    activity.onClick(view);
                }
                break;
            case 4:
                activity = this.musicLayout;
                if (activity != null) {
                    activity.onClick(view);
                }
                break;
            case 5:
                activity = this.musicLayout;
                if (activity != null) {
                    activity.onClick(view);
                }
        }

    }

    @Override
    public void setLayout(MusicLayout layout) {
        // Stored before the rebind request, so the binding pass and later clicks read the new
        // layout.
        this.musicLayout = layout;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Observers are notified with property id 2, and then a rebind is scheduled.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }


}

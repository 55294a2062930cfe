/*
 * Declares the binding for the main activity layout. It exposes the toolbar, ad container, three
 * labels with their dividers, and the activity that receives label clicks. A subclass locates the
 * views and passes them to the constructor. setActivity is abstract so the subclass can record the
 * change and request a rebind.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selsaren.songs.views.activities.MainActivity;

public abstract class MainActivityBinding extends ViewDataBinding {


    public abstract void setActivity(MainActivity activity);

    public final RelativeLayout adView;
    public final Toolbar customToolbar;
    public final View dividerFavourite;
    public final View dividerMoreMusic;
    public final View dividerSong;
    public final TextView favouriteLabel;
    public final TextView moreMusicLabel;
    public final TextView songLabel;
    /**
     * Read by the subclass's click handler. While null, label clicks do nothing.
     */
    public MainActivity activity;

    /**
     * Views are passed by position, so this parameter order must match the order of the casts in
     * the subclass constructor.
     */
    public MainActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RelativeLayout adView, Toolbar customToolbar, View dividerFavourite, View dividerMoreMusic, View dividerOne, View dividerSong, View dividerTwo, TextView favouriteLabel, RelativeLayout mainContainer, TextView moreMusicLabel, TextView songLabel, ConstraintLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.customToolbar = customToolbar;
        this.dividerFavourite = dividerFavourite;
        this.dividerMoreMusic = dividerMoreMusic;
        this.dividerSong = dividerSong;
        this.favouriteLabel = favouriteLabel;
        this.moreMusicLabel = moreMusicLabel;
        this.songLabel = songLabel;
    }
}

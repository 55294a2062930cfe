/*
 * Abstract data binding for the player screen. It stores the fourteen views passed to its
 * constructor as final fields, so the activity can reach the seek bar, the time texts, the song
 * name and icon, the lyrics and the control buttons without looking them up. The MusicLayout
 * activity is attached separately: setLayout is left to the concrete subclass, and the public
 * musicLayout field is where the activity is held.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selsaren.songs.views.activities.MusicLayout;

/**
 * Exposes the player screen's views and the activity that receives the buttons' clicks.
 */
public abstract class MusicLayoutBinding extends ViewDataBinding {
    public final RelativeLayout adView;
    public final ImageView previousButton;
    public final Toolbar toolbar;
    public final ImageView lyricsButton;
    public final TextView lyricsText;
    public final TextView timeText;
    public final ImageView songIcon;
    public final TextView songNameText;
    public final ConstraintLayout musicView;
    public final ImageView nextButton;
    public final ImageView playPauseButton;
    public final ImageView repeatButton;
    public final ProgressBar seekBar;
    public final TextView durationText;
    /**
     * Not final and not set by the constructor, so it is null until assigned.
     */
    public MusicLayout musicLayout;

    public MusicLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RelativeLayout adView,
            ImageView previousButton, Toolbar toolbar, ImageView lyricsButton, TextView lyricsText, TextView timeText,
            ImageView songIcon, TextView songNameText, ConstraintLayout musicView, ImageView nextButton,
            ImageView playPauseButton, ImageView repeatButton, ProgressBar seekBar, TextView durationText) {
        // Each view argument is stored exactly as passed, with no null check, so a missing view
        // only shows up when it is used.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.previousButton = previousButton;
        this.toolbar = toolbar;
        this.lyricsButton = lyricsButton;
        this.lyricsText = lyricsText;
        this.timeText = timeText;
        this.songIcon = songIcon;
        this.songNameText = songNameText;
        this.musicView = musicView;
        this.nextButton = nextButton;
        this.playPauseButton = playPauseButton;
        this.repeatButton = repeatButton;
        this.seekBar = seekBar;
        this.durationText = durationText;
    }

    public abstract void setLayout(MusicLayout layout);
}

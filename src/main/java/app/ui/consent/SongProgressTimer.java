/*
 * Countdown timer bound to a MusicLayout. Each tick mirrors the player's position in the time text
 * and seek bar, and when the countdown ends the timer picks what plays next. That choice depends
 * on the layout's paused, exiting, trackChanging, repeat and shuffle flags, checked in that order,
 * and on the position within the song list. Exceptions from either callback are swallowed.
 */
package app.ui.consent;

import android.os.CountDownTimer;

import com.selsaren.songs.R;
import com.selsaren.songs.views.activities.MusicLayout;

import java.util.Random;

public class SongProgressTimer extends CountDownTimer {

    public final MusicLayout layout;

    public SongProgressTimer(MusicLayout layout, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.layout = layout;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        try {
            if (layout.mediaPlayer.isPlaying()) {
                MusicLayout.updateTimeText(layout, layout.mediaPlayer.getCurrentPosition());
                layout.binding.seekBar.setProgress(layout.mediaPlayer.getCurrentPosition());
                layout.binding.playPauseButton.setImageResource(R.drawable.ic_pause);
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onFinish() {
        try {
            if (!layout.paused && !layout.exiting) {
                // Repeat replays the current track and returns early, skipping refreshSongInfo.
                if (!layout.trackChanging && layout.repeat) {
                    if (layout.mediaPlayer.isPlaying()) {
                        layout.mediaPlayer.stop();
                    }
                    MusicLayout.triggerPlayback(layout);
                    return;
                }
                if (!layout.trackChanging && !layout.paused) {
                    if (layout.shuffle) {
                        // nextInt picks any index below the list size, possibly the same track
                        // again. An empty list makes it throw, and the catch below swallows the
                        // exception.
                        layout.position = new Random().nextInt(MusicLayout.getSongs(layout).size());
                        layout.currentSong = MusicLayout.getSongs(layout).get(layout.position).title;
                        MusicLayout.triggerPlayback(layout);
                    } else if (MusicLayout.getSongs(layout).size() == layout.position + 1) {
                        // last song finished: show it as stopped at its end
                        layout.binding.playPauseButton.setImageResource(R.drawable.ic_play);
                        MusicLayout.updateTimeText(layout, layout.mediaPlayer.getDuration());
                        layout.binding.seekBar.setProgress(layout.mediaPlayer.getDuration());
                        return;
                    } else {
                        // Example: with five songs, position 3 advances to 4, while at position 4
                        // the branch above stops instead of wrapping.
                        layout.position += 1;
                        layout.currentSong = MusicLayout.getSongs(layout).get(layout.position).title;
                        MusicLayout.triggerPlayback(layout);
                    }
                    MusicLayout.refreshSongInfo(layout);
                }
            }
        } catch (Exception ignore) {
        }
    }
}

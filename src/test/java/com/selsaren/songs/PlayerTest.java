/*
 * Drives the player activity under Robolectric and checks its screen, buttons, track changes and
 * favourite menu item. Each test starts from TestHost.setUp, which clears the app's singletons and
 * registers each bundled mp3 with the shadow media player, giving it a duration in milliseconds of
 * its byte length divided by 16. The player helper launches the activity with a track index and a
 * list name as extras. The icon helper reads back which drawable resource a button shows. The play
 * helper moves the main looper's clock forward so the shadow player reaches a track's end and
 * fires its completion.
 */
package com.selsaren.songs;

import static com.selsaren.songs.MainScreenTest.addFavourite;
import static com.selsaren.songs.MainScreenTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ImageView;

import app.database.FavouriteDaoImpl;

import com.selsaren.songs.databases.DBManager;
import com.selsaren.songs.views.activities.MusicLayout;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** The player: what it shows, its buttons, the end of a track and the favourite item. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    /**
     * Robolectric keeps static fields from one test to the next, so the reset must run before each
     * test; otherwise a singleton built in an earlier test would carry over.
     */
    @Before
    public void setUp() throws Exception {
        TestHost.setUp();
    }

    private static MusicLayout player(int position, String listType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MusicLayout.class)
                .putExtra("position", position).putExtra("listType", listType);
        // setup() takes the activity through create, start, resume and visible, so playback has
        // already started when the test looks.
        return Robolectric.buildActivity(MusicLayout.class, intent).setup().get();
    }

    private static int icon(ImageView view) {
        // Robolectric's drawable shadow records the resource id the drawable was loaded from,
        // which tells the play and pause icons apart.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static void play(long millis) {
        // Idling for a span runs everything due by then, including the shadow player's completion
        // once its registered duration has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void showsAndPlaysTheSong() {
        MusicLayout player = player(1, "musicList");
        assertEquals("River Song", player.binding.songNameText.getText().toString());
        assertEquals("Lyrics\n Down by the river we sing along", player.binding.lyricsText.getText().toString());
        assertTrue(player.binding.songIcon.getDrawable() != null);
        assertTrue(player.mediaPlayer.isPlaying());
        // 20016 bytes at 128 kbit/s.
        assertEquals("0:01", player.binding.durationText.getText().toString());
        assertEquals(R.drawable.ic_pause, icon(player.binding.playPauseButton));

        player.binding.playPauseButton.performClick();
        assertFalse(player.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_play, icon(player.binding.playPauseButton));
        player.binding.playPauseButton.performClick();
        assertTrue(player.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_pause, icon(player.binding.playPauseButton));

        // Pausing first checks that going back releases the player even when it is not playing.
        player.binding.playPauseButton.performClick();
        player.onBackPressed();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player.mediaPlayer).getState());
    }

    @Test
    public void backAndNextMoveInOrderAndStopAtTheEnds() {
        MusicLayout player = player(0, "musicList");
        // At index 0 previous has nowhere to go, so the position stays 0.
        player.binding.previousButton.performClick();
        assertEquals(0, player.position);
        MediaPlayer first = player.mediaPlayer;
        player.binding.nextButton.performClick();
        // The first player must be released (END) once the next track starts, not left alongside
        // the new one.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        player.binding.nextButton.performClick();
        assertEquals("Quiet Hills", player.binding.songNameText.getText().toString());
        assertTrue(player.mediaPlayer.isPlaying());
        // Index 2 is the last track, so next leaves the position where it is.
        player.binding.nextButton.performClick();
        assertEquals(2, player.position);
        // Back from index 2 lands on index 1, River Song.
        player.binding.previousButton.performClick();
        assertEquals("River Song", player.currentSong);
    }

    @Test
    public void shuffleAndRepeatTintTheirButtons() {
        MusicLayout player = player(0, "musicList");
        // assertEquals compares the filters with equals, which for PorterDuffColorFilter matches
        // on colour and mode, so these new instances can be compared with the button filters.
        PorterDuffColorFilter on = new PorterDuffColorFilter(player.getResources().getColor(R.color.titleColor), PorterDuff.Mode.SRC_ATOP);
        PorterDuffColorFilter off = new PorterDuffColorFilter(player.getResources().getColor(R.color.light_gray), PorterDuff.Mode.SRC_ATOP);
        // lyricsButton is the button that drives the shuffle flag, as the tints checked below
        // show.
        player.binding.lyricsButton.performClick();
        player.binding.repeatButton.performClick();
        assertTrue(player.shuffle && player.repeat);
        assertEquals(on, player.binding.lyricsButton.getColorFilter());
        assertEquals(on, player.binding.repeatButton.getColorFilter());
        player.binding.lyricsButton.performClick();
        player.binding.repeatButton.performClick();
        assertFalse(player.shuffle || player.repeat);
        assertEquals(off, player.binding.lyricsButton.getColorFilter());
        assertEquals(off, player.binding.repeatButton.getColorFilter());
    }

    @Test
    public void trackEndPlaysTheNextOrTheSameUnderRepeat() {
        MusicLayout player = player(0, "musicList");
        // The index 0 track lasts no more than a second, so at 1000 ms it has ended and River Song
        // plays.
        play(1000);
        assertEquals("River Song", player.binding.songNameText.getText().toString());
        assertTrue(player.mediaPlayer.isPlaying());

        player.binding.repeatButton.performClick();
        // 1300 ms passes River Song's 1251 ms; with repeat on, the same track starts again instead
        // of moving to index 2.
        play(1300);
        assertEquals("River Song", player.currentSong);
        assertTrue(player.mediaPlayer.isPlaying());
    }

    @Test
    public void lastTrackEndStopsOnIt() {
        MusicLayout player = player(2, "musicList");
        // 1700 ms runs past the end of the last track; with nothing after it, the player stops on
        // index 2 and shows the play icon.
        play(1700);
        assertEquals(2, player.position);
        assertFalse(player.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_play, icon(player.binding.playPauseButton));
        assertEquals("0:01", player.binding.timeText.getText().toString());
    }

    @Test
    public void favouriteItemAddsTheSongOnce() {
        MusicLayout player = player(1, "musicList");
        // clickMenuItem returns whether the activity handled the item.
        assertTrue(shadowOf(player).clickMenuItem(R.id.fav_btn));
        FavouriteDaoImpl dao = (FavouriteDaoImpl) DBManager.getInstance(player).getFavouriteDao();
        assertEquals(1, dao.getAllFavourites().size());
        // The stored row keeps the bare lyric, without the "Lyrics\n " prefix the screen adds.
        assertEquals("Down by the river we sing along", dao.getAllFavourites().get(0).layric);

        // A second click must not add a duplicate row; the toast is the only sign of it.
        shadowOf(player).clickMenuItem(R.id.fav_btn);
        assertEquals("Already Favourite", ShadowToast.getTextOfLatestToast());
        assertEquals(1, dao.getAllFavourites().size());
    }

    @Test
    public void favouritesPlaylistPlaysTheFavourites() {
        addFavourite("Quiet Hills");
        addFavourite("Morning Light");
        // Index 1 of the favourites list is the second one added, Morning Light.
        MusicLayout player = player(1, "favList");
        assertEquals(2, player.songs.size());
        assertEquals("Morning Light", player.binding.songNameText.getText().toString());
        assertEquals("Lyrics\n lyrics of Morning Light", player.binding.lyricsText.getText().toString());
        assertTrue(player.mediaPlayer.isPlaying());
    }
}

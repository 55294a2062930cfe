/*
 * Robolectric tests of MainActivity and WebActivity as a user meets them. They cover switching
 * tabs and the matching divider, the rows in each tab's list and what a tap on them starts, the
 * options menu, the rate prompt on back, and the exit dialog. Shared helpers build the activity
 * and drain the main looper, write favourites straight into the database, fetch the fragment in
 * the main container and pop each started intent. idle and addFavourite are static so other test
 * classes can reuse them, as AdsConsentTest does with idle.
 */
package com.selsaren.songs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.database.FavouriteDaoImpl;
import app.database.FavouriteEntity;
import app.databinding.ArtistItemBinding;
import app.databinding.PlaylistItemBinding;
import app.databinding.SongItemBinding;
import app.ui.fragment.FavouriteListFragment;
import app.ui.fragment.MoreMusicAppFragment;
import app.ui.fragment.SongListFragment;

import com.selsaren.songs.databases.DBManager;
import com.selsaren.songs.views.activities.MainActivity;
import com.selsaren.songs.views.activities.MusicLayout;
import com.selsaren.songs.views.activities.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The main screen: tabs, their rows, the menu, the back prompt and the exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The store listing address for this package, which the share, rate and exit actions are all
     * expected to use.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.selsaren.songs";

    @Before
    public void setUp() throws Exception {
        TestHost.setUp();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Writes through the DAO, with the lyric built from the name; "Quiet Hills", for example, gets
     * "lyrics of Quiet Hills".
     */
    static void addFavourite(String name) {
        ((FavouriteDaoImpl) DBManager.getInstance(RuntimeEnvironment.getApplication()).getFavouriteDao())
                .insert(new FavouriteEntity(name, "lyrics of " + name));
    }

    /**
     * Runs the full create, start and resume setup, then drains posted work so the fragments and
     * their lists are laid out.
     */
    private MainActivity main() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /**
     * getChildAt counts attached child views, which match adapter positions only while the list is
     * not scrolled.
     */
    private static View row(RecyclerView list, int position) {
        return list.getChildAt(position);
    }

    /** Detaches and attaches the fragment, so the same instance builds its view again. */
    private static void recreateView(Fragment fragment) {
        // Detach and attach each commit immediately, so the rebuilt view is ready when this method
        // returns.
        fragment.getFragmentManager().beginTransaction().detach(fragment).commitNow();
        fragment.getFragmentManager().beginTransaction().attach(fragment).commitNow();
    }

    /**
     * Pops the next started intent. Each call consumes one, so the calls must follow the starts in
     * order.
     */
    private static Intent started(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void tabsSwapFragmentAndDividers() {
        MainActivity activity = main();
        assertTrue(shown(activity) instanceof SongListFragment);
        assertEquals(View.VISIBLE, activity.binding.dividerSong.getVisibility());

        activity.binding.favouriteLabel.performClick();
        idle();
        assertTrue(shown(activity) instanceof FavouriteListFragment);
        assertEquals(View.GONE, activity.binding.dividerSong.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.dividerFavourite.getVisibility());

        activity.binding.moreMusicLabel.performClick();
        idle();
        assertTrue(shown(activity) instanceof MoreMusicAppFragment);
        assertEquals(View.VISIBLE, activity.binding.dividerMoreMusic.getVisibility());
    }

    @Test
    public void songRowsMarkFavouritesAndOpenThePlayer() {
        // Added before the activity is built, so the song list reads it on the first bind.
        addFavourite("River Song");
        MainActivity activity = main();
        RecyclerView list = ((SongListFragment) shown(activity)).binding.songList;
        // Three songs are listed, and the second is River Song, which now carries the favourite
        // tint.
        assertEquals(3, list.getChildCount());
        ArtistItemBinding second = (ArtistItemBinding) row(list, 1).getTag(R.id.dataBinding);
        assertEquals("River Song", second.titleView.getText().toString());
        int titleColor = activity.getResources().getColor(R.color.titleColor);
        int gray = activity.getResources().getColor(R.color.light_gray);
        // setColorFilter(int) produces an SRC_ATOP filter, so comparing it with a freshly built
        // filter checks the color.
        assertEquals(new PorterDuffColorFilter(titleColor, PorterDuff.Mode.SRC_ATOP), second.coverImage.getColorFilter());
        ArtistItemBinding first = (ArtistItemBinding) row(list, 0).getTag(R.id.dataBinding);
        assertEquals(new PorterDuffColorFilter(gray, PorterDuff.Mode.SRC_ATOP), first.coverImage.getColorFilter());

        row(list, 1).performClick();
        Intent intent = started(activity);
        assertEquals(MusicLayout.class.getName(), intent.getComponent().getClassName());
        // The extra carries the row position, which is 1 for the second row.
        assertEquals(1, intent.getIntExtra("position", -1));
        assertEquals("musicList", intent.getStringExtra("listType"));
    }

    @Test
    public void favouritesListShowsPlaceholderOrRows() {
        MainActivity activity = main();
        activity.binding.favouriteLabel.performClick();
        idle();
        FavouriteListFragment empty = (FavouriteListFragment) shown(activity);
        // With no favourites the placeholder shows and the list has no rows.
        assertEquals(View.VISIBLE, empty.binding.placeholderView.getVisibility());
        assertEquals(0, empty.binding.favoriteList.getChildCount());

        addFavourite("Quiet Hills");
        // A favourite without an image is left out of the rows.
        addFavourite("No Such Song");
        // Clicking the tab again shows a fragment that reads the two favourites just added.
        activity.binding.favouriteLabel.performClick();
        idle();
        FavouriteListFragment fragment = (FavouriteListFragment) shown(activity);
        assertEquals(View.GONE, fragment.binding.placeholderView.getVisibility());
        assertEquals(1, fragment.binding.favoriteList.getChildCount());
        SongItemBinding row = (SongItemBinding) row(fragment.binding.favoriteList, 0).getTag(R.id.dataBinding);
        assertEquals("Quiet Hills", row.titleView.getText().toString());
        // After detach and attach the adapter still holds one row, so rebuilding the view keeps
        // the filtered list.
        recreateView(fragment);
        assertEquals(1, fragment.binding.favoriteList.getAdapter().getItemCount());

        row.getRoot().performClick();
        Intent intent = started(activity);
        assertEquals(MusicLayout.class.getName(), intent.getComponent().getClassName());
        // Favourites must open the player with a list tag different from the song list's.
        assertFalse("musicList".equalsIgnoreCase(intent.getStringExtra("listType")));
    }

    @Test
    public void moreAppsRowOpensItsLink() {
        MainActivity activity = main();
        activity.binding.moreMusicLabel.performClick();
        idle();
        RecyclerView list = ((MoreMusicAppFragment) shown(activity)).binding.moreAppList;
        // Two app entries are listed, and the first row's subtitle view shows its name.
        assertEquals(2, list.getChildCount());
        PlaylistItemBinding row = (PlaylistItemBinding) row(list, 0).getTag(R.id.dataBinding);
        assertEquals("Radio Player", row.subtitleView.getText().toString());
        MoreMusicAppFragment fragment = (MoreMusicAppFragment) shown(activity);
        recreateView(fragment);
        assertEquals(2, fragment.binding.moreAppList.getAdapter().getItemCount());
        // A tap on the title view reaches the row's listener and opens the app's link with
        // ACTION_VIEW.
        row.titleView.performClick();
        Intent intent = started(activity);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/apps/radio-player", intent.getDataString());
    }

    @Test
    public void menuSharesRatesAndOpensPrivacyPolicy() {
        MainActivity activity = main();
        // clickMenuItem returns true only when the activity handled the item.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.share_app));
        Intent chooser = started(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent under EXTRA_INTENT, and the text of that intent is the
        // store link.
        assertEquals(STORE, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        assertTrue(shadowOf(activity).clickMenuItem(R.id.rate_us));
        assertEquals(STORE, started(activity).getDataString());

        assertTrue(shadowOf(activity).clickMenuItem(R.id.privacy_policy));
        assertEquals(WebActivity.class.getName(), started(activity).getComponent().getClassName());
    }

    @Test
    public void privacyPolicyShowsBundledTextAndHomeCloses() {
        WebActivity activity = Robolectric.buildActivity(WebActivity.class).setup().get();
        // The policy text comes bundled with the app and is checked by its opening words.
        assertTrue(activity.binding.formView.getText().toString().startsWith("Privacy Policy"));
        // Home in the action bar finishes the activity.
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backPromptRatesOrLeaves() {
        MainActivity activity = main();
        // Back does not finish straight away; it first shows a prompt that cannot be cancelled.
        activity.onBackPressed();
        AlertDialog prompt = TestHost.latestAlert();
        assertEquals("Thank you!\nPease support us by rating us.", TestHost.titleAndMessage(prompt));
        assertFalse(shadowOf(prompt).isCancelable());
        // Rating opens the store and leaves the activity running.
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(STORE, started(activity).getDataString());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // The negative button on a second prompt finishes the activity.
        TestHost.latestAlert().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitDialogButtons() {
        MainActivity activity = main();
        // Each button is tried on a freshly shown dialog: No only dismisses it, Rate us opens the
        // store without finishing, and Yes dismisses and finishes.
        activity.exitDialog.dialog.show();
        activity.exitDialog.dialog.findViewById(R.id.dialog_no).performClick();
        assertFalse(activity.exitDialog.dialog.isShowing());

        activity.exitDialog.dialog.show();
        activity.exitDialog.dialog.findViewById(R.id.dialog_rate_us).performClick();
        assertEquals(STORE, started(activity).getDataString());
        assertFalse(activity.isFinishing());

        activity.exitDialog.dialog.show();
        activity.exitDialog.dialog.findViewById(R.id.dialog_yes).performClick();
        assertFalse(activity.exitDialog.dialog.isShowing());
        assertTrue(activity.isFinishing());
    }
}

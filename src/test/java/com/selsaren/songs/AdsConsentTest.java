/*
 * Robolectric tests of the ad flow on MainActivity. They cover the consent form on first launch
 * and how its answer changes ad requests, where the banner sits and that it hides when loading
 * fails, and the interstitial brought up by a run of tab switches. Each test starts from
 * TestHost.setUp and then reads fields of AdsManager's shared instance directly.
 */
package com.selsaren.songs;

import static com.selsaren.songs.MainScreenTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.RelativeLayout;

import app.ads.AdsManager;
import app.ads.PreferenceManager;


import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.selsaren.songs.views.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Consent on first launch, the banner and the screenThree interstitial. */
@RunWith(RobolectricTestRunner.class)
public class AdsConsentTest {
    @Before
    public void setUp() throws Exception {
        TestHost.setUp();
    }

    /**
     * setup() drives the activity through create, start and resume, and idle then runs the
     * main-looper work that was posted, so the assertions see a settled screen.
     */
    private static MainActivity main() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    @Test
    public void firstLaunchAsksConsentAndNonPersonalizedSetsNpa() {
        MainActivity activity = main();
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());
        // The form offers two choices. Index 1 is the non-personalized one, as the assertions
        // after the click show.
        assertEquals(2, form.getListView().getCount());
        // Before any answer there is no AdMob extras bundle, so requests carry no npa flag.
        assertNull(AdsManager.instance.buildAdRequest().getNetworkExtrasBundle(AdMobAdapter.class));

        shadowOf(form).clickOnItem(1);
        assertTrue(PreferenceManager.getInstance().getBoolean(activity.getString(R.string.npa), false));
        assertEquals("1", AdsManager.instance.buildAdRequest().getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));

        // A second launch leaves the same latest dialog in place, so once consent is stored no new
        // form appears.
        main();
        assertSame(form, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void bannerShowsOnLoadAndHidesOnFailure() {
        MainActivity activity = main();
        assertEquals(View.VISIBLE, activity.binding.adView.getVisibility());
        // The banner takes its ad size; the fragment's container keeps the space above it.
        View container = activity.findViewById(R.id.main_container);
        // Fifty density-independent pixels converted for the test display; at density 2, for
        // example, the expected height is 100 pixels.
        assertEquals(Math.round(50 * activity.getResources().getDisplayMetrics().density), activity.binding.adView.getHeight());
        assertEquals(activity.binding.adView.getTop(), container.getBottom());
        assertTrue(container.getHeight() > 0);

        // With a null banner id the load fails, and the failure must set the view to GONE.
        AdsManager.instance.bannerId = null;
        RelativeLayout banner = new RelativeLayout(activity);
        AdsManager.instance.loadBanner(banner);
        idle();
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void everyThirdTabSwitchShowsTheInterstitial() {
        MainActivity activity = main();
        AdListener listener = AdsManager.instance.interstitial.getAdListener();
        assertTrue(AdsManager.instance.interstitial.isLoaded());
        activity.binding.favouriteLabel.performClick();
        activity.binding.songLabel.performClick();
        idle();
        // After two switches the listener is unchanged, so no interstitial has been shown or
        // reloaded yet.
        assertSame(listener, AdsManager.instance.interstitial.getAdListener());

        activity.binding.moreMusicLabel.performClick();
        idle();
        // Closed, the interstitial loads the next one.
        assertNotSame(listener, AdsManager.instance.interstitial.getAdListener());
        assertTrue(AdsManager.instance.interstitial.isLoaded());
        // The third switch shows the ad and brings the switch counter back to zero.
        assertEquals(0, AdsManager.instance.counter);
    }
}

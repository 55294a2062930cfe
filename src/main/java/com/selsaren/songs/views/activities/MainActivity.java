/*
 * Hosts the main screen: a toolbar, a banner ad and three tabs that swap a song list, favourites
 * or more-music fragment into one container, with an underline divider showing the current tab.
 * onCreate builds the binding first, because the exit dialog, ads and screen switching all use it,
 * then opens the song tab. On first run it asks the consent SDK for an update. Back shows a
 * rate-us prompt instead of closing, and the activity finishes when it is told an ad has closed.
 */
package com.selsaren.songs.views.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.menu.MenuBuilder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import app.ads.AdsManager;
import app.ads.PreferenceManager;
import app.ads.ShareHelper;
import app.callback.OnAdClosedListener;
import app.databinding.ControlsBinding;
import app.databinding.MainActivityBinding;
import app.dialog.DialogButtonHandler;
import app.ui.consent.ConsentFormCallback;
import app.ui.consent.ConsentRateUsListener;
import app.ui.consent.ConsentUpdateListener;
import app.ui.consent.ExitClickListener;
import app.ui.fragment.FavouriteListFragment;
import app.ui.fragment.MoreMusicAppFragment;
import app.ui.fragment.SongListFragment;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInformation;
import com.selsaren.songs.R;

import java.net.MalformedURLException;
import java.net.URL;

public class MainActivity extends AppCompatActivity implements OnAdClosedListener {

    /**
     * Set once in onCreate; showScreen reads its dividers, so nothing may switch screens before
     * that.
     */
    public MainActivityBinding binding;

    public DialogButtonHandler exitDialog;
    public ConsentInformation consentInformation;
    public ConsentForm consentForm;

    /**
     * Static forwarder, so code holding a MainActivity reference can open the consent form.
     */
    public static void triggerConsentForm(MainActivity mainActivity) {
        mainActivity.showConsentForm();
    }

    public static void triggerPrivacyPolicy(MainActivity mainActivity) {
        mainActivity.openPrivacyPolicy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        setSupportActionBar(binding.customToolbar);

        exitDialog = new DialogButtonHandler(this);

        //initializing dailog
        ControlsBinding dialogBinding = DataBindingUtil.inflate((LayoutInflater) exitDialog.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.exit_dailog, null, false);

        // Material dialog themes exist only from API 21, so older devices fall back to the Holo
        // theme.
        if (Build.VERSION.SDK_INT >= 21) {
            exitDialog.dialog = new Dialog(exitDialog.context, android.R.style.Theme_Material_Light_Dialog_NoActionBar);
        } else {
            exitDialog.dialog = new Dialog(exitDialog.context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
        }

        // requestFeature must come before setContentView, or Android throws when the feature is
        // requested after content is added.
        exitDialog.dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        exitDialog.dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.setViewModel(exitDialog);

        AdsManager.getInstance(this).loadBanner(binding.adView);

        // Binds the activity so layout click handlers can reach onClick.
        binding.setActivity(this);
        showScreen("song");

        consentInformation = ConsentInformation.getInstance(this);
        // The flag defaults to false, so a consent update is requested on every start until
        // something stores true; nothing here stores it.
        boolean is_consent_first_time = PreferenceManager.getInstance().getBoolean(getString(R.string.is_consent_first_time_requested), false);
        if (!is_consent_first_time) {
            String[] publisherIds = {getString(R.string.publisher_id)};
            consentInformation.requestConsentInfoUpdate(publisherIds,  new ConsentUpdateListener(this));
        }
    }

    @Override
    @SuppressLint("RestrictedApi")
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_item, menu);
        // Overflow menu icons are hidden by default; setOptionalIconsVisible is a restricted
        // support-library call, which is why lint is suppressed.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        // This menu item shows the in-app WebActivity text rather than the external URL that
        // openPrivacyPolicy opens.
        if (id == R.id.privacy_policy) {
            startActivity(new Intent(this, WebActivity.class));
            return true;
        }
        if (id == R.id.rate_us) {
            ShareHelper.getInstance().rateApp(this);
            return true;
        }
        if (id == R.id.share_app) {
            // The store link is built from the running package name, so it matches whatever
            // application id the app is built with.
            ShareHelper.getInstance().shareApp("https://play.google.com/store/apps/details?id=" +
                    getPackageName(), this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    public void onClick(View view) {
        String screenType;
        // Only the three tab views switch screens; any other id returns before the ad manager is
        // notified.
        switch (view.getId()) {
            case R.id.song_view:
                screenType = "song";
                break;

            case R.id.fav_view:
                screenType = "fav";
                break;

            case R.id.more_music_view:
                screenType = "more";
                break;

            default:
                return;
        }
        showScreen(screenType);
        // Every tab tap, including a tap on the tab already shown, is reported to the ad manager
        // under the same key.
        AdsManager.getInstance(this).onScreenShown("screenThree");
    }

    public final void showScreen(String type) {
        Fragment screenFragment;
        // Matching ignores case, and any value other than song or fav falls through to the
        // more-music screen, so exactly one divider is visible afterwards. Each call creates a new
        // fragment even if that tab is already shown.
        if (type.equalsIgnoreCase("song")) {
            binding.dividerSong.setVisibility(View.VISIBLE);
            binding.dividerFavourite.setVisibility(View.GONE);
            binding.dividerMoreMusic.setVisibility(View.GONE);
            screenFragment = new SongListFragment();
        } else if (type.equalsIgnoreCase("fav")) {
            binding.dividerSong.setVisibility(View.GONE);
            binding.dividerFavourite.setVisibility(View.VISIBLE);
            binding.dividerMoreMusic.setVisibility(View.GONE);
            screenFragment = new FavouriteListFragment();
        } else {// default is music
            binding.dividerSong.setVisibility(View.GONE);
            binding.dividerFavourite.setVisibility(View.GONE);
            binding.dividerMoreMusic.setVisibility(View.VISIBLE);
            screenFragment = new MoreMusicAppFragment();
        }
        replaceFragment(screenFragment);
    }

    public final void replaceFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The transaction throws IllegalStateException for a fragment class that is not public
        // and, if nested, static, or for a fragment already bound to another container.
        fragmentTransaction.replace(R.id.main_container, fragment);
        // commit runs later on the main thread, and calling it after the activity state has been
        // saved throws IllegalStateException.
        fragmentTransaction.commit();
    }


    @Override
    public void onBackPressed() {
        // The system back action is not passed to super, so the activity only closes through the
        // dialog's buttons; setCancelable(false) stops back or an outside tap from dismissing the
        // dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        builder.setTitle("Thank you!");
        builder.setMessage("Pease support us by rating us.");
        builder.setCancelable(false);
        builder.setPositiveButton("YES NOW!", new ConsentRateUsListener(this));
        builder.setNegativeButton("Later", new ExitClickListener(this));
        builder.create().show();
    }


    @Override
    public void onAdClosed() {
        // Closing the activity waits for the ad-closed callback rather than happening straight
        // after the user chooses to leave.
        finish();
    }

    public final void showConsentForm() {
        URL privacyUrl = null;
        // If the resource is not a valid URL, the error is logged and privacyUrl stays null when
        // the form is built.
        try {
            privacyUrl = new URL(getString(R.string.privacy_policy_url));
        } catch (MalformedURLException e) {
            Log.e("MainActivity", "onConsentInfoUpdated: " + e.getLocalizedMessage());
        }
        // The form offers both personalized and non-personalized ads; its result goes to
        // ConsentFormCallback.
        consentForm = new ConsentForm.Builder(this, privacyUrl)
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .withListener(new ConsentFormCallback(this))
                .build();
        // load only starts fetching the form, and the outcome arrives through the listener set
        // above.
        consentForm.load();
    }

    public final void openPrivacyPolicy() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.privacy_policy_url)));
            // Opens the policy in whatever app handles the URL, as a new task and a separate
            // document. Any failure, for example no app to handle it, is printed and ignored.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}

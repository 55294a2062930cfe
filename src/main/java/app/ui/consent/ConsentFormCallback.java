/*
 * Listener for the consent form shown by MainActivity. It displays the form once it has loaded and
 * stores the user's choice as the npa preference. AdsManager.buildAdRequest reads that preference
 * for every ad request.
 */
package app.ui.consent;

import android.util.Log;

import app.ads.PreferenceManager;

import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentStatus;
import com.selsaren.songs.R;
import com.selsaren.songs.views.activities.MainActivity;

public class ConsentFormCallback extends ConsentFormListener {
    public final MainActivity activity;

    public ConsentFormCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentFormLoaded() {
        Log.d("MainActivity", "onConsentFormLoaded");
        // Requires activity.consentForm to be assigned before the load finishes.
        activity.consentForm.show();
    }

    @Override
    public void onConsentFormOpened() {
        Log.d("MainActivity", "onConsentFormOpened");
    }

    @Override
    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
        Log.d("MainActivity", "onConsentFormClosed");
        // Any other status, such as UNKNOWN, leaves the stored flag unchanged.
        if (consentStatus == ConsentStatus.PERSONALIZED) {
            PreferenceManager.getInstance().putBoolean(activity.getString(R.string.npa), false);
        } else if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
            PreferenceManager.getInstance().putBoolean(activity.getString(R.string.npa), true);
        }
    }

    @Override
    public void onConsentFormError(String errorDescription) {
        Log.d("MainActivity", "onConsentFormError: " + errorDescription);
    }
}

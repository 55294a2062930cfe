/*
 * Handles the result of a consent-status update for MainActivity. It decides whether to show the
 * consent form or the privacy policy, and records that a request has happened.
 */
package app.ui.consent;

import android.util.Log;

import app.ads.PreferenceManager;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentStatus;
import com.selsaren.songs.R;
import com.selsaren.songs.views.activities.MainActivity;

public class ConsentUpdateListener implements ConsentInfoUpdateListener {
    public final MainActivity activity;

    public ConsentUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
        Log.d("MainActivity", consentStatus.name());
        // The form is shown only when the user may be in the EEA and the status is still UNKNOWN.
        if (activity.consentInformation.isRequestLocationInEeaOrUnknown()) {
            if (consentStatus == ConsentStatus.UNKNOWN) {
                MainActivity.triggerConsentForm(activity);
            }
        } else {
            // Outside the EEA the policy is skipped on the first update, while the flag is still
            // false, and shown on each later one. For example, launch one only sets the flag and
            // launch two shows the policy.
            if (PreferenceManager.getInstance().getBoolean(activity.getString(R.string.is_consent_first_time_requested), false)) {
                MainActivity.triggerPrivacyPolicy(activity);
            }
        }
        PreferenceManager.getInstance().putBoolean(activity.getString(R.string.is_consent_first_time_requested), true);
    }

    @Override
    public void onFailedToUpdateConsentInfo(String errorDescription) {
        Log.d("MainActivity", "onFailedToUpdateConsentInfo: " + errorDescription);
    }
}

/*
 * Dialog button listener for MainActivity that starts the app rating flow through ShareHelper,
 * whichever button it is attached to.
 */
package app.ui.consent;

import android.content.DialogInterface;

import app.ads.ShareHelper;

import com.selsaren.songs.views.activities.MainActivity;

public class ConsentRateUsListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public ConsentRateUsListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ShareHelper.getInstance().rateApp(activity);
    }
}

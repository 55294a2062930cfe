/*
 * Runnable that shows a promotional dialog on the splash screen. Its positive button opens rating,
 * and its negative one moves on to MainActivity.
 */
package app.ui.consent;

import android.support.v7.app.AlertDialog;

import com.selsaren.songs.views.activities.SplashActivity;

public class PromoDialogTask implements Runnable {

    public final SplashActivity activity;

    public PromoDialogTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setTitle("Free app for you");
        builder.setMessage("New feature is available for free !");
        // Back and outside taps cannot dismiss the dialog, so the user must choose one of the two
        // buttons.
        builder.setCancelable(false);

        RateUsClickListener rateUsClickListener = new RateUsClickListener(PromoDialogTask.this);

        builder.setPositiveButton("YES NOW!", rateUsClickListener);

        StartMainClickListener startMainClickListener = new StartMainClickListener(PromoDialogTask.this);

        builder.setNegativeButton("Later", startMainClickListener);

        final AlertDialog dialog = builder.create();
        dialog.show();
    }

}

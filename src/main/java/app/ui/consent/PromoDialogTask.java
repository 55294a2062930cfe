package app.ui.consent;

import a.c.f.a.l;

import com.selsaren.songs.views.activities.SplashActivity;

/**
 * Builds and shows the promo dialog; run it on the UI thread while the activity is alive.
 */
public class PromoDialogTask implements Runnable {

    public final SplashActivity activity;

    public PromoDialogTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        l.a_2 builder = new l.a_2(activity);

        builder.a_5.f = "Free app for you";
        builder.a_5.h = "New feature is available for free !";
        // The dialog can't be dismissed by back or an outside tap, so one of its buttons must be
        // pressed.
        builder.a_5.r = false;

        RateUsClickListener rateUsClickListener = new RateUsClickListener(PromoDialogTask.this);

        builder.a_5.i = "YES NOW!";
        builder.a_5.k = rateUsClickListener;

        StartMainClickListener startMainClickListener = new StartMainClickListener(PromoDialogTask.this);

        builder.a_5.o = "Later";
        builder.a_5.q = startMainClickListener;

        final l dialog = builder.a();
        dialog.show();
    }

}

/*
 * Negative-button action of the promo dialog: offers the screenOne interstitial, opens
 * MainActivity and finishes the splash activity.
 */
package app.ui.consent;

import android.content.DialogInterface;
import android.content.Intent;

import app.ads.AdsManager;

import com.selsaren.songs.views.activities.MainActivity;

public class StartMainClickListener implements DialogInterface.OnClickListener {
    public final PromoDialogTask holder;

    public StartMainClickListener(PromoDialogTask holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // If no manager exists yet, this creates one and it keeps the splash activity as its
        // context.
        AdsManager ads = AdsManager.getInstance(holder.activity);
        ads.onScreenShown("screenOne");

        holder.activity.startActivity(new Intent(holder.activity, MainActivity.class));
        holder.activity.finish();
    }
}

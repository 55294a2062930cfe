/*
 * Positive-button action of the promo dialog: opens app rating with the splash activity as
 * context, without starting MainActivity or finishing the splash.
 */
package app.ui.consent;

import android.content.DialogInterface;

import app.ads.ShareHelper;

public class RateUsClickListener implements DialogInterface.OnClickListener {
    public final PromoDialogTask holder;

    public RateUsClickListener(PromoDialogTask holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ShareHelper.getInstance().rateApp(holder.activity);
    }
}

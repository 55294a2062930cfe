/*
 * Starts two outside actions from any Context: an ACTION_VIEW on the app's store listing, built
 * from the package name, and a plain-text share through the system chooser.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the app's store page for rating and shares its link.
 */
public class ShareHelper {
    public static ShareHelper instance;

    /**
     * Created on the first call and reused after that; the object carries no state of its own.
     */
    public static ShareHelper getInstance() {
        if (instance == null) {
            instance = new ShareHelper();
        }
        return instance;
    }

    public void rateApp(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
    }

    public void shareApp(String link, Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, link);
        // The chooser makes the app picker appear every time instead of going to a remembered
        // default.
        context.startActivity(Intent.createChooser(intent, "Share via"));
    }
}

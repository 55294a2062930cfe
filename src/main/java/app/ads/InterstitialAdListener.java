/*
 * Listener for the shared interstitial. Its close callback restarts loading through the manager,
 * while load outcomes are only logged.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

public class InterstitialAdListener extends AdListener {
    public final AdsManager manager;

    public InterstitialAdListener(AdsManager manager) {
        this.manager = manager;
    }

    // ad closed: load the next interstitial
    @Override
    public void onAdClosed() {
        manager.loadInterstitial();
    }

    @Override
    public void onAdFailedToLoad(int i) {
        // This listener does not retry after a failure.
        Log.d("interstitialAd", "onInterstitialAdFailedToLoad " + i);
    }

    @Override
    public void onAdLoaded() {
        Log.d("interstitialAd", "onInterstitialAdLoaded");
    }
}

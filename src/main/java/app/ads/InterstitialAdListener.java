package app.ads;

import android.util.Log;

import c.b.b.a.a.b_2;

/**
 * Ad event callbacks for the interstitial; failures are only logged, so a failed load is not
 * retried here.
 */
public class InterstitialAdListener extends b_2 {
    public final AdsManager manager;

    public InterstitialAdListener(AdsManager manager) {
        this.manager = manager;
    }

    // ad closed: load the next interstitial
    @Override
    public void a() {
        manager.loadInterstitial();
    }

    @Override
    public void a(int i) {
        Log.d("interstitialAd", "onInterstitialAdFailedToLoad " + i);
    }

    @Override
    public void d() {
        Log.d("interstitialAd", "onInterstitialAdLoaded");
    }
}

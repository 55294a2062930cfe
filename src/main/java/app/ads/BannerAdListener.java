/*
 * Ad listener for one banner container: it reveals the container when an ad loads and hides it
 * when loading fails.
 */
package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;

public class BannerAdListener extends AdListener {
    public final RelativeLayout banner;
    public final AdsManager manager;

    public BannerAdListener(AdsManager manager,RelativeLayout banner) {
        this.manager = manager;
        this.banner = banner;
    }

    @Override
    public void onAdLoaded() {
        // A loaded ad stays invisible when bannerEnabled is false; the manager's setting is read
        // at load time.
        if (this.manager.bannerEnabled) {
            this.banner.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdFailedToLoad(int i) {
        this.banner.setVisibility(View.GONE);
        Log.d("AdsManager", "onAdFailedToLoad: " + i);
    }

    @Override
    public void onAdClosed() {
    }
}

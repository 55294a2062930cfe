/*
 * Loads ad settings from the data.json asset, initialises the Mobile Ads SDK and serves banner and
 * interstitial ads. The constructor parses the settings and starts the first interstitial load,
 * and getInstance shares one manager. Every request goes through buildAdRequest, which reads the
 * stored npa flag. Screens call onScreenShown, which may show the interstitial.
 * InterstitialAdListener reloads it after each close, so one InterstitialAd object is reused.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.RelativeLayout;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.selsaren.songs.R;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdsManager {
    public Context context;
    public String bannerId;
    public String interstitialId;
    public static AdsManager instance;
    /**
     * Counts screenThree calls since the last reset, cycling from 0 to adsCounter.
     */
    public int counter = 0;
    public InterstitialAd interstitial;
    public boolean bannerEnabled;
    public boolean screenOneEnabled;
    public boolean screenTwoEnabled;
    public boolean screenThreeEnabled;
    public int adsCounter;

    public AdsManager(Context context) {
        this.context = context;

        try {
            JSONObject obj = new JSONObject(loadAdsData());
            JSONArray m_jArry = obj.getJSONArray("Ads");

            // Each entry overwrites the fields, so the last one in "Ads" wins. A missing key
            // throws and stops parsing: fields already set keep their values, and the rest stay
            // false, 0 or null.
            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject jo_inside = m_jArry.getJSONObject(i);
                bannerId = jo_inside.getString("bannerId");
                interstitialId = jo_inside.getString("institialAd");
                bannerEnabled = jo_inside.getBoolean("bannerEnabled");
                screenOneEnabled = jo_inside.getBoolean("screenOne");
                screenTwoEnabled = jo_inside.getBoolean("screenTwo");
                screenThreeEnabled = jo_inside.getBoolean("screenThree");
                adsCounter = jo_inside.getInt("adsCounter");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        MobileAds.initialize(context);
        MobileAds.setAppVolume(0.01f);

        interstitial = new InterstitialAd(context);
        interstitial.setAdUnitId(interstitialId);

        loadInterstitial();
    }

    public final AdRequest buildAdRequest() {
        AdRequest adRequest;

        // This flag is true after a NON_PERSONALIZED consent choice; then the AdMob adapter gets
        // extras with that key set to "1". Both branches register the same test device.
        if (PreferenceManager.getInstance().getBoolean(context.getString(R.string.npa), false)) {
            Bundle extras = new Bundle();
            extras.putString(context.getString(R.string.npa), "1");

            Log.d("AdsManager", "consent status: npa");

            AdRequest.Builder builder = new AdRequest.Builder();
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            builder.addTestDevice("9AC4C4EA6F94294778D9A4A655AF8279");
            adRequest = builder.build();
        } else {
            Log.d("AdsManager", "consent status: pa");
            AdRequest.Builder builder = new AdRequest.Builder();
            builder.addTestDevice("9AC4C4EA6F94294778D9A4A655AF8279");
            adRequest = builder.build();
        }

        return adRequest;
    }

    public final void loadInterstitial() {
        interstitial.loadAd(buildAdRequest());
        // On close the listener calls back here, so each shown interstitial is followed by a new
        // load.
        interstitial.setAdListener(new InterstitialAdListener(this));
    }


    /**
     * screenOne and screenTwo show whenever enabled, while screenThree goes through counter.
     * Example with adsCounter 2: calls one and two raise counter to 1 and 2, and call three
     * matches and resets it. The counter advances even when screenThree is disabled.
     */
    public void onScreenShown(String screenTag) {
        if (screenTag.equalsIgnoreCase("screenOne")) {
            if (!screenOneEnabled) return;
            interstitial.show();
        } else if (screenTag.equalsIgnoreCase("screenTwo")) {
            if (!screenTwoEnabled) return;
            interstitial.show();
        } else if (screenTag.equalsIgnoreCase("screenThree")) {
            // every (adsCounter + 1)-th call may show the interstitial
            if (counter == adsCounter) {
                if (screenThreeEnabled) {
                    interstitial.show();
                }
                counter = 0;
            } else {
                counter++;
            }
        }
    }

    /**
     * Only the first call's context is kept; later contexts are ignored.
     */
    public static AdsManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdsManager(context);
        }
        return instance;
    }

    public void loadBanner(RelativeLayout banner) {
        AdView adView = new AdView(context);
        adView.setAdUnitId(bannerId);
        adView.setAdSize(AdSize.BANNER);
        banner.addView(adView);
        adView.loadAd(buildAdRequest());
        adView.setAdListener(new BannerAdListener(this,banner));
    }


    /**
     * Reads the asset into a buffer sized by available() and decodes it as UTF-8. It opens the
     * asset through AppState.appContext, which must already be set. Returns null on IOException.
     */
    public String loadAdsData() {
        String json = null;
        try {
            InputStream is = AppState.appContext.getAssets().open("data.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            Log.d("tovin", "loadData: " + e.getLocalizedMessage());
            return null;
        }
        return json;

    }
}

// Stand-in for the ad SDK's MobileAds (an ad service is not rebuilt here): there is no SDK to
// initialize and no ad plays sound, so both calls are accepted and do nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }

    public static void setAppVolume(float volume) {
    }
}

// Stand-in for the ad SDK's AdMob adapter (an ad service is not rebuilt here): the key of its
// extras in an ad request.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}

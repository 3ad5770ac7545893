/* Stand-in for play-services-ads' AdListener (see MobileAds). */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}

/*
 * Stand-in for play-services-ads' InterstitialAd (see MobileAds): with no ad server, loadAd loads
 * nothing, so the listener is never told of a loaded ad and show has nothing to show.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * There is no check here; the SDK throws IllegalStateException when loadAd is called before an
     * ad unit id is set.
     */
    public void loadAd(AdRequest request) {
    }

    public boolean isLoading() {
        return false;
    }

    public void show() {
    }
}

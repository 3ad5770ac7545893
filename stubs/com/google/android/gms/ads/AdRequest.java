/* Stand-in for play-services-ads' AdRequest (see MobileAds): an empty request. */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

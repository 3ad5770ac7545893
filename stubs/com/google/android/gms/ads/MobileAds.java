/*
 * Stand-in for play-services-ads' MobileAds (an ad service, not rebuilt; the served SDK also
 * fails in every Robolectric test after the first, as Play Services keeps the first test's
 * context). Only the members the app calls.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    private static String applicationId;

    /**
     * This only records the id, while the SDK starts its ad services here.
     */
    public static void initialize(Context context, String applicationId) {
        MobileAds.applicationId = applicationId;
    }
}

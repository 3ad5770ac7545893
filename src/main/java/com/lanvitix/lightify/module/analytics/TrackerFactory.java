/*
 * Holds one static ITracker. init replaces it with a new ETracker for the given context, and both
 * getters return null until init runs.
 */
package com.lanvitix.lightify.module.analytics;

import android.content.Context;

public class TrackerFactory {
    private static ITracker tracker;

    public static void init(Context context) {
        tracker = new ETracker(context);
    }

    public static ITracker getInstance() {
        return getTracker();
    }

    public static ITracker getTracker() {
        return tracker;
    }
}

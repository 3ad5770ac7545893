/*
 * Lazily creates one shared IScreenTrackerImpl on the first getInstance call and returns that same
 * instance afterwards.
 */
package com.lanvitix.lightify.module.analytics;

public class ScreenTrackerFactory {
    private static IScreenTracker instance;

    public static IScreenTracker getInstance() {
        if (instance == null)
            instance = new IScreenTrackerImpl();
        return instance;
    }


}

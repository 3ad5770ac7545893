package com.lanvitix.lightify.module.analytics;

/**
 * Implementations may prefix or drop names; IScreenTrackerImpl drops null.
 */
public interface IScreenTracker {

    /**
     * Track screen from {@link ITrackingInfo.IScreenName}
     *
     * @param screenName ::Tracking name from {@link ITrackingInfo.IScreenName}
     */
    void trackScreen(String screenName);
}

package com.lanvitix.lightify.module.analytics;

/**
 * In ETracker every method except setConsent only logs without consent.
 */
public interface ITracker {
     void trackScreen(String screen);

    void start();

    void setConsent(boolean isGranted);

    void stop();

    boolean isTrackingEnabled();
}

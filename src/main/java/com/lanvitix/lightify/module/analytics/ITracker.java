/*
 * Contract for an analytics tracker covering screen tracking, session start and stop, and consent.
 * The defaults reduce events, labels, pixels and errors to trackScreen and map setTrackingEnabled
 * to setConsent, so an implementation needs only the five abstract methods.
 */
package com.lanvitix.lightify.module.analytics;

public interface ITracker {
     void trackScreen(String screen);

    void start();

    void setConsent(boolean isGranted);

    void stop();

    boolean isTrackingEnabled();

    /**
     * Events, pixels and errors are tracked as labels the way screens are.
     */
    default void trackEvent(String event) {
        trackScreen(event);
    }

    default void track(String label) {
        trackScreen(label);
    }

    default void trackPixel(String pixel) {
        trackScreen(pixel);
    }

    default void trackError(String message) {
        trackScreen(message);
    }

    default void setTrackingEnabled(boolean enabled) {
        setConsent(enabled);
    }
}

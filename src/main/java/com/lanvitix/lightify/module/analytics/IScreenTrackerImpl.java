/*
 * Forwards non-null screen names to the tracker held by TrackerFactory and only logs null ones.
 * TrackerFactory.init must have run first, because getTracker returns null until then and the call
 * would throw.
 */
package com.lanvitix.lightify.module.analytics;

import com.lanvitix.lightify.module.logger.Logger;

class IScreenTrackerImpl implements IScreenTracker {
    private Logger logger = new Logger(getClass());

    /**
     * Track screen name from {@link ITrackingInfo.IScreenName}
     *
     * @param screenName ::String
     */
    @Override
    public void trackScreen(String screenName) {
        if (screenName != null) {
            TrackerFactory.getTracker().trackScreen(screenName);
        } else {
            logger.logDebug("NULL screen name cannot be tracked to analytics");
        }
    }
}

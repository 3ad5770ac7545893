/*
 * Writes 1 into the header's repeat byte for a single run, and setInfiniteLooping switches that
 * byte between 0xFF and 1.
 */
package com.lanvitix.lightify.r2.domain.dynamicscene;

import com.lanvitix.lightify.r2.domain.device.ILogger;

/**
 * A user's own colour curve: its points as set, times in seconds, run once or looped.
 */
public class CustomDynamicCurveBase64Builder extends DynamicCurveBase64Builder {

    public CustomDynamicCurveBase64Builder(ILogger logger) {
        super(logger);
        // Replaces the parent's default of REPEAT_INFINITE.
        repeat = 1;
    }

    public void setInfiniteLooping(boolean infiniteLooping) {
        repeat = infiniteLooping ? 0xFF : 1;
    }
}

/*
 * Same check and timing as NoLightsFoundTimerTask, overriding only the message resource shown when
 * the condition is met.
 */
package com.lanvitix.lightify.timer;

import com.lanvitix.lightify.R;

public class SomeLightsFoundTimerTask extends NoLightsFoundTimerTask {

    public SomeLightsFoundTimerTask(OnBoadingStateListener stateListener) {
        super(stateListener);
    }

    @Override
    protected int getMessageResId() {
        return R.string.ob_paired_dev_some_lights_after_30;
    }

}

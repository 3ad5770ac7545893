/*
 * A provisioning timer task that, when it fires, shows a long toast only if a state listener is
 * set and reports its condition met. The text comes from getMessageResId, so subclasses can change
 * only the message.
 */
package com.lanvitix.lightify.timer;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.module.dialog.ToastFactory;
import com.lanvitix.lightify.module.logger.Logger;

public class NoLightsFoundTimerTask extends GWProvisioningTimerTask {

    private Logger logger = new Logger(NoLightsFoundTimerTask.class);

    public NoLightsFoundTimerTask(OnBoadingStateListener stateListener) {
        setStateListener(stateListener);
    }

    @Override
    public void performTask() {
        if (getStateListener() != null && getStateListener().isConditionMet()) {
            ToastFactory.showLongToast(getMessageResId());
            logger.logInfo("NoLightsFoundTimerTask: Run: No Lights Found Timer Task request completed.");
        }
    }


    protected int getMessageResId() {
        return R.string.ob_paired_dev_no_lights_after_30;
    }

}

/*
 * Switches a gateway flag on or off through the primary command and reports the outcome through
 * onEnabledChanged. The wording of the tracking name and of the optional progress dialog depends
 * on the requested state. The update's success callback leads to onEnabledChanged(true), and
 * onFailure leads to onEnabledChanged(false).
 */
package com.lanvitix.lightify.gateway.task;

import android.content.Context;

import com.wellevel.appengine.account.response.ReturnCodeResponse;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.factory.LightifyFactory;
import com.lanvitix.lightify.model.impl.Gateway;
import com.lanvitix.lightify.module.dialog.DialogFactory;

/**
 * <b>Name</b>: SeteTrackerEnabledTask
 * <p/>
 * <b>Purpose</b>: SeteTrackerEnabledTask implements methods to update gateway eTracking status
 * <p/>
 */
public abstract class SeteTrackerEnabledTask extends SetGatewayAttributeTask {

    /**
     * This can be null. Null is treated as disabled for the label and the dialog, but it is passed
     * to updateGatewayFlag unchanged.
     */
    protected Boolean enabled;

    /* abstract method */

    public abstract void onEnabledChanged(boolean isSent);

    /**
     * This form always shows a progress dialog.
     */
    public SeteTrackerEnabledTask(Context context, Gateway gateway, Boolean enabled) {
        this(context, gateway, enabled, true);
    }

    public SeteTrackerEnabledTask(Context context, Gateway gateway, Boolean enabled, boolean showProgress) {
        super(context, gateway, enabled != null && enabled ? "Enable eTracker" : "Disable eTracker");
        this.enabled = enabled;
        if (showProgress) {
            if (enabled != null && enabled) {
                // The dialog is created with false as its final argument, whichever message is
                // chosen.
                setDialog(DialogFactory.createProgressDialog(context, R.string.msg_enabling_etracker, false));
            } else {
                setDialog(DialogFactory.createProgressDialog(context, R.string.msg_disabling_etracker, false));
            }
        }
    }

    /**
     * Called when the attribute update succeeded.
     *
     * @param response instance of {@link ReturnCodeResponse}
     */
    @Override
    public void onUpdateSucceeded(ReturnCodeResponse response) {
        super.onUpdateSucceeded(response);
        // This is reached from updateSuccessCallback through the base class, after the waiting
        // thread has been released.
        onEnabledChanged(true);
    }

    @Override
    public void onFailure(Exception e) {
        super.onFailure(e);
        onEnabledChanged(false);
    }

    @Override
    protected void applyAttribute() {
        // With no gateway, no request is sent, so no callback calls notifyWaiters and the wait
        // runs to its limit.
        if (gateway != null) {
            LightifyFactory.getPrimaryCommand().updateGatewayFlag(enabled, gateway, updateSuccessCallback, updateErrorCallback);
        } else {
            logger.logWarning("gateway instance is NULL, cannot update attribute eTrackerEnabled");
        }
    }
}

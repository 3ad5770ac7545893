/*
 * Records terms-and-conditions acceptance by sending the whole gateway object through the primary
 * command's updateGateway. It uses the base class callbacks and its bounded wait.
 */
package com.lanvitix.lightify.gateway.task;

import android.content.Context;

import com.lanvitix.lightify.factory.LightifyFactory;
import com.lanvitix.lightify.model.impl.Gateway;

/**
 * <b>Name</b>: UpdateTermsAndConditionAcceptedTask
 * <p/>
 * <b>Purpose</b>: UpdateTermsAndConditionAcceptedTask implements methods to set terms and condition accepted status.
 * <p/>
 */
public class UpdateTermsAndConditionAcceptedTask extends SetGatewayAttributeTask {

    public UpdateTermsAndConditionAcceptedTask(Context context, Gateway gateway) {
        super(context, gateway, "Terms & Condition acceptance dialog");
    }

    @Override
    protected void applyAttribute() {
        // Unlike the eTracker task, no flag value is passed, so the change must already be set on
        // the gateway object.
        if (gateway != null) {
            LightifyFactory.getPrimaryCommand().updateGateway(gateway, updateSuccessCallback, updateErrorCallback);
        } else {
            logger.logWarning("gateway instance is NULL, cannot update attribute eTrackerEnabled");
        }
    }
}

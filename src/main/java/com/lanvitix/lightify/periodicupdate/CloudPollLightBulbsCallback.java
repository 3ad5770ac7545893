/*
 * Ends the unknown-gateway path of a cloud poll: errors are reported and logged, and
 * restoreSession either announces that no gateway exists or sends a non-forced update broadcast.
 */
package com.lanvitix.lightify.periodicupdate;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.model.callbacks.FetchLightBulbsCallback;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.utils.NetworkUtil;

class CloudPollLightBulbsCallback implements FetchLightBulbsCallback {
	final CloudPollTask owner;
	
	CloudPollLightBulbsCallback(CloudPollTask task) {
		this.owner = task;
	}

	@Override
	public void onError(WellevelError aError) {
		NetworkUtil.handleError(aError);
		PeriodicUpdateService.logger.error("Fetch Light Bulbs Error: " + aError.getErrorCode() + ": " + aError.getErrorMessage());
	}

	@Override
	public void restoreSession() {
		PeriodicUpdateService.logger.info("Fetch Devices success");

		// check if the response contains a Gateway
		if (!Devices.getInstance().hasGateway()) {
			owner.service.broadcastNoGatewayFound();
			return;
		}

		// notify
		owner.service.sendUpdateBroadcast(false);
	}
}

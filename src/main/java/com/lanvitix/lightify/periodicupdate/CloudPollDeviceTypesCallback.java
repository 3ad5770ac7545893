/*
 * Continues a cloud poll when the gateway is not yet known: once the device-types fetch ends, on
 * success or error alike, it starts the light-bulb fetch with a new bulbs callback from the owning
 * task.
 */
package com.lanvitix.lightify.periodicupdate;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.factory.LightifyFactory;
import com.lanvitix.lightify.model.callbacks.FetchDeviceTypesCallback;
import com.lanvitix.lightify.utils.NetworkUtil;

class CloudPollDeviceTypesCallback implements FetchDeviceTypesCallback {
	final CloudPollTask owner;
	
	CloudPollDeviceTypesCallback(CloudPollTask task) {
		this.owner = task;
	}

	@Override
	public void onError(WellevelError aError) {
		NetworkUtil.handleError(aError);
		PeriodicUpdateService.logger.error(" Fetch Device Types Error: " + aError.getErrorMessage());
		// A failed types fetch is logged but still goes on to fetch the bulbs.
		LightifyFactory.getDeviceManager().fetchLightBulbs(owner.getLightBulbsCallback());
	}

	@Override
	public void onSuccess() {
		PeriodicUpdateService.logger.info("Fetch Device Types success");
		LightifyFactory.getDeviceManager().fetchLightBulbs(owner.getLightBulbsCallback());
	}
}

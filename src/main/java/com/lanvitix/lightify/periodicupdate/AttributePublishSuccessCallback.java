/*
 * Success side of one attribute publish: logs the response, drops the published attribute from the
 * store so later polls skip it, then wakes the waiting publisher.
 */
package com.lanvitix.lightify.periodicupdate;

import com.wellevel.appengine.account.response.ReturnCodeResponse;
import com.wellevel.appengine.device.callback.UpdateDeviceSuccessCallback;

class AttributePublishSuccessCallback implements UpdateDeviceSuccessCallback {
	final CloudPollTask owner;
	final String attributeName;
	
	AttributePublishSuccessCallback(CloudPollTask task, String name) {
		owner = task;
		attributeName = name;
	}

	@Override
	public void onResponse(ReturnCodeResponse response) {
		PeriodicUpdateService.logger.debug(response.toString());
		owner.service.attributeStore.removeAttribute(attributeName); // remove successfully published attribute
		// Waking the waiter lets the next attribute go out before its 5 s wait runs out.
		synchronized (PeriodicUpdateService.updateLock) {
			PeriodicUpdateService.updateLock.notifyAll();
		}
	}
}

/*
 * Error side of one attribute publish: logs the error and wakes every thread waiting on the shared
 * update lock.
 */
package com.lanvitix.lightify.periodicupdate;

import com.wellevel.appengine.callback.WellevelErrorCallback;
import com.wellevel.appengine.exception.WellevelError;

class AttributePublishErrorCallback implements WellevelErrorCallback {
	final CloudPollTask owner;
	
	AttributePublishErrorCallback(CloudPollTask task) {
		owner = task;
	}

	@Override
	public void onResponse(WellevelError aError) {
		PeriodicUpdateService.logger.logException(aError);
		// Unlike the success path, the attribute stays in the store.
		synchronized (PeriodicUpdateService.updateLock) {
			PeriodicUpdateService.updateLock.notifyAll();
		}
	}
}

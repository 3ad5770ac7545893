/*
 * Unregisters this phone from the alert service and waits for the answer. It returns true only if
 * the success callback ran. Each callback sets unregistered and then calls notifyWaiters, which
 * ends awaitTimeout.
 */
package com.lanvitix.lightify.module.notifications;

import android.content.Context;

import com.wellevel.appengine.alert.callback.UnregisterDeviceSuccessCallback;
import com.wellevel.appengine.alert.response.UnregisterDeviceResponse;
import com.wellevel.appengine.factory.ObjectFactory;
import com.lanvitix.lightify.task.Task;

public abstract class UnregisterDeviceTask extends Task<Boolean> {

	/**
	 * Starts false, so a wait that ends with no callback reports failure.
	 */
	private boolean unregistered = false;
	
	public UnregisterDeviceTask(Context context) {
		super(context, "Unregister device");
	}

	@Override
	protected Boolean doInBackground(Object[] params) {
		return unregisterDevice(params);
	}
	
	protected Boolean unregisterDevice(Object... params) {
		ObjectFactory.getInstance().getAlertMgmtInstance().unRegisterDevice(new UnregisterDeviceSuccessCallback() {
			@Override
			public void onResponse(UnregisterDeviceResponse unregisterDeviceResponse) {
				logger.logInfo("Device unregistered.");
				unregistered = true;
				notifyWaiters();
			}	
		}, error -> {
				logger.logInfo("Device unregistration failed.");
				unregistered = false;
				notifyWaiters();
		});

		awaitTimeout(30000);
		return unregistered;
	}

}

/*
 * Registers this phone with the alert service under the app package name, and blocks until the
 * service answers. It returns true only if the success callback ran before the wait ended. Both
 * callbacks set registered and then call notifyWaiters to release awaitTimeout.
 */
package com.lanvitix.lightify.module.notifications;

import android.content.Context;

import com.wellevel.appengine.alert.callback.RegisterDeviceSuccessCallback;
import com.wellevel.appengine.alert.response.RegisterDeviceResponse;
import com.wellevel.appengine.factory.ObjectFactory;
import com.wellevel.appengine.utils.ConfigurationUtils;
import com.lanvitix.lightify.task.Task;

public abstract class RegisterDeviceTask extends Task<Boolean> {

	private boolean registered = false;

	public RegisterDeviceTask(Context context) {
		super(context, "Register device");
	}

	@Override
	protected Boolean doInBackground(Object[] params) {
		return registerDevice(params);
	}

	protected Boolean registerDevice(Object... params) {
		ObjectFactory.getInstance().getAlertMgmtInstance().registerDevice(new RegisterDeviceSuccessCallback() {
			@Override
			public void onResponse(RegisterDeviceResponse response) {
				logger.logInfo("Device Registration Successful." + response.toString());
				// Logs the phone_id configuration value, the same key
				// DeleteORUpdateTriggerOnLogoutTask uses to find this phone in trigger receiver
				// lists; -1 means it is unset.
				logger.logInfo("Device Registration id @ Wellevel : " + ConfigurationUtils.getInstance().getInt("phone_id", -1));
				registered = true;
				notifyWaiters();
			}
		}, error -> {
				logger.logInfo("Device Registration failed.");
				registered = false;
				notifyWaiters();
		}, "com.lanvitix.lightify");

		awaitTimeout(30000);
		return registered;
	}

}

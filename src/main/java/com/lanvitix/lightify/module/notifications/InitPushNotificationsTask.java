/*
 * Sets up push messaging using the sender id from Config and the app package name, and returns
 * true only if the success callback ran. The setup call is posted to the handler, while the
 * background thread waits in awaitTimeout. Both callbacks set initialized and then call
 * notifyWaiters, so the value read after the wait shows the outcome.
 */
package com.lanvitix.lightify.module.notifications;

import android.app.Activity;
import android.content.Context;

import com.wellevel.appengine.Wellevel;
import com.wellevel.appengine.alert.callback.RegisterDeviceSuccessCallback;
import com.wellevel.appengine.alert.response.RegisterDeviceResponse;
import com.lanvitix.lightify.module.config.Config;
import com.lanvitix.lightify.task.Task;

public abstract class InitPushNotificationsTask extends Task<Boolean> {

	/**
	 * Written by the callbacks on another thread and read once the wait ends; it stays false if
	 * neither callback runs.
	 */
	boolean initialized = false;
	private Activity activity = null;

	public InitPushNotificationsTask(Context context) {
		super(context, "Initialize Push Notification");
		// The cast needs the caller to pass an Activity; any other Context throws
		// ClassCastException here.
		activity = (Activity) context;
	}

	@Override
	protected Boolean doInBackground(Object[] params) {
		return initPush(params);
	}

	protected Boolean initPush(Object... params) {
		// Wellevel.initPush runs on the handler's thread while this background thread waits in
		// awaitTimeout.
		handler.post(() -> Wellevel.getInstance().initPush(
				Config.getInstance().getPushMessagingConfig().getSenderId(),
				"com.lanvitix.lightify", activity, new RegisterDeviceSuccessCallback() {
					@Override
					public void onResponse(RegisterDeviceResponse registerDeviceResponse) {
						logger.logInfo("Push notifications for Wellevel cloud initialized.");
						initialized = true;
						notifyWaiters();
					}
				}, error -> {
					logger.logInfo("Push notifications initialization failed..");
					initialized = false;
					notifyWaiters();
				}));

		awaitTimeout(10000);
		return this.initialized;
	}
}

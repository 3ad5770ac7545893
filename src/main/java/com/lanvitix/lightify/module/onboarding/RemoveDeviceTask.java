/*
 * Removes a list of lights in the background, behind a progress dialog when the tracking-name
 * constructor is used, and reports one overall success flag through onRemovalComplete. The worker
 * first sends a removeGateway request for the current gateway id and resends it on errors, for at
 * most three attempts. Once that request succeeds, the lights are removed one at a time, each
 * callback starting the next, and the last one ends the 30000 ms wait. Any light that fails to be
 * removed makes the whole result false.
 */
package com.lanvitix.lightify.module.onboarding;

import android.content.Context;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.factory.LightifyFactory;
import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.task.Task;

import java.util.List;

public abstract class RemoveDeviceTask extends Task<Boolean> {

	private List<Light> lights;
	private int attemptCount = 0;
	/**
	 * Counts lights that could not be removed; reportResult treats any value above zero as
	 * failure, whatever Boolean the worker returned.
	 */
	private int failureCount;

	@Override
	public void onSuccess(Boolean result) {
		reportResult(result);
	}

	@Override
	protected Boolean doInBackground(Object[] params) {
		return removeDevices(params);
	}

	public RemoveDeviceTask(Context context, String trackingName, List<Light> lights) {
		super(context, trackingName);
		this.lights = lights;
		this.failureCount = 0;
		setDialog(DialogFactory.createProgressDialog(context, R.string.ob_paired_removing_lights_msg, false));
	}

	/**
	 * This variant sets no progress dialog.
	 */
	public RemoveDeviceTask(Context context, List<Light> lights) {
		super(context, null);
		this.lights = lights;
		this.failureCount = 0;
	}

	public abstract void onRemovalComplete(boolean removalSuccess);

	public void reportResult(Boolean result) {

		if (failureCount > 0) {
			logger.logInfo("Unable to remove some lights");
			onRemovalComplete(false);
		} else {
			logger.logInfo("Lights are Successfully removed");
			onRemovalComplete(true);
		}

	}

	@Override
	public void onFailure(Exception error) {
		logger.logError(error);
		onRemovalComplete(false);
	}

	protected Boolean removeDevices(Object... params) {
		attemptCount = 0;
		sendRemoveRequest();
		awaitTimeout(30000);

		return true;
	}

	private void sendRemoveRequest() {
		attemptCount++;
		LightifyFactory.getPrimaryCommand().removeGateway(Devices.getInstance().getGatewayId(), deviceCallback);
	}

	/**
	 * Callback of the gateway request; on success the lights are removed one by one,
	 * on error the request is retried up to 3 times
	 */
	private AbstractDevice.DeviceSettingUpdateCallback deviceCallback = new AbstractDevice.DeviceSettingUpdateCallback() {

		@Override
		public void onSuccess() {
			removeNextLight();
		}

		@Override
		public void onError(WellevelError wellevelError) {
			logger.logError(wellevelError);
			if (attemptCount < 3) {
				sendRemoveRequest();
			} else {
				// After the third failed attempt every light counts as failed, and none is
				// removed.
				failureCount = lights.size();
			}
		}
	};

	private void removeNextLight() {
		if (!lights.isEmpty()) {
			// Takes from the head of the stored list, so the list passed to the constructor is
			// emptied as removal proceeds.
			Light.removeLight(lights.remove(0),
					new AbstractDevice.DeviceSettingUpdateCallback() {
						@Override
						public void onSuccess() {
							removeNextLight();
						}

						@Override
						public void onError(WellevelError wellevelError) {
							failureCount++;
							removeNextLight();
						}
					});
		} else {
			notifyWaiters();
		}
	}
}

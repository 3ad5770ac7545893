/*
 * Runs a full attribute refresh on one gateway in the background behind a progress dialog and
 * hands the outcome to the subclass's onResult. The worker starts the asynchronous refresh and
 * waits up to 4000 ms. The callback records the result in refreshSucceeded and ends the wait
 * through notifyWaiters. A task failure also reaches onResult, as false.
 */
package com.lanvitix.lightify.module.onboarding;

import android.content.Context;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.model.impl.Gateway;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.task.Task;

public abstract class RefreshGatewayAtrributesTask extends Task<Boolean> {

	private Gateway gateway;
	private boolean refreshSucceeded = false;

	@Override
	protected Boolean doInBackground(Object[] params) {
		return refreshAttributes(params);
	}

	public RefreshGatewayAtrributesTask(Context context, Gateway g) {
		super(context, "refresh_gateway_attributes");
		gateway = g;
		setDialog(DialogFactory.createProgressDialog(context,
				R.string.ob_wifi_connect_indicator_text, false));
	}

	/** Whether the gateway took the refresh; also false when the task failed. */
	public abstract void onResult(Boolean result);

	@Override
	public void onSuccess(Boolean result) {
		onResult(result);
	}

	@Override
	public void onFailure(Exception error) {
		onResult(false); // success or failure will be managed in on result;
	}

	protected Boolean refreshAttributes(Object... params) {

		logger.logInfo("SHWF: refreshing all gateway attributes.");
		// With no gateway, no request is sent and false is returned without waiting.
		if (gateway != null) {
			gateway.refreshAllAttributes(
					new AbstractDevice.DeviceSettingUpdateCallback() {
						@Override
						public void onError(WellevelError wellevelError) {
							logger.logInfo("SHWF: Setting Refresh Now attribute FAILED. Moving on...");
							refreshSucceeded = false;
							notifyWaiters();
						}

						@Override
						public void onSuccess() {
							logger.logInfo("SHWF: Setting Refresh Now attribute success. Moving on...");
							refreshSucceeded = true;
							notifyWaiters();
						}
					}, null);
			// If neither callback arrives within 4000 ms, the method returns whatever
			// refreshSucceeded already holds, which is false on a first run.
			awaitTimeout(4000);
		}

		return refreshSucceeded;
	}
}

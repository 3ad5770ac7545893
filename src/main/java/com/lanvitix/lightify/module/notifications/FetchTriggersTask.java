/*
 * Loads every trigger for one device id while a progress dialog is attached, and blocks the
 * background thread until the alert service answers. On success the callback stores the server's
 * list and logs each trigger. On failure it stores an empty list. Both paths call notifyWaiters,
 * which ends awaitTimeout, and fetchTriggers returns whatever the triggers field then holds.
 */
package com.lanvitix.lightify.module.notifications;

import android.content.Context;

import com.wellevel.appengine.alert.callback.GetTriggersByDeviceSuccessCallback;
import com.wellevel.appengine.alert.response.GetTriggersListResponse;
import com.wellevel.appengine.callback.WellevelErrorCallback;
import com.wellevel.appengine.database.AlertsInfo;
import com.wellevel.appengine.exception.WellevelError;
import com.wellevel.appengine.factory.ObjectFactory;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.task.Task;

import java.util.ArrayList;
import java.util.List;

public abstract class FetchTriggersTask extends Task<List<AlertsInfo>> {
	
	private int deviceId;
	private List<AlertsInfo> triggers;

	public FetchTriggersTask(Context context, int deviceId) {
		super(context, "Get trigger list");
		this.deviceId = deviceId;
		setDialog(DialogFactory.createProgressDialog(context, R.string.string_please_wait, false));
	}

	@Override
	protected List<AlertsInfo> doInBackground(Object[] params) {
		return fetchTriggers(params);
	}
	
	protected List<AlertsInfo> fetchTriggers(Object... params) {
		ObjectFactory.getInstance().getAlertMgmtInstance().getTriggersByDeviceId(deviceId, new GetTriggersByDeviceSuccessCallback() {
			@Override
			public void onResponse(GetTriggersListResponse getTriggersListResponse) {
				triggers = getTriggersListResponse.getTriggersList();
				for(AlertsInfo alert : triggers) {
					logger.logVerbose("Trigger Info : " + alert.toString());
				}
				notifyWaiters();
			}
		}, new WellevelErrorCallback() {
			@Override
			public void onResponse(WellevelError wellevelError) {
				logger.logVerbose("Fetching triggers failed.");
				// A failed fetch therefore returns an empty list, the same result as a device with
				// no triggers.
				triggers = new ArrayList<AlertsInfo>();
				notifyWaiters();
			}
		});

		awaitTimeout(10000);
		// The field has no initial value, so it is null if neither callback has run when the wait
		// ends.
		return triggers;
	}
}

/*
 * After a sensor is renamed, rewrites the message of each of its device-status triggers so the
 * push text carries the new name, and sets each trigger's enable flag from the light. updateAlerts
 * fetches all gateway triggers and keeps those whose attribute equals "DeviceStatus" plus the
 * light's slot name, with the "regex" operation and one of two fixed thresholds. updateNextAlert
 * sends one update at a time, and each success callback starts the next. succeeded becomes true
 * only when the list is used up; any error stops the chain with false. Each end point calls
 * notifyWaiters, which releases the wait of up to 60000 in awaitTimeout.
 */
package com.lanvitix.lightify.module.notifications;

import android.content.Context;

import com.wellevel.appengine.account.response.ReturnCodeResponse;
import com.wellevel.appengine.alert.TriggerConfig;
import com.wellevel.appengine.alert.callback.GetTriggersByDeviceSuccessCallback;
import com.wellevel.appengine.alert.callback.UpdateTriggerSuccessCallback;
import com.wellevel.appengine.alert.response.GetTriggersListResponse;
import com.wellevel.appengine.callback.WellevelErrorCallback;
import com.wellevel.appengine.database.AlertsInfo;
import com.wellevel.appengine.exception.WellevelError;
import com.wellevel.appengine.factory.ObjectFactory;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.task.Task;

import java.util.ArrayList;
import java.util.List;

public abstract class  UpdateAlertsOnSensorRenameTask extends Task<Boolean> {

	private boolean succeeded = false;
	private Light light;

	public UpdateAlertsOnSensorRenameTask(Context context, Light light) {
		super(context, "Update alert on sensor rename");
		this.light = light;
	}
	
	@Override
	protected Boolean doInBackground(Object[] params) {
		return updateAlerts(params);
	}
	
	protected Boolean updateAlerts(Object[] params) {
		ObjectFactory.getInstance().getAlertMgmtInstance().getTriggersByDeviceId(Devices.getInstance().getGatewayId(), new GetTriggersByDeviceSuccessCallback() {
			@Override
			public void onResponse(GetTriggersListResponse getTriggersListResponse) {
				final List<AlertsInfo> alertList = getTriggersListResponse.getTriggersList();
				// A null or empty server list returns false, whereas a list with no matching
				// trigger reaches updateNextAlert and returns true.
				if(alertList == null || alertList.isEmpty()) {
					notifyWaiters();
					return;
				}
				List<AlertsInfo> filteredList = new ArrayList<>();
				for (AlertsInfo alert : alertList){
					// An exact attribute match limits the update to this sensor's slot, unlike the
					// prefix match in DeleteORUpdateTriggerOnLogoutTask.
					if (alert.getAttrName().equals("DeviceStatus" + light.getSlotName())
							&& alert.getOperation().equals("regex")
							&& (alert.getStringThreshold().equals("[0-9][0-9],(online|connecting|offline),1,(.*)") 
							|| alert.getStringThreshold().equals("[0-9][0-9],(online|connecting|offline),0,(.*)"))  ) {
							filteredList.add(alert); 
					}
				}
				updateNextAlert(filteredList);
			}
		}, new WellevelErrorCallback() {
			@Override
			public void onResponse(WellevelError wellevelError) {
				succeeded = false;
				logger.logError(wellevelError);
				notifyWaiters();
			}
		});

		awaitTimeout(60000);
		return succeeded;
	}
	
	private void updateNextAlert(final List<AlertsInfo> alertList) {
		if(!alertList.isEmpty()) {	
			AlertsInfo alert = alertList.remove(0);
			// The existing message is only a default; the two branches below cover both thresholds
			// the filter admits.
			String msg = alert.getMsg();
			if (alert.getStringThreshold().equals("[0-9][0-9],(online|connecting|offline),1,(.*)")) {
				// A threshold with 1 in the third field gets the door-open text, and one with 0
				// gets the door-close text; the light's current name fills the first loc-args
				// entry, beside "open" or "close".
				msg = String.format("$#{\"aps\":{\"alert\":{\"loc-key\":\"Push_Open_Door\",\"loc-args\":[\"%s\",\"open\"]}}}", light.getName());
			} else if (alert.getStringThreshold().equals("[0-9][0-9],(online|connecting|offline),0,(.*)")) {
				msg = String.format("$#{\"aps\":{\"alert\":{\"loc-key\":\"Push_Close_Door\",\"loc-args\":[\"%s\",\"close\"]}}}", light.getName());
			}
			
			// All fields are copied from the fetched alert except the message, and the enable
			// flag, which comes from light.getAlertEnabled().
			TriggerConfig triggerConfig = new TriggerConfig(alert.getDeviceId(), alert.getAction(), alert.getAttrName(), alert.getOperation(), alert.getThreshold(), 
					alert.getStringThreshold(), alert.getAddress(), msg, alert.getAutoDisarm(), 
					alert.getAutoDelete(), alert.getAutoDisable(), light.getAlertEnabled(), alert.getTargetDeviceAttributes());
			triggerConfig.setTriggerId(alert.getId());
			ObjectFactory.getInstance().getAlertMgmtInstance().updateTrigger(triggerConfig, new UpdateTriggerSuccessCallback() {
				@Override
				public void onResponse(ReturnCodeResponse reTurnCodeResponse) {
					if(!alertList.isEmpty()) {
						updateNextAlert(alertList);						
					} else {
						succeeded = true;
						notifyWaiters();
					}
				}
			}, new WellevelErrorCallback() {
				@Override
				public void onResponse(WellevelError wellevelError) {
					logger.logError(wellevelError);
					succeeded = false;
					notifyWaiters();
				}
			});
		} else {
			// Reached directly when no trigger matched, so having nothing to update counts as
			// success.
			succeeded = true;
			notifyWaiters();
		}
	}

}

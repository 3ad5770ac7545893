/*
 * Removes this phone's id from the receiver lists of the gateway's device-status triggers, and
 * deletes any trigger that would be left with no receivers. fetchTriggers asks the alert service
 * for all gateway triggers. It keeps those with a "DeviceStatus" attribute prefix, the "regex"
 * operation and one of two fixed thresholds, then hands them to processTriggers. processTriggers
 * handles one trigger per call, and each update or delete callback calls it again with the rest of
 * the list, so the server calls run strictly one after another. Every branch that ends the chain
 * calls notifyWaiters, which releases the background thread waiting in awaitTimeout. The task then
 * returns the triggers field, written from the callbacks, which holds each alert that listed this
 * phone.
 */
package com.lanvitix.lightify.module.notifications;

import android.content.Context;
import android.text.TextUtils;

import com.wellevel.appengine.account.response.ReturnCodeResponse;
import com.wellevel.appengine.alert.TriggerConfig;
import com.wellevel.appengine.alert.callback.GetTriggersByDeviceSuccessCallback;
import com.wellevel.appengine.alert.callback.RemoveTriggerSuccessCallback;
import com.wellevel.appengine.alert.callback.UpdateTriggerSuccessCallback;
import com.wellevel.appengine.alert.response.GetTriggersListResponse;
import com.wellevel.appengine.database.AlertsInfo;
import com.wellevel.appengine.factory.ObjectFactory;
import com.wellevel.appengine.utils.ConfigurationUtils;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.task.Task;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class  DeleteORUpdateTriggerOnLogoutTask extends Task<List<AlertsInfo>> {

	/**
	 * Collects the alerts whose receivers contained the phone id, as fetched and before any
	 * change; it starts empty, so a failed fetch or no match returns an empty list.
	 */
	private List<AlertsInfo> triggers=new ArrayList<>();
	
	public DeleteORUpdateTriggerOnLogoutTask(Context context) {
		super(context, "Update trigger on logout");
	}

	@Override
	protected List<AlertsInfo> doInBackground(Object[] params) {
		return fetchTriggers(params);
	}
	
	protected List<AlertsInfo> fetchTriggers(Object... params) {
		ObjectFactory.getInstance().getAlertMgmtInstance().getTriggersByDeviceId(Devices.getInstance().getGatewayId(), new GetTriggersByDeviceSuccessCallback() {
			@Override
			public void onResponse(GetTriggersListResponse getTriggersListResponse) {
				final List<AlertsInfo> alertList = getTriggersListResponse.getTriggersList();
				// A null or empty server list ends the chain at once, and the task returns the
				// still-empty triggers list.
				if(alertList == null || alertList.isEmpty()) {
					notifyWaiters();
					return;
				}
				List<AlertsInfo> filteredList = new ArrayList<>();
				for (AlertsInfo alert : alertList){
					// Only the prefix of the attribute name is checked, so status triggers for
					// every sensor on the gateway qualify; the two thresholds differ only in the
					// third comma-separated field, 1 or 0.
					if (alert.getAttrName().startsWith("DeviceStatus")
							&& alert.getOperation().equals("regex")
							&& (alert.getStringThreshold().equals("[0-9][0-9],(online|connecting|offline),1,(.*)")
							|| 	alert.getStringThreshold().equals("[0-9][0-9],(online|connecting|offline),0,(.*)")
							) ) {
							filteredList.add(alert); 
					} 
				}
				// filteredList is a fresh ArrayList because processTriggers removes from it as it
				// goes.
				processTriggers(filteredList);
			}
			
		}, error -> {
			logger.logVerbose("Fetching triggers failed.");
			logger.logError(error);
			notifyWaiters();
		});

		// The callbacks run asynchronously, so this wait is what lets the returned list reflect
		// their work.
		awaitTimeout(30000);
		return this.triggers;
	}
	
	// removes this phone from each trigger's receivers; a trigger left without receivers is deleted
	private void processTriggers(final List<AlertsInfo> alertList) {
		if(!alertList.isEmpty()) {
			final AlertsInfo alert = alertList.remove(0);
			final String receivers = alert.getAddress();
			// The id is compared as text; a missing phone_id setting gives "-1".
			final String id = "" + ConfigurationUtils.getInstance().getInt("phone_id", -1);
			
			String newReceivers = "";
			// A trigger with no receivers is deleted but not added to triggers.
			if(TextUtils.isEmpty(receivers)) {
				deleteTrigger(alert, alertList);
				
			} else if (receivers.contains(id)) {
				this.triggers.add(alert);
				// Example: receivers "12,7,35" with id "7" gives newReceivers "12,35,", and the
				// trim below makes it "12,35"; the loop needs an exact match, while contains above
				// only finds the text.
				List<String> addresses = Arrays.asList(receivers.split(","));
				for (String address : addresses) {
					if (!address.equals(id)) {
						newReceivers += address + ",";
					}
				}
				
				//if comma separated data ends with comma
				if (newReceivers.endsWith(",")) {
					newReceivers = newReceivers.substring(0, newReceivers.lastIndexOf(","));
				}
				
				// The phone was the only receiver, so the trigger is deleted instead of being
				// saved with an empty list.
				if(TextUtils.isEmpty(newReceivers)) {
					deleteTrigger(alert, alertList);
					
				} else {
					// Every field is copied from the fetched alert except the receiver list.
					TriggerConfig triggerConfig = new TriggerConfig(alert.getDeviceId(), alert.getAction(), alert.getAttrName(), alert.getOperation(), alert.getThreshold(), 
							alert.getStringThreshold(), newReceivers, alert.getMsg(), alert.getAutoDisarm(), 
							alert.getAutoDelete(), alert.getAutoDisable(), alert.getEnable(), alert.getTargetDeviceAttributes());
					// Setting the id makes updateTrigger change the existing trigger rather than
					// describe a new one.
					triggerConfig.setTriggerId(alert.getId());
					ObjectFactory.getInstance().getAlertMgmtInstance().updateTrigger(triggerConfig, new UpdateTriggerSuccessCallback() {
						@Override
						public void onResponse(ReturnCodeResponse reTurnCodeResponse) {
							if(alertList == null || alertList.isEmpty()) {
								notifyWaiters();
								
							} else {
								processTriggers(alertList);
							}
						}	
					}, error -> {
							// An error ends the chain; later triggers in the list are left
							// unchanged.
							logger.logError(error);
							notifyWaiters();
					});
				}
			} else {
				// This phone is not a receiver, so the trigger is skipped and the next one is
				// processed.
				if(alertList == null || alertList.isEmpty()) {
					notifyWaiters();							
				} else {
					processTriggers(alertList);
				}
			}
		} else {
			notifyWaiters();
		}
	}
	
	/**
	 * Removes one trigger, then continues with the remaining list; an error ends the chain and
	 * releases the waiting thread.
	 */
	private void deleteTrigger(final AlertsInfo alert, final List<AlertsInfo> alertList) {
		ObjectFactory.getInstance().getAlertMgmtInstance().removeTrigger(alert.getId(), new RemoveTriggerSuccessCallback() {
			@Override
			public void onResponse(ReturnCodeResponse reTurnCodeResponse) {
				if(alertList == null || alertList.isEmpty()) {
					notifyWaiters();						
				} else {
					processTriggers(alertList);
				}
			}
		}, error -> {
			logger.logError(error);
			notifyWaiters();
		});
	}
}

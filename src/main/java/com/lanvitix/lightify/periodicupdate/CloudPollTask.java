package com.lanvitix.lightify.periodicupdate;

import com.wellevel.appengine.factory.ObjectFactory;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.factory.LightifyFactory;
import com.lanvitix.lightify.gateway.refined.LocalCloudSwitchManager;
import com.lanvitix.lightify.model.callbacks.FetchLightBulbsCallback;
import com.lanvitix.lightify.model.data.CloudDeviceData;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Gateway;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.nsd.NSDManager;
import com.lanvitix.lightify.utils.LightifyUtility;
import com.lanvitix.lightify.visibility.ApplicationVisibility;

import java.util.HashMap;
import java.util.Set;

/**
 * One cloud poll run. It reschedules itself while the app is in the foreground or onboarding is in
 * progress.
 */
class CloudPollTask implements Runnable {
	final PeriodicUpdateService service;
	
	CloudPollTask(PeriodicUpdateService s) {
		service = s;
	}

	@Override
	public void run() {
		// wait till onboarding is complete
		if (service.isOnboardingInProgress()) {
			PeriodicUpdateService.logger.debug("skipping cloud poll as onboarding is in progress");
			try {
				// This path reschedules without the visibility check below.
				service.scheduleCloudPoll();
			} catch (Exception ex) {
				PeriodicUpdateService.logger.logException(ex, true);
			}
			return;
		}
		PeriodicUpdateService.logger.debug("Cloud polling, Periodic Update paused =" + service.isPaused());
		if (LightifyUtility.isUserLoggedIn() && MainApplication.isInternetAvailable()) {
			// A paused run only counts down the pause: no fetch, no NSD and no publishing.
			if (!service.isPaused()) { // periodic update is not paused or halted
				Gateway gw = Devices.getInstance().getGateway();
				// A missing or unknown gateway takes the device type and device fetch path instead
				// of polling.
				if (gw != null && gw.isKnown()) { // if gw is known
					try {

						// if delta polling is enabled...
						if (CloudDeviceData.getInstance().isDeltaPollingEnabled()) {
							PeriodicUpdateService.logger.debug("calling cloud poll since poll delta, timestamp= " + CloudDeviceData.getInstance().getLastUpdate());
							// A delta poll asks only for changes since the stored poll timestamp.
							LocalCloudSwitchManager.getInstance().getPoller().pollCloudDelta(service.cloudCallback, CloudDeviceData.getInstance().getLastUpdate());
						} else { // if delta polling is disabled
							PeriodicUpdateService.logger.debug("calling cloud full fetch poll everything");
							LocalCloudSwitchManager.getInstance().getPoller().pollCloudFull(service.cloudCallback);
						}
					} catch (Exception e) {
						PeriodicUpdateService.logger.logException(e);
					}

					if (!gw.isOtaInProgress())
						DialogFactory.dismissGatewayUpdateProgress(); // if app is not in OTA, dismiss any bulb not reachable dialog

					// NSD discovery
					NSDManager.getInstance().startDiscovery(gw.getSerialNumber());

					// publish attributes
					publishChangedAttributes();

				} else { // gw is not known
					// Get the device types and then the actual device info...
					LightifyFactory.getDeviceManager().fetchDeviceTypes(new CloudPollDeviceTypesCallback(this));
				}
			} else { // periodic update is paused
				PeriodicUpdateService.decrementPauseCounter();
			}
		} else { // user is not logged in or has no internet, so halt NSD and continue polling
			// Discovery stops, but the poll keeps rescheduling while in the foreground.
			NSDManager.getInstance().stopDiscovery();
		}

		// if the application is backgrounded then put the service to sleep
		if (!ApplicationVisibility.getInstance().isInBackground()) {
			try {
				service.scheduleCloudPoll();
			} catch (Exception ex) {
				PeriodicUpdateService.logger.logException(ex, true);
			}
		}
	}

	final FetchLightBulbsCallback getLightBulbsCallback(){
		return new CloudPollLightBulbsCallback(this);
	}

	/**
	 * Publishes stored attributes one at a time, waiting up to 5 s for each callback. With n
	 * attributes a run can hold its pool thread for about n × 5 s.
	 */
	private void publishChangedAttributes() {
		try {
			final Set<String> attrs = service.attributeStore.getAttributeNames();
			if (attrs.isEmpty())
				return; // nothing to publish

			for (final String attributeName : attrs) {
				// update an Attribute
				Gateway gw = Devices.getInstance().getGateway();
				// The gateway is checked again for each attribute because OTA may start mid-loop.
				// Returning leaves the rest in the store for the next poll.
				if (gw == null || gw.getId() <= 0 || gw.isOtaInProgress() || gw.isExternalProcessInProgress()) {
					PeriodicUpdateService.logger.debug("cannot publish attributes (if any) unless gateway id is available and gateway OTA is not in progress");
					return;
				}
				HashMap<String, String> hmCustomAttribute = new HashMap<>();
				hmCustomAttribute.put(attributeName, service.attributeStore.getAttribute(attributeName));
				PeriodicUpdateService.logger.debug("publishing attr: " + attributeName + "::" + service.attributeStore.getAttribute(attributeName));
				ObjectFactory.getInstance().getDeviceMgmtInstance().updateDevice(Devices.getInstance().getGateway().getId(), hmCustomAttribute,
				new AttributePublishSuccessCallback(this, attributeName),
				new AttributePublishErrorCallback(this)
				);
				// After 5 s without a callback the loop moves on; the attribute stays in the store
				// unless a success arrives later.
				synchronized (PeriodicUpdateService.updateLock) {
					// wait for the update to finish so attributes are published in sequence
					PeriodicUpdateService.updateLock.wait(5000); // at most 5 seconds
				}
			}
		} catch (Exception ex) {
			// Any exception, including an interrupted wait, ends this run; the remaining
			// attributes wait for a later poll.
			PeriodicUpdateService.logger.logException(ex);
		}
	}
}

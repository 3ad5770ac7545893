/*
 * Runs configuration commands for a sensor as a background task that yields a Boolean. Subclasses
 * combine its helpers: applyActionConfig merges an action builder's output into the light's cloud
 * config and sends it, sendCommand sends a stop command and waits for the reply, and
 * startPeriodicUpdates registers a receiver that passes each PERIODIC_UPDATE_COMPLETED broadcast
 * to the abstract onUpdateReceived until stopPeriodicUpdates removes it. The cloud callbacks
 * signal completion through notifyWaiters. The running flag covers the span from onPreExecute to
 * finishTask.
 */
package com.lanvitix.lightify.module.sensors;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.Html;
import android.text.SpannableString;

import com.wellevel.appengine.account.response.ReturnCodeResponse;
import com.wellevel.appengine.callback.WellevelErrorCallback;
import com.wellevel.appengine.device.callback.UpdateDeviceSuccessCallback;
import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.module.dialog.ToastFactory;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.periodicupdate.PeriodicUpdateService;
import com.lanvitix.lightify.task.Task;

/**
 * Base class for tasks that execute configuration commands on a Sensor
 *
 */
public abstract class SensorBaseTask extends Task<Boolean> {

	/**
	 * True from onPreExecute until finishTask; read through getRunning.
	 */
	private boolean running = false;
	protected ISensor sensor;
	private Logger sensorLogger = new Logger(SensorBaseTask.class);
	/**
	 * Set only by the error callback in saveConfigToCloud, and nothing in this class clears it, so
	 * once a save fails it stays true for the rest of this task.
	 */
	protected boolean cloudSaveFailed = false;
	/**
	 * Non-null only between startPeriodicUpdates and stopPeriodicUpdates.
	 */
	private PeriodicUpdateReceiver periodicReceiver;
	
	public SensorBaseTask(final Context context, final String trackingLabel) {
		super(context, trackingLabel);
		this.context = context;
		sensor = ISensor.Factory.create();
	}
	
	/**
	 * Called once per periodic-update broadcast. updatesComplete counts the earlier calls, so it
	 * is 0 on the first one, and maxUpdateCount is the limit of 30 set in startPeriodicUpdates.
	 * The receiver never stops by itself, so the implementation decides when to call
	 * stopPeriodicUpdates.
	 */
	protected abstract void onUpdateReceived(ISensorDeviceActionBuilder builder, Light light, int maxUpdateCount, int updatesComplete);
	
	public boolean getRunning() {
		return running;
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		running = true;
	}
	
	@Override
	protected void onPostExecute(final Boolean values) {
		finishTask(values);
	}
	
	/**
	 * Subclasses can call this to end the task and clear running outside the normal onPostExecute
	 * path.
	 */
	protected void finishTask(final Boolean values) {
		super.onPostExecute(values);
		running = false;
	}

	/**
	 * Throws IllegalStateException once the task has been cancelled.
	 */
	private void checkNotCancelled() {
		if (isCancelled()) {
			throw new IllegalStateException("task cancelled");
		}
	}

	/**
	 * Looks the light up again by code, so it checks the current config-mode flag rather than the
	 * caller's copy. Its own catch takes the IllegalStateException and any other failure, such as
	 * a missing light. The method therefore never throws: it shows the message as a toast, logs
	 * it, and the caller carries on.
	 */
	protected void checkConfigMode(Light light) {
		try {
			final Light refreshedLight = Devices.getInstance().findLightByCode(light.getCode());
			if (!refreshedLight.isConfigMode()) {
				sensorLogger.logInfo("sensor is not in config mode");
				throw new IllegalStateException("sensor is not in config mode");
			}
		} catch (Exception ex) {
			ToastFactory.showShortSpannable(new SpannableString(Html.fromHtml(ex.getLocalizedMessage())));
			sensorLogger.logError(ex);
		}
	}
	
	/**
	 * After the first call the field is null, so a second call skips unregistering but still
	 * resets the cloud update interval to 5000.
	 */
	protected void stopPeriodicUpdates() {
		if(periodicReceiver!= null) {
			MainApplication.getInstance().unregisterReceiver(periodicReceiver);
			periodicReceiver = null;
		}
		PeriodicUpdateService.setCloudUpdateInterval(5000);	
	}
	
	/**
	 * Builds from the freshest copy of the light. buildCloudConfig receives the light's current
	 * typed config, the result replaces the light's cloud config, and the whole endpoint set is
	 * sent. This method does not wait for the reply; a caller that needs the outcome must await
	 * and then read cloudSaveFailed.
	 */
	protected void applyActionConfig(Light light, final ISensorDeviceActionBuilder builder) throws Exception {
		Light refreshedLight = Devices.getInstance().findLightByCode(light.getCode());
		sensorLogger.logInfo("Endpoint " + refreshedLight.getEndpointId() + ", config saving in cloud");
		sensorLogger.logInfo("ActionBuilder::"+builder);
    	refreshedLight.updateCloudConfig(builder.buildCloudConfig(refreshedLight.getCloudConfig().getConfig(refreshedLight.getConfigClass())));
    	saveConfigToCloud(refreshedLight);
	}
	
	/**
	 * Sends the config's endpoints JSON for the light's endpoint. Both callbacks call
	 * notifyWaiters, so a waiting caller wakes on success or failure; only the error path sets
	 * cloudSaveFailed.
	 */
	protected void saveConfigToCloud(final Light light) {
    	
		final CloudDeviceConfig cloudConfig = light.getCloudConfig();
		sensorLogger.logInfo("EndPoints::"+cloudConfig.toEndpointsJson());
		sensor.sendSwitchConfig(light.getEndpointId(),
				cloudConfig.toEndpointsJson(),
				new UpdateDeviceSuccessCallback() {
					@Override
					public void onResponse(final ReturnCodeResponse returnCodeResponse) {
					    sensorLogger.logInfo("Endpoint " + (cloudConfig) + ", config saved in cloud");
					    notifyWaiters();
					}
				}, new WellevelErrorCallback() {
					@Override
					public void onResponse(WellevelError wellevelError) {
						cloudSaveFailed = true;
						sensorLogger.logInfo("Endpoint " + (cloudConfig) + ", config not saved in cloud, failed");
						sensorLogger.logInfo(wellevelError.getErrorMessage());
						 notifyWaiters();
					}
				});
	}
	
	/**
	 * Unlike saveConfigToCloud, this waits for the reply itself. Both outcomes only log and wake
	 * the waiter, so the caller cannot tell success from failure.
	 */
	public void sendCommand(String command) {
		sensor.sendStop(command, new UpdateDeviceSuccessCallback() {
			@Override
			public void onResponse(com.wellevel.appengine.account.response.ReturnCodeResponse returnCodeResponse) {
				sensorLogger.logInfo("switchStop command succeeded: " + returnCodeResponse);
				notifyWaiters();
			}
			}, new WellevelErrorCallback() {
				@Override
				public void onResponse(WellevelError wellevelError) {
					sensorLogger.logInfo("config failed: " + wellevelError.getErrorCode() + " " + wellevelError.getErrorMessage());
					notifyWaiters();
				}
			});
		await();
	}
	
	/**
	 * The field holds only the newest receiver, so stopPeriodicUpdates should run before this is
	 * called again. While updates are watched, the interval drops from 5000 to 1500.
	 */
	protected void startPeriodicUpdates(ISensorDeviceActionBuilder builder, Light light) {
		periodicReceiver = new PeriodicUpdateReceiver(builder, light, 30);
		IntentFilter updateFilter = new IntentFilter("com.lanvitix.lightify.PERIODIC_UPDATE_COMPLETED");
		MainApplication.getInstance().registerReceiver(periodicReceiver, updateFilter);
		PeriodicUpdateService.setCloudUpdateInterval(1500);
	}
	
	private class PeriodicUpdateReceiver extends BroadcastReceiver {
		
		private int updateCount = 0;	
		private final ISensorDeviceActionBuilder builder;
		private Light light;
		private int maxUpdates;
		
		public PeriodicUpdateReceiver(final ISensorDeviceActionBuilder builder, Light light,
				int maxRetries) {
			this.builder = builder;
			this.light = light;
			this.maxUpdates = maxRetries;
		}
		
		@Override
		public void onReceive(final Context context, final Intent intent) {
			sensorLogger.logInfo("endpoint:periodic update" + updateCount);
			// The filter already limits broadcasts to this action, so this check is a second
			// guard. updateCount rises after the callback, so the callback sees the number of
			// earlier updates.
			if (intent.getAction().equals("com.lanvitix.lightify.PERIODIC_UPDATE_COMPLETED")) {
				sensorLogger.logInfo("CommandResponseHandler: Periodic Update received");
				onUpdateReceived(builder, light, maxUpdates, updateCount);
				updateCount++;
			}
		}
		
	}
	
}

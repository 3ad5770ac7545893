/*
 * Asks the gateway, through GatewayConfigurationManager, for the Wi-Fi access points it can see.
 * The list goes to onNetworksFound on success and to onScanFailed otherwise. The worker resets the
 * list and flag, starts the scan and waits up to 10000 ms for either callback to end the wait
 * through notifyWaiters.
 */
package com.lanvitix.lightify.module.onboarding;

import android.content.Context;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.gateway.response.impl.ScanWifiConfigurationsResponse;
import com.lanvitix.lightify.task.Task;
import com.lanvitix.lightify.wifi.GatewayConfigurationManager;
import com.lanvitix.lightify.wifi.SoftAPInfo;

import java.util.ArrayList;
import java.util.List;

abstract class ScanWifiOnGatewayTask extends Task<Boolean> {

	private final GatewayConfigurationManager configManager;
	private List<SoftAPInfo> scannedNetworks;
	private boolean scanSucceeded;

	@Override
	protected Boolean doInBackground(Object[] params) {
		return scanWifiNetworks(params);
	}

	ScanWifiOnGatewayTask(final Context context) {
		super(context, "Fetching Wifi Networks on Gateway Popup");
		configManager = new GatewayConfigurationManager();
	}

	public void handleResult(Boolean result) {
		// A null result counts as failure.
		if (result != null && result) {
			onNetworksFound(scannedNetworks);
		} else {
			onScanFailed(scannedNetworks);
		}

	}

	@Override
	public void onFailure(Exception error) {
		logger.logError(error);
		// A task exception goes to onScanFailed with whatever list the worker built.
		handleResult(false);
	}

	protected Boolean scanWifiNetworks(Object... params) {

		logger.logInfo("starting wifi scanning");
		scannedNetworks = new ArrayList<SoftAPInfo>();
		scanSucceeded = false;

		configManager.scanAccessPoints(new GatewayConfigurationManager.ScannedAPsCallback() {

			@Override
			public void onError(WellevelError wellevelError) {
				scanSucceeded = false;
				// On a scan error, onScanFailed still receives a one-entry list holding a default
				// access point; a timeout with no callback leaves the list empty.
				scannedNetworks.add(ScanWifiConfigurationsResponse.createDefaultSoftApInfo());
				notifyWaiters();
			}

			@Override
			public void onScanComplete(List<SoftAPInfo> apList) {
				scannedNetworks = apList;
				scanSucceeded = true;
				notifyWaiters();
			}
		});

		awaitTimeout(10000);

		return scanSucceeded;
	}

	/**
	 * Callback called when networks are found
	 */
	public abstract void onNetworksFound(List<SoftAPInfo> networks);

	/**
	 * Callback called when scan fails
	 */
	public abstract void onScanFailed(List<SoftAPInfo> networks);
}

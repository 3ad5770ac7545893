/*
 * Screen with a general settings list in which item 0 opens a time zone picker and item 2 leads to
 * Wi-Fi reconfiguration of the gateway. onCreate first sends a pending remote update flag to the
 * gateway when it can. It builds the list and action bar only after that call returns. Item 2
 * passes a mobile data check, a one-time location permission request and a Wi-Fi confirmation
 * before reconfiguration starts. Dialogs shown along the way are held in currentDialog so their
 * buttons can dismiss them.
 */
package com.lanvitix.lightify;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.adapter.GeneralSettingsAdapter;
import com.lanvitix.lightify.gateway.refined.LocalCloudSwitchManager;
import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Gateway;
import com.lanvitix.lightify.module.connectivity.InternetConnectionChecker;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.dialog.ToastFactory;
import com.lanvitix.lightify.module.onboarding.OnboardingRouter;
import com.lanvitix.lightify.utils.NetworkUtil;

public class GeneralSettingsActivity extends LightifyActivity {
	/**
	 * Request code for the time zone picker; onActivityResult refreshes the list only for this
	 * code with RESULT_OK.
	 */
	public static final int REQUEST_CODE_TIMEZONE = 9;
	private GeneralSettingsAdapter settingsAdapter;
	private Dialog currentDialog;
	/**
	 * Set before the permission explanation dialog, so that dialog appears at most once per
	 * activity instance; after that a missing permission leads to checkWifiSettings.
	 */
	private boolean locationPermissionRequested = false;
	private Toast localModeToast;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_general_settings);
		// save remote update flag in the gateway
		if (Gateway.isRemoteUpdatePending()) {
			final Gateway gw = Devices.getInstance().getGateway();
			if(gw != null && InternetConnectionChecker.isConnected() && gw.isReachable()) {
				DialogFactory.showProgressDialog("Set remote update", this, R.string.enable_remote_update_progress_msg, false);
				gw.saveRemoteUpdateFlag(true, new AbstractDevice.DeviceSettingUpdateCallback() {
					@Override
					public void onSuccess() {
						DialogFactory.dismissProgressDialog();
						gw.setRemoteEnabled(true);
						ToastFactory.showToast(R.string.remote_update_flag_set_msg);
						// Only success clears the pending flag, so after an error the next
						// onCreate tries again.
						Gateway.setRemoteUpdatePending(false);
						// In both outcomes the list and action bar are built only now, so the
						// screen has no list until the gateway answers.
						GeneralSettingsActivity.this.setUpSettingsList();
						setUpActionBar();
					}

					@Override
					public void onError(WellevelError error) {
						DialogFactory.dismissProgressDialog();
						ToastFactory.showToast(R.string.remote_update_flag_reset_msg);
						GeneralSettingsActivity.this.setUpSettingsList();
						setUpActionBar();
					}
				});
			} else {
				setUpSettingsList();
				setUpActionBar();
			}
		} else {
			setUpSettingsList();
			setUpActionBar();
		}
	}

	private void setUpSettingsList() {
		settingsAdapter = new GeneralSettingsAdapter(this);
		ListView list = (ListView) findViewById(R.id.general_settings_list_view);
		list.setAdapter(settingsAdapter);
		list.setOnItemClickListener(new OnSettingsItemSelectedListener());
	}

	private void setUpActionBar() {
		View actionBarView = MainApplication.setCustomActionBar(this, R.layout.action_bar_general_settings);
		ImageView backBtn = (ImageView) actionBarView.findViewById(R.id.back_btn);
		backBtn.setOnClickListener(createBackClickListener());
	}

	private View.OnClickListener createBackClickListener() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		};
	}

	private class OnSettingsItemSelectedListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// Positions other than 0 and 2 do nothing.
			switch (position) {
			case 0:
				if (InternetConnectionChecker.isConnected()) {
					Intent timeZoneActivity = new Intent(GeneralSettingsActivity.this, SelectTimeZoneActivity.class);
					startActivityForResult(timeZoneActivity, REQUEST_CODE_TIMEZONE);
				} else {
					ToastFactory.showToast(R.string.error_internet_not_avail);
				}
				break;
			case 2:
				// From Lollipop on, enabled mobile data first gets a dialog asking to turn it off.
				// Its button opens the data usage settings screen, and a device without that
				// screen only logs an error. Reconfiguration then goes on only on a later tap of
				// this item.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
					if (NetworkUtil.isMobileDataEnabled()) {
						currentDialog = DialogFactory.showMessageDialog("Turn off mobile data dialog", GeneralSettingsActivity.this,
								R.string.turn_off_mobile_data_instruction, R.string.turn_off_mobile_data_title,
								R.string.trun_off_mobile_data_settings_btn, new View.OnClickListener() {
									@Override
									public void onClick(View view) {
										currentDialog.dismiss();
										Intent intent = new Intent(Intent.ACTION_MAIN);
										intent.setClassName("com.android.settings",
												"com.android.settings.Settings$DataUsageSummaryActivity");
										try {
											startActivity(intent);
										} catch (ActivityNotFoundException e) {
											AppLog.error("Data usage settings screen not available");
										}
									}
								}, true);
					} else {
						checkLocationAndConnect();
					}
				} else {
					checkLocationAndConnect();
				}
				break;
			default:
				break;
			}
		}
	}

	private void checkLocationAndConnect() {
		// Three cases. On M and later, without permission and without an earlier request, the user
		// gets an explanation and is asked. With permission, the flow goes on to the gateway.
		// Otherwise, either before M without permission or after the user was already asked, it
		// falls back to confirming the phone's Wi-Fi.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !hasLocationPermission() && !locationPermissionRequested) {
			requestLocationPermission();
		} else if (hasLocationPermission()) {
			navigateToGateway();
		} else {
			checkWifiSettings();
		}
	}

	private void navigateToGateway() {

		if(LocalCloudSwitchManager.getInstance().isConnectedToGateway()) {
			OnboardingRouter.startWifiReconfiguration(GeneralSettingsActivity.this);
		} else {
			AppLog.error("possibly app is NOT connected to any gateway, No gateway found!");
			showLocalModeToast();
		}

	}

	private void requestLocationPermission() {
		locationPermissionRequested = true;

		currentDialog = DialogFactory.showInfoDialog("Location permission required info dialog", this,
				R.string.location_permission_required_info_message, R.string.location_required_title,
				R.string.ok_btn_text, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (currentDialog != null && currentDialog.isShowing()) {
							currentDialog.dismiss();
						}
						// onRequestPermissionsResult reacts only to request code 2, the value
						// passed here.
						requestLocationPermission(2);
					}
				}, false);

	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
			@NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		AppLog.info("Received response for request permission result");
		// When granted, checkLocationAndConnect now takes its permission branch and reaches
		// navigateToGateway; a refusal goes to the Wi-Fi confirmation instead.
		if (requestCode == 2) {
			if (hasLocationPermission()) {
				AppLog.info("Received response for Location permission request.");
				checkLocationAndConnect();
			} else {
				checkWifiSettings();
			}
		}
	}

	private void checkWifiSettings() {
		String ssid = "";
		Gateway gw = Devices.getInstance().getGateway();
		if (gw != null && gw.getSsid() != null) {
			ssid = gw.getSsid();
		}
		// With a known gateway SSID, the user is asked to confirm the phone's Wi-Fi settings for
		// that network. Continue proceeds to the gateway, and the other button opens the system
		// Wi-Fi settings and leaves the flow.
		if (!TextUtils.isEmpty(ssid)) {
			currentDialog = DialogFactory.showChoiceDialog("Confirm WIFI settings of phone dialog", this,
					String.format(getString(R.string.confirm_wifi_settings_instruction), ssid),
					R.string.confirm_wifi_settings_title, R.string.btn_continue,
					R.string.ob_go_to_wifi_settings_btn_text, new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							currentDialog.dismiss();
							navigateToGateway();
						}
					}, new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							currentDialog.dismiss();
							startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
						}
					}, false);
		} else {

			// Without an SSID there is nothing to confirm, so the current gateway connection
			// decides between reconfiguration and the local mode toast.
			if(LocalCloudSwitchManager.getInstance().isConnectedToGateway()) {
				navigateToGateway();
			} else {
				showLocalModeToast();
			}
		}
	}

	private void showLocalModeToast() {
		// One Toast is kept per activity, and repeated calls show it again rather than building
		// new ones.
		if(localModeToast == null) {
			localModeToast = ToastFactory.showToast(R.string.use_local_mode_wifi_reconfiguration);
		} else {
			localModeToast.show();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			case REQUEST_CODE_TIMEZONE:
				if (resultCode == Activity.RESULT_OK) {
					// Only a successful time zone choice redraws the list from the adapter.
					settingsAdapter.notifyDataSetChanged();
				}
				break;

			default:
				break;
		}
	}

	@Override
	public String getTrackingName() {
		return "GeneralSetting";
	}
}

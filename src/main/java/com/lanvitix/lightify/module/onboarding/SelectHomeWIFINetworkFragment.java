/*
 * Lets the user pick the home Wi-Fi network that an onboarding gateway should join, then drives
 * the gateway from joining that network to entering pairing mode. A Handler-posted runnable
 * repeats an access-point scan on the gateway every 7 seconds and feeds the results to a list
 * adapter; tapping an entry leads to a hidden-SSID dialog, a password dialog or a direct connect.
 * A successful connect leads to adding the gateway to the account, waiting for it to come online,
 * an optional DST/timezone dialog and finally pairing mode and the pair-device instruction page.
 * The fields deviceCode, selectedAp, configInProgress and dialog are shared across these steps.
 * Scanning stays blocked while configInProgress is true or a dialog stored in the dialog field is
 * showing. A scan cannot start until deviceCode has been resolved from the arguments or the stored
 * configuration.
 */
package com.lanvitix.lightify.module.onboarding;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.os.AsyncTaskCompat;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.wellevel.appengine.utils.ConfigurationUtils;
import com.lanvitix.lightify.LightifyActivity;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.adapter.GatewayScannedAPListAdapter;
import com.lanvitix.lightify.fragment.DstTimezoneSettingDialogFragment;
import com.lanvitix.lightify.gateway.impl.GatewayIP;
import com.lanvitix.lightify.gateway.refined.CommandExecutor;
import com.lanvitix.lightify.gateway.refined.GatewayConfig;
import com.lanvitix.lightify.gateway.response.impl.ScanWifiConfigurationsResponse;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Gateway;
import com.lanvitix.lightify.module.analytics.TrackerFactory;
import com.lanvitix.lightify.module.config.Config;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.dialog.ToastFactory;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.periodicupdate.PeriodicUpdateService;
import com.lanvitix.lightify.utils.KeypadUtil;
import com.lanvitix.lightify.utils.NetworkUtil;
import com.lanvitix.lightify.view.listener.PasswordTextVisibilityChangeListener;
import com.lanvitix.lightify.wifi.ConnectionManager;
import com.lanvitix.lightify.wifi.SoftAPInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Most steps run in async tasks whose callbacks come back here and chain into the next step,
 * mostly through dialogs whose buttons decide the branch.
 */
public class SelectHomeWIFINetworkFragment extends OnboardingBaseFragment {

    public static final String PAGE_TAG = "SELECT_HOME_WIFI_NETWORK_PAGE_TAG";
    /**
     * Caps the text in the password fields of both the hidden-SSID dialog and the password dialog
     * through an InputFilter.LengthFilter.
     */
    public static final int MAX_PASSWORD_LENGTH = 63;
    /**
     * Caps the SSID field of the hidden-SSID dialog in the same way.
     */
    public static final int MAX_SSID_LENGTH = 32;
    /**
     * Read from the "_device_code" argument, or from the stored configuration value when that is
     * empty; while it stays empty, scanApListOnGateway only reschedules itself every 7 seconds.
     */
    private String deviceCode;
    private ProgressBar progressBar;
    private GatewayScannedAPListAdapter apListAdapter;
    /**
     * The adapter entry that was last tapped, changed in place: the hidden-SSID and password
     * dialogs write its key and SSID, and every later dialog and connection step reads its SSID.
     */
    private SoftAPInfo selectedAp;
    private Bundle inputArguments;
    /**
     * Remembered by waitForGatewayOnline so onActivityResult can start pairing once the DST dialog
     * reports RESULT_OK, since that result does not carry the id.
     */
    private int gatewayDeviceId;
    /**
     * Passed to the DST dialog as its target request code; onActivityResult only reacts to this
     * value.
     */
    public final int REQUEST_CODE_DST = 100;
    private Logger logger = new Logger(getClass());
    /**
     * True from connectToHomeWifi until a successful connect, a wrong-password button or the
     * gateway-disconnected alert clears it; while true, scanApListOnGateway returns at once.
     * onPause writes it to storage and onResume reads it back, with false as the default.
     */
    private boolean configInProgress = false;
    /**
     * Holds the most recently created dialog; the click listeners dismiss through this field, and
     * the scan is skipped whenever the dialog it refers to is showing.
     */
    private Dialog dialog;
    /**
     * Used both for the repeating scan runnable and for the 1-second delay before the DST dialog.
     */
    private final Handler handler = new Handler();

    /**
     * A tick only scans when the fragment is visible, resumed and has no dialog showing. A tick
     * skipped because of a dialog re-posts nothing, so scanning resumes only when something calls
     * scanApListOnGateway again.
     */
    private Runnable scanRunnable = new Runnable() {

        @Override
        public void run() {
            if (SelectHomeWIFINetworkFragment.this.isVisible() && SelectHomeWIFINetworkFragment.this.isResumed()) {
                if (SelectHomeWIFINetworkFragment.this.dialog == null || !SelectHomeWIFINetworkFragment.this.dialog.isShowing()) {
                    scanApListOnGateway();
                }
            } else {
                // Not visible or not resumed: any other pending tick is dropped too, ending the
                // chain.
                handler.removeCallbacks(scanRunnable);
            }
        }
    };

    /**
     * Reset for each connect attempt. After the first "gateway offline" dialog it is true, so a
     * second timeout shows the alternate message and no wait button.
     */
    private boolean gatewayOfflineWarningShown = false;

    public SelectHomeWIFINetworkFragment() {
        super();
        logger.logInfo("creating new SelectHomeWifiFragment");
    }

    /**
     * Carries no arguments, so deviceCode comes later from setInputData, onCreate arguments or the
     * stored configuration.
     */
    public static OnboardingBaseFragment newInstance() {
        return new SelectHomeWIFINetworkFragment();
    }

    /** Onboarding cannot go on: the flow ends on the home screen. */
    private void abortOnboarding() {
        if (getActivity() != null) {
            OnboardingRouter.exitFlow(getActivity(), OnboardingBaseActivity.currentCase);
        }
    }

    @Override
    public void setInputData(Bundle input) {
        logger.logWarning("Set Input Data called");
        if (input != null) {
            inputArguments = input;
            deviceCode = inputArguments.getString("_device_code");
            if (TextUtils.isEmpty(deviceCode)) {
                deviceCode = ConfigurationUtils.getInstance().getString("_device_code", "");
            }
            handler.postDelayed(scanRunnable, 2000);
        }
    }

    /**
     * Entry point for every scan and rescan. Pending ticks are removed first so that no two timer
     * chains run at once. The method then bails out if configuration is under way, a dialog is up,
     * or no device code is known yet; that last case retries in 7 seconds.
     */
    private void scanApListOnGateway() {
        logger.logWarning("scanAPListOnGateway called");
        handler.removeCallbacks(scanRunnable);

        if (this.configInProgress) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        if (TextUtils.isEmpty(deviceCode)) {
            handler.postDelayed(scanRunnable, 7000);
            return;
        }

        // With location permission, the phone's link to the gateway's own network is checked and a
        // missing link shows the disconnected alert. Without permission that check is skipped and
        // the scan runs anyway.
        boolean locationServicesEnabled = ((LightifyActivity) getActivity()).hasLocationPermission();
        if (!ConnectionManager.getInstance().isConnectedToDevice(deviceCode) && locationServicesEnabled) {
            showGatewayDisconnectedAlert();
        } else {
            // Starts the command executor with the gateway settings from the system config before
            // each scan task.
            CommandExecutor.start(new GatewayConfig(((Config.getInstance().getSystemConfig().getGatewaySettings()))));
            logger.logWarning("scanning AP list on gateway");
            ScanWifiOnGatewayTask scanWifiTask = new ScanWifiOnGatewayTask(getActivity()) {
                @Override
                public void onNetworksFound(List<SoftAPInfo> softAPList) {
                    // Only a list with more than one entry replaces the adapter contents; an
                    // empty, null or single-entry result keeps the current list, which starts as
                    // the single default entry from onCreateView.
                    if (softAPList != null && softAPList.size() > 1 && SelectHomeWIFINetworkFragment.this.apListAdapter != null) {
                        apListAdapter.setAccessPoints(softAPList);
                    }
                    // The next tick is posted after every successful scan, whether or not the list
                    // changed.
                    SelectHomeWIFINetworkFragment.this.handler.postDelayed(scanRunnable, 7000);
                }

                @Override
                public void onScanFailed(List<SoftAPInfo> currentList) {
                    // A failed scan is retried at once, with no delay, while the fragment is
                    // attached. The early returns at the top of scanApListOnGateway also stop it.
                    if (SelectHomeWIFINetworkFragment.this.isAdded()) {
                        SelectHomeWIFINetworkFragment.this.scanApListOnGateway();
                    }
                }
            };
            // The task is given the overlay progress bar from onCreateView.
            scanWifiTask.setProgressBar(progressBar);
            AsyncTaskCompat.executeParallel(scanWifiTask);
        }
    }

    /**
     * Shown when the phone is not on the gateway's network. The SSID is derived from deviceCode,
     * and configInProgress is cleared so a later retry can scan. The dismiss listener ends
     * onboarding. The retry listener rescans only if the phone is now on that SSID; otherwise it
     * shows this same alert again.
     */
    private void showGatewayDisconnectedAlert() {
        final String ssid = Gateway.getSsidFromDeviceCode(deviceCode);
        configInProgress = false;
        logger.logInfo("SHWF: showGWDisconnectedDuringScanAlert: showing alert");
        String messageText = MainApplication.getLocalizedString(R.string.ob_error_gw_disconnected_msg_1) + " " +
                ssid + MainApplication.getLocalizedString(R.string.ob_error_gw_disconnected_msg_2);
        String messageHeader = MainApplication.getLocalizedString(R.string.ob_go_to_wifi_settings_indicator_text) + " " + ssid;
        dialog = DialogFactory.showTwoButtonDialogWithText("Gateway disconnencted during home wifi scan", getActivity(), messageText, messageHeader, R.string.cancel_btn_text, R.string.retry_btn_text,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        abortOnboarding();
                    }

                }, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (NetworkUtil.isConnectedToSsid(ssid)) {
                            scanApListOnGateway();
                        } else {
                            showGatewayDisconnectedAlert();
                        }
                    }
                }, false);
    }

    private void removeScanCallbacks() {
        handler.removeCallbacks(scanRunnable);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            inputArguments = getArguments();
            deviceCode = inputArguments.getString("_device_code");
            if (TextUtils.isEmpty(deviceCode)) {
                deviceCode = ConfigurationUtils.getInstance().getString("_device_code", "");
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clears the shared flag that the OK button of the gateway-offline dialog sets to true, so
        // each visit starts with it false.
        OnboardingBaseActivity.flowState.gatewayOfflineAccepted = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateActivityBackButton(false);
        // Restores the value saved in onPause, so a configuration that was under way still blocks
        // scanning after the fragment comes back.
        configInProgress = ConfigurationUtils.getInstance().getBoolean("IS_WIFI_CONFIG_IN_PROGRESS", false);

    }

    @Override
    public void onPause() {
        super.onPause();
        ConfigurationUtils.getInstance().setBoolean("IS_WIFI_CONFIG_IN_PROGRESS", configInProgress);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            ((OnBoardingGatewayActivity) getActivity()).getPageNavigator().setCurrentPageTag(PAGE_TAG);
            if (TextUtils.isEmpty(deviceCode)) {
                deviceCode = ConfigurationUtils.getInstance().getString("_device_code", "");
            }
            if (!configInProgress) {
                scanApListOnGateway();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the repeating scan; the visibility check inside the runnable covers any tick
        // already running.
        handler.removeCallbacks(scanRunnable);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Builds the list with one default entry, and routes taps by entry type.
        View createView = inflater.inflate(R.layout.ob2_fragment_select_home_wifi, container, false);

        ListView wifiListView = (ListView) createView.findViewById(R.id.list_paired_devices);
        progressBar = (ProgressBar) createView.findViewById(R.id.progress_overlay_on_list);
        ((ImageView) createView.findViewById(R.id.next_button)).setVisibility(View.INVISIBLE);

        apListAdapter = new GatewayScannedAPListAdapter(getActivity(), new ArrayList<SoftAPInfo>(), false);
        wifiListView.setAdapter(apListAdapter);

        List<SoftAPInfo> accessPoints = new ArrayList<>();
        accessPoints.add(ScanWifiConfigurationsResponse.createDefaultSoftApInfo());
        apListAdapter.setAccessPoints(accessPoints);

        wifiListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SoftAPInfo clickedItem = (SoftAPInfo) parent.getItemAtPosition(position);
                if (clickedItem != null) {
                    selectedAp = clickedItem;
                    // An entry flagged as selected opens the hidden-SSID dialog, an entry with
                    // security above 0 asks for a password, and an open network connects at once
                    // with no dialog.
                    if (selectedAp.isSelected()) {
                        showHiddenSsidDialog("Hidden SSID request");
                    } else if (selectedAp.getSecurity() > 0) {
                        showPasswordDialog("Show Access Point Password");
                    } else {
                        connectToHomeWifi(selectedAp);
                    }
                    logger.logInfo("SHWF: Home Wifi network clicked: " + clickedItem.getSsid());
                }
            }
        });

        return createView;
    }

    /**
     * Pairing starts at once when the fragment cannot show the dialog, or when showing it throws.
     * Otherwise pairing waits for the dialog to report back through onActivityResult; any result
     * other than RESULT_OK leaves the flow where it is.
     */
    private void showDstTimezoneDialog(final int deviceId) {

        final DstTimezoneSettingDialogFragment dstSettingDialog = DstTimezoneSettingDialogFragment.newInstance(deviceId);
        dstSettingDialog.setTargetFragment(this, REQUEST_CODE_DST);
        if (getActivity() == null || getFragmentManager() == null || !isVisible()) {
            startGatewayPairingMode(deviceId);
        } else {
            try {
                dstSettingDialog.show(getFragmentManager(), "dst");
            } catch (Exception e) {
                logger.reportError(e, true);
                startGatewayPairingMode(deviceId);
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the DST dialog's request code and starts pairing with the id saved by
        // waitForGatewayOnline.
        if (requestCode == REQUEST_CODE_DST) {
            if (resultCode == Activity.RESULT_OK) {
                startGatewayPairingMode(gatewayDeviceId);
            }
        }
    }

    /**
     * Non-cancelable dialog that asks for both SSID and password. Both buttons use one listener
     * class, which branches on the button id. Storing it in the dialog field keeps scan ticks from
     * firing while it is open.
     */
    private void showHiddenSsidDialog(String trackingFlow) {
        if (getActivity() != null) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
            View layout = getActivity().getLayoutInflater().inflate(R.layout.hidden_ssid_dialog_layout, null);
            final EditText passwordViewEditText = (EditText) layout.findViewById(R.id.pwd_edit_text);
            TextView showHidePwdTV = (TextView) layout.findViewById(R.id.show_hide_text);
            showHidePwdTV.setOnClickListener(new PasswordTextVisibilityChangeListener(passwordViewEditText, showHidePwdTV));
            passwordViewEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(SelectHomeWIFINetworkFragment.MAX_PASSWORD_LENGTH)});
            final EditText ssidEditText = (EditText) layout.findViewById(R.id.ssid_edit_text);
            ssidEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(SelectHomeWIFINetworkFragment.MAX_SSID_LENGTH)});

            dialogBuilder.setView(layout).setCancelable(false)
                    .setPositiveButton(MainApplication.getLocalizedString(R.string.lbl_done), new HiddenSSIDAlertDialogListener(ssidEditText, passwordViewEditText))
                    .setNegativeButton(MainApplication.getLocalizedString(R.string.cancel_btn_text), new HiddenSSIDAlertDialogListener(ssidEditText, passwordViewEditText));

            dialog = dialogBuilder.create();
            dialog.show();

            TrackerFactory.getTracker().trackEvent(trackingFlow);
        }
    }


    /**
     * Hides the keypad for both fields. On the positive button it writes the typed SSID and
     * password into selectedAp and connects; the negative button only dismisses.
     */
    private class HiddenSSIDAlertDialogListener implements DialogInterface.OnClickListener {

        private final EditText ssidEditText;
        private final EditText passwordEditText;

        HiddenSSIDAlertDialogListener(EditText ssidEditText, EditText passwordEditText) {
            this.ssidEditText = ssidEditText;
            this.passwordEditText = passwordEditText;
        }

        @Override
        public void onClick(DialogInterface alertDialog, int setButton) {
            KeypadUtil.hideKeypadForView(ssidEditText);
            KeypadUtil.hideKeypadForView(passwordEditText);
            if (setButton == Dialog.BUTTON_POSITIVE) {
                // An empty SSID shows a toast and skips connecting. An empty password is accepted
                // and stored as the key.
                if (TextUtils.isEmpty(ssidEditText.getText().toString())) {
                    ToastFactory.showShortToast(R.string.hidden_ssid_empty_ssid_error);
                    return;
                }
                selectedAp.setKey(passwordEditText.getText().toString());
                selectedAp.setSsid(ssidEditText.getText().toString());
                connectToHomeWifi(selectedAp);
            }
            alertDialog.dismiss();
        }
    }

    /**
     * Asks only for the password of the tapped network, showing its SSID as the message. The
     * positive button stores the key and connects; the negative button just closes the dialog.
     */
    private void showPasswordDialog(String trackingFlow) {
        if (getActivity() != null) {
            View layout = getActivity().getLayoutInflater().inflate(R.layout.connect_to_home_wifi_password_dialog_layout, null);
            final EditText passwordViewEditText = (EditText) layout.findViewById(R.id.password_et);
            TextView showHidePwdTV = (TextView) layout.findViewById(R.id.show_hide_text);
            showHidePwdTV.setOnClickListener(new PasswordTextVisibilityChangeListener(passwordViewEditText, showHidePwdTV));
            passwordViewEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(SelectHomeWIFINetworkFragment.MAX_PASSWORD_LENGTH)});
            passwordViewEditText.setHint(MainApplication.getLocalizedString(R.string.sign_up_hint_pwd));

            //title
            String title = MainApplication.getLocalizedString(R.string.ob_wifi_connect_pwd_pop_up);
            TextView popUpTitle = (TextView) layout.findViewById(R.id.title);
            popUpTitle.setText(title);
            TextView popUpMessage = (TextView) layout.findViewById(R.id.message);
            popUpMessage.setText(selectedAp.getSsid());
            Resources resources = getResources();
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
            dialogBuilder.setView(layout).setCancelable(false).setPositiveButton(
                    resources.getString(R.string.lbl_done), new PasswordAlertDialogListener(passwordViewEditText))
                    .setNegativeButton(resources.getString(R.string.cancel_btn_text), new PasswordAlertDialogListener(passwordViewEditText));
            dialog = dialogBuilder.create();
            dialog.show();

            TrackerFactory.getTracker().trackEvent(trackingFlow);
        }
    }

    private class PasswordAlertDialogListener implements DialogInterface.OnClickListener {

        private final EditText passwordViewEditText;

        PasswordAlertDialogListener(EditText passwordViewEditText) {
            this.passwordViewEditText = passwordViewEditText;
        }

        @Override
        public void onClick(DialogInterface alertDialog, int setButton) {
            // Dismisses first, then stops if the fragment is detached before touching selectedAp
            // or starting a task.
            alertDialog.dismiss();
            if (getActivity() == null) {
                return;
            }
            if (setButton == Dialog.BUTTON_POSITIVE) {
                selectedAp.setKey(passwordViewEditText.getText().toString());
                connectToHomeWifi(selectedAp);
            }
        }
    }

    /**
     * Shown when a connect or verify task reports not connected; it stops scanning and leaves
     * configInProgress as it is. The retry listener verifies the gateway again when the phone is
     * on the selected home SSID, or when location permission is missing so the SSID cannot be
     * checked. Otherwise it shows this alert again. The dismiss listener ends onboarding.
     */
    private void showGatewayDisconnectedAlertForAp() {

        removeScanCallbacks();

        logger.logInfo("SHWF: showGWDisconnectedDuringScanAlert: showing alert");
        String messageText = MainApplication.getLocalizedString(R.string.ob_error_gw_disconnected_msg_1) + " " +
                selectedAp.getSsid() + MainApplication.getLocalizedString(R.string.ob_error_gw_disconnected_msg_2);
        String messageHeader = MainApplication.getLocalizedString(R.string.ob_go_to_wifi_settings_indicator_text) + " " + selectedAp.getSsid();
        dialog = DialogFactory.showTwoButtonDialogWithText("Gateway disconnencted during home wifi scan", getActivity(), messageText, messageHeader, R.string.cancel_btn_text, R.string.retry_btn_text,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        abortOnboarding();
                    }

                }, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        boolean locationServicesEnabled = ((LightifyActivity) getActivity()).hasLocationPermission();
                        if (NetworkUtil.isConnectedToSsid(selectedAp.getSsid()) || !locationServicesEnabled) {
                            verifyGatewayConnection();
                        } else {
                            showGatewayDisconnectedAlertForAp();
                        }
                    }
                }, false);

    }

    /**
     * Runs the same connect task as connectToHomeWifi on selectedAp, but with true as the fourth
     * argument, and routes not-connected and success results the same way.
     */
    private void verifyGatewayConnection() {
        logger.logWarning("verify connected to " + selectedAp.getSsid() + " from gateway.IP=" + GatewayIP.getInstance().getAddress());
        boolean locationServicesEnabled = ((LightifyActivity) getActivity()).hasLocationPermission();
        AsyncTaskCompat.executeParallel(new ConnectGatewayToHomeWifiTask(getActivity(), selectedAp, deviceCode, true, locationServicesEnabled) {
            @Override
            protected void onNotConnected() {
                showGatewayDisconnectedAlertForAp();
            }

            @Override
            public void onSuccess(Boolean connected) {
                if (connected != null) {
                    handleConnectResult(connected);
                }
            }
        });
    }

    /**
     * Stops scanning, marks configuration as under way and resets the offline-warning flag before
     * each attempt. A null result is ignored, which leaves configInProgress true.
     */
    private void connectToHomeWifi(SoftAPInfo ap) {
        handler.removeCallbacks(scanRunnable);
        configInProgress = true;
        gatewayOfflineWarningShown = false;
        logger.logWarning("connect to " + ap.getSsid());
        boolean locationServicesEnabled = ((LightifyActivity) getActivity()).hasLocationPermission();
        AsyncTaskCompat.executeParallel(new ConnectGatewayToHomeWifiTask(getActivity(), ap, deviceCode, false, locationServicesEnabled) {
            @Override
            protected void onNotConnected() {
                showGatewayDisconnectedAlertForAp();
            }

            @Override
            public void onSuccess(Boolean connected) {
                if (connected != null) {
                    handleConnectResult(connected);
                }
            }
        });
    }

    /**
     * True clears configInProgress, stops scanning and moves to the switch-network decision; false
     * goes to the wrong-password handling.
     */
    private void handleConnectResult(Boolean connected) {
        if (connected != null) {
            logger.logWarning("connect gateway to home wifi");
            if (connected) {
                configInProgress = false;
                removeScanCallbacks();
                maybeShowSwitchDialog(connected);
            } else {
                showWrongPasswordDialog();
                logger.logInfo("SHWF: Wrong password alert dialog SHOWN.");
            }
        }
    }

    /**
     * The invalid-password dialog appears only when the phone is on the selected home SSID and has
     * location permission. In every other case the switch-to-home-Wi-Fi dialog is shown with
     * false. The SSID in the message is a fixed prefix plus the part derived from deviceCode.
     */
    private void showWrongPasswordDialog() {
        boolean locationServicesEnabled = ((LightifyActivity) getActivity()).hasLocationPermission();
        if (NetworkUtil.isConnectedToSsid(selectedAp.getSsid()) && locationServicesEnabled) {
            final String ssid = "Lightify-" + ConnectionManager.getInstance().getSsidFromDeviceCode(deviceCode);
            dialog = DialogFactory.showTwoButtonDialogWithTitleResource("Invalid credentials", getActivity(), String.format(getResources().getString(R.string.ob_select_home_wifi_invalid_pwd_msg), ssid), R.string.ob_select_home_wifi_invalid_pwd_title, R.string.retry_btn_text, R.string.cancel_btn_text, new View.OnClickListener() {

                // First listener, paired with the retry label: it clears configInProgress, then
                // re-shows this dialog if, with permission, the phone is still not on that SSID,
                // or else rescans.
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    configInProgress = false;
                    boolean locationServicesEnabled = ((LightifyActivity) getActivity()).hasLocationPermission();
                    if (locationServicesEnabled && !NetworkUtil.isConnectedToSsid(ssid)) {
                        showWrongPasswordDialog();
                    } else {
                        scanApListOnGateway();
                    }
                }
            }, new View.OnClickListener() {

                // Second listener: it clears configInProgress and goes back to scanning.
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    configInProgress = false;
                    scanApListOnGateway();
                }
            }, false);
        } else {
            showSwitchToHomeWifiDialog(false);
            logger.logInfo("SHWF: switch to home wifi and try again dialog shown");
        }
    }

    /**
     * With location permission, a successful connect while the phone is off the home SSID asks the
     * user to switch; every other case with permission adds the gateway. Without permission the
     * switch dialog is always shown. Example: connected true, permission present, phone on the
     * home SSID leads to addGatewayToAccount.
     */
    private void maybeShowSwitchDialog(Boolean connected) {
        boolean locationServicesEnabled = ((LightifyActivity) getActivity()).hasLocationPermission();
        if (connected != null && connected && locationServicesEnabled && !NetworkUtil.isConnectedToSsid(selectedAp.getSsid())) {
            showSwitchToHomeWifiDialog(connected);
        } else {
            if (locationServicesEnabled) {
                addGatewayToAccount();
            } else {
                showSwitchToHomeWifiDialog(connected);
            }
        }
    }

    /**
     * The continue listener re-shows this dialog while, with permission, the current SSID still
     * differs from the selected one. With permission and matching SSIDs it goes back through
     * maybeShowSwitchDialog, so even connected false ends in addGatewayToAccount. Without
     * permission it adds the gateway directly. The settings listener opens the system Wi-Fi
     * settings without dismissing.
     */
    private void showSwitchToHomeWifiDialog(final Boolean connected) {
        logger.logInfo("SHWF: Switch to home wifi alert dialog SHOWN.");
        String messageTitle = MainApplication.getLocalizedString(R.string.home_wifi_switch_title_stub) + " " + selectedAp.getSsid();
        String messageText = MainApplication.getLocalizedString(R.string.home_wifi_switch_msg_1) + "  " + selectedAp.getSsid() + "\n" + MainApplication.getLocalizedString(R.string.home_wifi_switch_msg_2);
        dialog = DialogFactory.showTwoButtonDialogWithText("Gateway not found on home wifi",
                getActivity(), messageText, messageTitle, R.string.btn_continue, R.string.ob_go_to_wifi_settings_btn_text, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        boolean locationServicesEnabled = ((LightifyActivity) getActivity()).hasLocationPermission();
                        if (locationServicesEnabled && !NetworkUtil.getWifiSsid().equals(selectedAp.getSsid())) {
                            showSwitchToHomeWifiDialog(connected);
                        } else if (locationServicesEnabled) {
                            maybeShowSwitchDialog(connected);
                        } else {
                            addGatewayToAccount();
                        }
                    }

                }, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent wifiAccessIntent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                        startActivity(wifiAccessIntent);
                    }
                }, false);
    }

    /**
     * Registers the gateway with the account. The device id from the task is copied onto the
     * cached gateway when one exists. A true result moves on to waiting for the gateway to come
     * online.
     */
    private void addGatewayToAccount() {
        logger.logWarning("adding gateway to account: " + deviceCode);
        AsyncTaskCompat.executeParallel(new AddGatewayTask(getActivity(), deviceCode) {
            @Override
            public void onSuccess(Boolean publishResult) {
                if (Devices.getInstance().getGateway() != null) {
                    Devices.getInstance().getGateway().setDeviceId(getDeviceId());
                }
                if (publishResult) {
                    waitForGatewayOnline(getDeviceId());
                } else {
                    logger.logInfo("Add Gateway failed");
                    // Failure shows an error dialog; its OK button stops scanning and sends the
                    // user back to the QR scan page.
                    SelectHomeWIFINetworkFragment.this.dialog = DialogFactory.showSingleButtonDialogWithHeader("Gateway not setup reset and retry", context, R.string.ob_select_home_wifi_general_error_msg,
                            R.string.ob_select_home_wifi_general_error_title,
                            R.string.ok_btn_text, new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    handler.removeCallbacks(scanRunnable);
                                    // A fragment that never received input arguments gets a fresh
                                    // bundle here so the flags below can be added.
                                    if (inputArguments == null) {
                                        inputArguments = new Bundle();
                                    }
                                    // Carries the region-check state and the account-activated
                                    // flag into the QR page, and marks the QR code to be scanned
                                    // again.
                                    inputArguments.putBoolean("_is_region_being_checked", OnboardingBaseFragment.isRegionBeingChecked);
                                    inputArguments.putBoolean("_account_activated", inputArguments.getBoolean(accountActivatedKey, false));
                                    inputArguments.putBoolean("SCAN_QR_AGAIN", true);
                                    ((OnBoardingGatewayActivity) SelectHomeWIFINetworkFragment.this.getActivity()).getPageNavigator().navigateTo("SCAN_QR_CODE_PAGE_TAG", inputArguments);

                                }
                            }, false);
                }
            }

        });
    }

    /**
     * Saves the id for onActivityResult. When the gateway comes online, periodic updates start and
     * the DST dialog follows 1 second later. A timeout shows an offline dialog whose buttons are
     * wired after creation, because null listeners are passed to the factory.
     */
    private void waitForGatewayOnline(final int deviceId) {
        gatewayDeviceId = deviceId;
        logger.logWarning("waiting for gateway to come online, gateway device id: " + deviceId);
        AsyncTaskCompat.executeParallel(new WaitForGatewayToComeOnlineTask(getActivity(), deviceId) {
            @Override
            public void onSuccess(Boolean gatewayOnline) {
                if (gatewayOnline) {
                    PeriodicUpdateService.startPeriodicUpdate(getClass().getSimpleName(), SelectHomeWIFINetworkFragment.this.getActivity());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showDstTimezoneDialog(deviceId);
                        }
                    }, 1000);
                    return;
                }
                // First timeout: the first message and a wait button. Later timeouts: the
                // alternate message, and -1 in place of the wait button label. Example: wait once,
                // time out again, and only the continue button remains.
                dialog = DialogFactory.showTwoButtonDialog("Gateway taking long to be online", SelectHomeWIFINetworkFragment.this.getActivity(), gatewayOfflineWarningShown ? R.string.ob_gateway_not_online_wifi_might_failed_msg_2 : R.string.ob_gateway_not_online_wifi_might_failed, R.string.gateway_is_offline,
                        R.string.room_configure, gatewayOfflineWarningShown ? -1 : R.string.wait_btn, null, null, false);

                dialog.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Accepting an offline gateway sets the shared flag that onStart clears,
                        // then continues onboarding with the current arguments.
                        OnboardingBaseActivity.flowState.gatewayOfflineAccepted = true;
                        OnboardingRouter.continueOnboarding(SelectHomeWIFINetworkFragment.this.getActivity(), inputArguments);
                    }
                });

                if (!gatewayOfflineWarningShown) {
                    // Only wired the first time, while the wait button exists; it restarts the
                    // wait with the same device id.
                    dialog.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            waitForGatewayOnline(deviceId);
                        }
                    });
                }

                dialog.show();
                // Set after the dialog is shown, so the next timeout takes the second branch
                // above.
                gatewayOfflineWarningShown = true;
                TrackerFactory.getTracker().trackEvent("Gateway confirm reset as onboarding taking long time");

            }
        });
    }

    /**
     * The outcome depends on the task's isPairingStarted() rather than on the callback argument.
     * Failure shows an error whose OK button ends onboarding; success opens the pair-device
     * instruction page with the device code and id.
     */
    private void startGatewayPairingMode(final int deviceId) {
        logger.logWarning("starting pairing mode of the gateway");
        AsyncTaskCompat.executeParallel(new StartPairingModeTask(getActivity(), deviceId) {
            @Override
            public void onSuccess(Boolean deviceAdded) {
                if (!isPairingStarted()) {
                    SelectHomeWIFINetworkFragment.this.dialog = DialogFactory.showSingleButtonDialogWithHeader("Gateway not setup reset and retry", context, R.string.ob_select_home_wifi_general_error_msg,
                            R.string.ob_select_home_wifi_general_error_title,
                            R.string.ok_btn_text, null, false);
                    dialog.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            abortOnboarding();
                        }
                    });
                } else {
                    Bundle argsPairDeviceBeginPage = new Bundle();
                    argsPairDeviceBeginPage.putString("_device_code", deviceCode);
                    argsPairDeviceBeginPage.putInt("_device_id", deviceId);
                    ((OnBoardingGatewayActivity) SelectHomeWIFINetworkFragment.this.getActivity()).getPageNavigator().navigateTo("PAIR_DEVICE_INSTRUCTION_PAGE_TAG", argsPairDeviceBeginPage);
                }
            }
        });
    }

    @Override
    public int getTitleResId() {
        return R.string.ob_wifi_connect_indicator_text;
    }

    public String getSubtitle() {
        return null;
    }

}

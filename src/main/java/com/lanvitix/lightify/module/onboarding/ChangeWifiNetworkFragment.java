/*
 * Shows the Wi-Fi networks a gateway reports from its own scan, lets the user pick one for the
 * gateway to join, and then checks that the gateway can be found again on that network. A
 * handler-driven loop asks the gateway for its access points about every seven seconds, but only
 * while the page is visible and no dialog is up. A tap opens a hidden-SSID or password dialog, or
 * connects at once to an open network. Connecting runs a provisioning task, rechecks the phone's
 * own Wi-Fi and runs a service discovery scan; it then either refreshes the gateway and leaves the
 * page, or shows an invalid-credentials or disconnected dialog. The callbacks share selectedAp,
 * dialog, deviceCode and wifiConfigInProgress, so deviceCode must be resolved before any connect
 * task is built.
 */
package com.lanvitix.lightify.module.onboarding;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.os.AsyncTaskCompat;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.wellevel.appengine.utils.ConfigurationUtils;
import com.lanvitix.lightify.LightifyActivity;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.adapter.GatewayScannedAPListAdapter;
import com.lanvitix.lightify.gateway.impl.GatewayIP;
import com.lanvitix.lightify.gateway.response.impl.ScanWifiConfigurationsResponse;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Gateway;
import com.lanvitix.lightify.module.analytics.TrackerFactory;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.dialog.ToastFactory;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.module.nsd.NSDManager;
import com.lanvitix.lightify.utils.KeypadUtil;
import com.lanvitix.lightify.utils.LightifyUtility;
import com.lanvitix.lightify.utils.NetworkUtil;
import com.lanvitix.lightify.view.listener.PasswordTextVisibilityChangeListener;
import com.lanvitix.lightify.wifi.ConnectionManager;
import com.lanvitix.lightify.wifi.SoftAPInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ChangeWifiNetworkFragment extends OnboardingBaseFragment {

    public static final String FRAGMENT_TAG = "CHANGE_WIFI_NETWORK_PAGE_TAG";  //$NON-NLS-1$
    private Logger logger = new Logger(getClass());
    /**
     * Adapter behind the list, created only in onCreateView; scan results that arrive before the
     * view exists are dropped by the null check in onNetworksFound.
     */
    private GatewayScannedAPListAdapter apListAdapter;
    /**
     * Network the user last tapped. Dialog listeners and later task callbacks read it and write
     * its key and SSID, so it must be set before any dialog or connect call.
     */
    private SoftAPInfo selectedAp;
    /**
     * Posts and cancels scanRunnable; the no-argument constructor binds it to the looper of the
     * thread that constructs the fragment, so each tick runs on that thread.
     */
    private final Handler handler = new Handler();
    private ProgressBar progressBar;
    /**
     * Identifier handed to the connect task and used to derive the gateway's discovery service
     * name and access point SSID; filled by resolveDeviceCode.
     */
    private String deviceCode;


    public ChangeWifiNetworkFragment() {
        super();
        logger.logInfo("creating new ChangeWifiNetworkFragment");
    }

    /**
     * Builds the page for the gateway already held by Devices, using its second name plus "-00" as
     * the device code; for example, a name of ABC gives ABC-00.
     */
    public static OnboardingBaseFragment newInstanceForDevice() {
        ChangeWifiNetworkFragment fragmentToShow = new ChangeWifiNetworkFragment();
        Bundle newFragmentData = new Bundle();
        final Gateway gateway = Devices.getInstance().getGateway();
        newFragmentData.putString("_device_code", gateway.getName2() + "-00");
        fragmentToShow.setArguments(newFragmentData);
        return fragmentToShow;
    }

    /**
     * Uses the caller's bundle as the fragment arguments; onCreate reads the device code back from
     * it.
     */
    public static OnboardingBaseFragment newInstance(Bundle newFragmentData) {
        ChangeWifiNetworkFragment fragmentToShow = new ChangeWifiNetworkFragment();
        fragmentToShow.setArguments(newFragmentData);
        return fragmentToShow;
    }

    /**
     * Called when the page is shown: it resolves the device code, disables the activity back
     * button and starts scanning, and in onboarding mode 106 it enables the back button again
     * right after.
     */
    @Override
    public void setInputData(Bundle pageData) {
        resolveDeviceCode(pageData);
        updateActivityBackButton(false);
        scanForAccessPoints();

        if (OnBoardingGatewayActivity.onboardingMode == 106) {
            updateActivityBackButton(true);
        }
    }

    /**
     * Last page data seen, kept so handleBackPress can pass it back to the previous page.
     */
    private Bundle arguments;

    /**
     * Tries four sources in order and keeps the first non-blank code: the bundle, the cached
     * configuration, the current gateway's second name plus "-00", and last the saved discovery
     * service name. A null bundle leaves the earlier arguments and code untouched.
     */
    private void resolveDeviceCode(final Bundle pageData) {
        if (pageData != null) {
            arguments = pageData;
            deviceCode = pageData.getString("_device_code");
        }
        // get from cached configuration
        if (StringUtils.isBlank((CharSequence) deviceCode)) {
            final ConfigurationUtils cacheConfigurationUtils = ConfigurationUtils.getInstance();
            deviceCode = cacheConfigurationUtils.getString("_device_code", "");
        }
        // get from gateway
        if (StringUtils.isBlank((CharSequence) deviceCode)) {
            final Gateway gateway = Devices.getInstance().getGateway();
            if (gateway != null && StringUtils.isNotBlank((CharSequence) gateway.getName2())) {
                deviceCode = gateway.getName2() + "-00";
            }
        }
        // get from ServiceName
        if (StringUtils.isBlank((CharSequence) deviceCode)) {
            final NSDManager nsdManager = NSDManager.getInstance();
            final String serviceNameGW = nsdManager.getSavedServiceName();
            if (StringUtils.isNotBlank((CharSequence) serviceNameGW)) {
                // "OSR" + region + last six characters of the service name + "-00"
                deviceCode = "OSR" + LightifyUtility.getRegion() + serviceNameGW.substring(serviceNameGW.length() - 6) + "-00";
            }
        }
    }

    /**
     * One scan tick. It rescans only while the fragment is visible, resumed and not showing a
     * dialog; otherwise it drops any pending tick, so the loop stays stopped until something calls
     * scanForAccessPoints again.
     */
    private Runnable scanRunnable = new Runnable() {
        @Override
        public void run() {
            if (ChangeWifiNetworkFragment.this.isVisible() && ChangeWifiNetworkFragment.this.isResumed() && (dialog == null || !dialog.isShowing())) {
                scanForAccessPoints();
            } else {
                handler.removeCallbacks(scanRunnable);
            }
        }
    };

    /**
     * perform a background async ap list scan on the gateway
     */
    private void scanForAccessPoints() {
        // Cancel any queued tick first, so a direct call does not leave an older tick waiting
        // alongside the one this scan will post.
        handler.removeCallbacks(scanRunnable);

        // While the gateway is being configured it is not asked for networks; the attempt is
        // deferred by 7000 ms and retried.
        if (wifiConfigInProgress) {
            handler.postDelayed(scanRunnable, 7000L);
            return;
        }

        logger.logWarning("scanning AP list on gateway");
        final ScanWifiOnGatewayTask scanWiFiLabelledTask = new ScanWifiOnGatewayTask(getActivity()) {


            @Override
            public void onNetworksFound(List<SoftAPInfo> softApInfos) {
                // Only a list with more than one entry replaces the shown list. An empty or
                // one-entry result keeps what is displayed, such as the single default entry
                // seeded in onCreateView.
                if (softApInfos != null && softApInfos.size() > 1) {
                    if (apListAdapter != null) {
                        apListAdapter.setAccessPoints(softApInfos);
                    }
                }
                // ask the gateway again after the interval, using the fragment's handler
                ChangeWifiNetworkFragment.this.handler.postDelayed(scanRunnable, 7000L);
            }

            // A failure starts a new scan at once, with no 7000 ms gap and without posting
            // scanRunnable, so repeated failures run back to back.
            @Override
            public void onScanFailed(List<SoftAPInfo> accesspoints) {
                //Continue scan until result come
                scanForAccessPoints();
            }


        };
        // The task is given the list's overlay progress bar to show while it runs.
        scanWiFiLabelledTask.setProgressBar(progressBar);
        // executeParallel runs the task on the thread-pool executor, so it can overlap with the
        // connect, discovery or refresh tasks also started here.
        AsyncTaskCompat.executeParallel(scanWiFiLabelledTask);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the device code from the fragment arguments, so it is ready even if
        // setInputData has not run before a connect.
        if (getArguments() != null) {
            arguments = getArguments();
            resolveDeviceCode(arguments);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Disables the onboarding activity's shared page state while this page is in front.
        OnboardingBaseActivity.pageState.enabled = false;
        // Cancel first, so the scan started below does not run alongside a stale tick.
        handler.removeCallbacks(scanRunnable);

        // start scanning unless a dialog is showing
        if (dialog == null || !dialog.isShowing()) {
            scanForAccessPoints();
        }
    }
    /**
     * Set when a connect or verify starts and cleared by returnToRouter, the dialog buttons or the
     * connect callback; while it is set, scanForAccessPoints only defers.
     */
    private boolean wifiConfigInProgress = false;

    @Override
    public void onResume() {
        super.onResume();
        // Restores the flag saved in onPause, so if the fragment is recreated mid-configuration,
        // scanning still waits.
        wifiConfigInProgress = ConfigurationUtils.getInstance().getBoolean("IS_WIFI_CONFIG_IN_PROGRESS", false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves the flag under the same key that onResume reads.
        ConfigurationUtils.getInstance().setBoolean("IS_WIFI_CONFIG_IN_PROGRESS", wifiConfigInProgress);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the scan loop; onStart restarts it.
        handler.removeCallbacks(scanRunnable);
        KeypadUtil.hideKeypad(getActivity());
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_change_wifi_network, container, false);
        final ListView gatewayApsListView = (ListView) view.findViewById(R.id.list_paired_devices);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_overlay_on_list);
        // The adapter starts empty and is then seeded with one default entry, so that entry stays
        // listed until a scan returns two or more networks.
        apListAdapter = new GatewayScannedAPListAdapter(getActivity(), new ArrayList<SoftAPInfo>(), false);
        gatewayApsListView.setAdapter(apListAdapter);
        List<SoftAPInfo> searchFirstSoftAP = new ArrayList<SoftAPInfo>();
        searchFirstSoftAP.add(ScanWifiConfigurationsResponse.createDefaultSoftApInfo());
        apListAdapter.setAccessPoints(searchFirstSoftAP);
        gatewayApsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                KeypadUtil.hideKeypad(getActivity());
                final SoftAPInfo selectedAp = (SoftAPInfo) parent.getItemAtPosition(position);
                if (selectedAp != null) {
                    // Stored on the fragment because the dialog listeners read selectedAp from the
                    // fragment, not from a parameter.
                    ChangeWifiNetworkFragment.this.selectedAp = selectedAp;

                    // A selected entry opens the hidden SSID form, a positive security value asks
                    // for a password, and anything else (security 0 or below) connects at once
                    // with no key.
                    if (selectedAp.isSelected()) {
                        showHiddenSsidDialog("Hidden SSID request", selectedAp);
                    } else if (selectedAp.getSecurity() > 0) {
                        showPasswordDialog("Show Access Point Password", selectedAp);
                    } else {
                        connectToHomeWifi(ChangeWifiNetworkFragment.this.selectedAp);
                    }
                    logger.logInfo("SHWF: Home Wifi network clicked: " + selectedAp.getSsid());
                }
            }
        });


        return view;
    }

    /**
     * The only dialog reference kept; every show method overwrites it, and scanRunnable and
     * onStart check it so that scanning pauses while it is showing.
     */
    Dialog dialog;

    /**
     * Asks for both the SSID and the password of a network that does not broadcast its name; both
     * buttons share one listener, which acts only on the positive button. Returns without doing
     * anything if there is no activity.
     */
    private void showHiddenSsidDialog(String trackingString, final SoftAPInfo selectedAp) {
        if (getActivity() == null) {
            return;
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final LayoutInflater inflater = getActivity().getLayoutInflater();

        final View dialogLayout = inflater.inflate(R.layout.hidden_ssid_dialog_layout, null);
        final EditText passwordEditText = (EditText) dialogLayout.findViewById(R.id.pwd_edit_text);
        final TextView visibilityListener = (TextView) dialogLayout.findViewById(R.id.show_hide_text);
        visibilityListener.setOnClickListener(new PasswordTextVisibilityChangeListener(passwordEditText, visibilityListener));
        // Length filters cap input at MAX_PASSWORD_LENGTH and MAX_SSID_LENGTH characters.
        passwordEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_PASSWORD_LENGTH)});
        final EditText ssidEditText = (EditText) dialogLayout.findViewById(R.id.ssid_edit_text);
        ssidEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_SSID_LENGTH)});
        // Not cancelable, so the dialog closes only through its buttons.
        builder.setView(dialogLayout)
                .setCancelable(false)
                .setPositiveButton(MainApplication.getLocalizedString(R.string.lbl_done), new HiddenSSIDAlertDialogListener(ssidEditText, passwordEditText))
                .setNegativeButton(MainApplication.getLocalizedString(R.string.cancel_btn_text), new HiddenSSIDAlertDialogListener(ssidEditText, passwordEditText));


        dialog = builder.create();
        dialog.show();
        // Reports the screen name given by the caller to the analytics tracker.
        TrackerFactory.getTracker().trackScreen(trackingString);
    }

    /**
     * Asks for the key of a secured network; the message shows the SSID of the fragment's
     * selectedAp, not of the parameter.
     */
    private void showPasswordDialog(String trackingString, final SoftAPInfo selectedAp) {
        if (getActivity() == null) {
            return;
        }
        final LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        final View dialogLayout = layoutInflater.inflate(R.layout.connect_to_home_wifi_password_dialog_layout, null);
        final EditText passwordEditText = (EditText) dialogLayout.findViewById(R.id.password_et);
        final TextView visibilityListener = (TextView) dialogLayout.findViewById(R.id.show_hide_text);
        visibilityListener.setOnClickListener(new PasswordTextVisibilityChangeListener(passwordEditText, visibilityListener));
        passwordEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_PASSWORD_LENGTH)});
        passwordEditText.setHint(MainApplication.getLocalizedString(R.string.sign_up_hint_pwd));
        final String mTitle = MainApplication.getLocalizedString(R.string.ob_wifi_connect_pwd_pop_up);
        ((TextView) dialogLayout.findViewById(R.id.title)).setText(mTitle);
        ((TextView) dialogLayout.findViewById(R.id.message)).setText(this.selectedAp.getSsid());
        final Resources resources = getResources();
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogLayout)
                .setCancelable(false)
                .setPositiveButton(resources.getString(R.string.lbl_done), new PasswordAlertDialogListener(passwordEditText))
                .setNegativeButton(resources.getString(R.string.cancel_btn_text), new PasswordAlertDialogListener(passwordEditText));

        dialog = builder.create();
        dialog.show();
        TrackerFactory.getTracker().trackScreen(trackingString);
    }


    /**
     * Drops pending scan ticks and sets wifiConfigInProgress before starting, so later scans defer
     * during provisioning. The task gets false as its fourth argument, where
     * verifyHomeWifiConnection passes true.
     */
    private void connectToHomeWifi(final SoftAPInfo selectedAp) {
        handler.removeCallbacks(scanRunnable);

        wifiConfigInProgress = true;

        logger.logWarning("connect to " + selectedAp.getSsid() + " from gateway.IP=" + GatewayIP.getInstance().getAddress());
        final boolean hasLocationPermission = ((LightifyActivity) getActivity()).hasLocationPermission();
        final ConnectGatewayToHomeWifiTask connectGatewayToHomeWifiTask = new ConnectGatewayToHomeWifiTask(getActivity(), selectedAp, deviceCode, false, hasLocationPermission) {
            @Override
            protected void onNotConnected() {
                showGatewayDisconnectedDialog();
            }

            @Override
            public void onSuccess(final Boolean provisioned) {
                KeypadUtil.hideKeypad(getActivity());

                // A null result skips every check and only clears the flag at the end.
                if (provisioned != null) {
                    final boolean hasLocationPermission = ((LightifyActivity) getActivity()).hasLocationPermission();
                    // Without location permission this path goes straight to the disconnected
                    // dialog instead of checking the phone's SSID.
                    if (!hasLocationPermission) {
                        showGatewayDisconnectedDialog();
                    } else {
                        ChangeWifiNetworkFragment.this.logger.logWarning("gateway IP provisioned=" + provisioned);
                        // in order to improve error handling: check again if we are still indeed connected on wifi
                        if (hasLocationPermission && !NetworkUtil.isConnectedToSsid(selectedAp.getSsid())) {
                            showGatewayDisconnectedDialog();
                        } else {
                            // The discovery name is derived from the device code, and a blank
                            // result falls back to a fixed default name.
                            String serviceName = Gateway.getServiceName(deviceCode);
                            if (StringUtils.isBlank((CharSequence) serviceName)) {
                                serviceName = "Lightify";
                            }
                            AsyncTaskCompat.executeParallel(new NsdScanTask(getActivity(), serviceName, selectedAp.getSsid(), hasLocationPermission) {
                                @Override
                                protected void onGatewayFound(final String gatewayName) {
                                    // An empty name from discovery is handled as a wrong password;
                                    // a found name means the gateway is back on the home network,
                                    // so its attributes are refreshed.
                                    if (TextUtils.isEmpty(gatewayName)) {
                                        onWrongPasswordDetected();
                                    } else {
                                        // If it is found then call Refresh on Gateway
                                        refreshGatewayAndContinue();
                                    }
                                }

                                @Override
                                protected void onWifiNotConnected() {
                                    showGatewayDisconnectedDialog();
                                }

                            });

                        }
                    }
                }
                // Cleared as soon as this callback returns, while the discovery task it started
                // may still be running.
                wifiConfigInProgress = false;
            }
        };

        // The phone's current SSID is handed to the task as the gateway SSID before it runs.
        connectGatewayToHomeWifiTask.setGatewaySsid(NetworkUtil.getWifiSsid());
        AsyncTaskCompat.executeParallel(connectGatewayToHomeWifiTask);
    }

    /**
     * Chooses between asking for credentials again and leaving. The invalid credentials dialog
     * appears if the phone is on the selected network, on the gateway access point derived from
     * deviceCode, or lacks location permission; otherwise, as the debug log records, the phone has
     * switched networks and the page routes on.
     */
    private void onWrongPasswordDetected() {

        if (dialog != null) {
            dialog.dismiss();
        }
        final boolean hasLocationPermission = ((LightifyActivity) getActivity()).hasLocationPermission();
        if (NetworkUtil.isConnectedToSsid(selectedAp.getSsid()) || NetworkUtil.isConnectedToSsid(Gateway.getApSsid(deviceCode)) || !hasLocationPermission) {

            //we are still connected to the expected wifi--> show invalid password alert
            showInvalidCredentialsDialog();
            logger.logInfo("SHWF: Wrong password alert dialog SHOWN.");
        } else {
            logger.logDebug("phone has switched to wifi " + NetworkUtil.getWifiSsid() + " instead of wifi " + selectedAp.getSsid());
            returnToRouter();
        }
    }

    /**
     * Refreshes the gateway's attributes and then routes on whatever the Boolean result is; the
     * result is only logged.
     */
    private void refreshGatewayAndContinue() {

        AsyncTaskCompat.executeParallel(new RefreshGatewayAtrributesTask(getActivity(), Devices.getInstance().getGateway()) {
            @Override
            public void onResult(Boolean result) {

                this.logger.logWarning("Refresh now call : " + result);
                returnToRouter();
            }
        });
    }

    private void showInvalidCredentialsDialog() {

        // Display name built from a fixed prefix and the SSID that ConnectionManager derives from
        // deviceCode; the retry check below compares the phone's SSID against it.
        final String accessPointName = "Lightify-" + ConnectionManager.getInstance().getSsidFromDeviceCode(deviceCode);
        final boolean hasLocationPermission = ((LightifyActivity) getActivity()).hasLocationPermission();
        // Without location permission, -1 is passed where the retry label would go; in mode 106
        // the second button reads Continue instead of Cancel.
        dialog = DialogFactory.showTwoButtonDialogWithTitleResource("Invalid credentials", getActivity(),
                String.format(getResources().getString(R.string.ob_select_home_wifi_invalid_pwd_msg), accessPointName),
                R.string.ob_select_home_wifi_invalid_pwd_title,
                hasLocationPermission ? R.string.retry_btn_text : -1,
                OnBoardingGatewayActivity.onboardingMode == 106 ? R.string.btn_continue : R.string.cancel_btn_text,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retry: if the phone has permission and is still not on the derived
                        // access point, the same dialog is shown again; otherwise scanning
                        // resumes.
                        dialog.dismiss();
                        wifiConfigInProgress = false;
                        if (((LightifyActivity) getActivity()).hasLocationPermission() && !NetworkUtil.isConnectedToSsid(accessPointName)) {
                            showInvalidCredentialsDialog();
                        } else {
                            scanForAccessPoints();
                        }
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The second button clears the flag and leaves through returnToRouter.
                        dialog.dismiss();
                        wifiConfigInProgress = false;
                        returnToRouter();
                    }
                },
                false);
    }

    /**
     * Both texts are built from selectedAp, so a network must have been tapped first. Cancel
     * routes on and Retry re-runs the provisioning check through verifyHomeWifiConnection.
     */
    private void showGatewayDisconnectedDialog() {
        logger.logInfo("SHWF: showGWDisconnectedDuringScanAlert: showing alert");
        String mDesc1 = MainApplication.getLocalizedString(R.string.ob_error_gw_disconnected_msg_1) + " " + selectedAp.getSsid() + MainApplication.getLocalizedString(R.string.ob_error_gw_disconnected_msg_2);
        String mDesc2 = MainApplication.getLocalizedString(R.string.ob_go_to_wifi_settings_indicator_text) + " " + selectedAp.getSsid();

        dialog = DialogFactory.showTwoButtonDialogWithText("Gateway disconnencted during home wifi scan", getActivity(), mDesc1, mDesc2,
                R.string.cancel_btn_text, R.string.retry_btn_text,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        returnToRouter();
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        verifyHomeWifiConnection();
                    }
                },
                false);

    }

    /**
     * Same chain as connectToHomeWifi, but it passes true to the task and has no up-front
     * permission gate. The service name gets no fallback here, and this callback leaves the flag
     * set until returnToRouter or a dialog button clears it.
     */
    private void verifyHomeWifiConnection() {

        wifiConfigInProgress = true;
        logger.logWarning("verify connected to " + selectedAp.getSsid() + " from gateway.IP=" + GatewayIP.getInstance().getAddress());
        final boolean hasLocationPermission = ((LightifyActivity) getActivity()).hasLocationPermission();
        final ConnectGatewayToHomeWifiTask connectGatewayToHomeWifiTask = new ConnectGatewayToHomeWifiTask(getActivity(), selectedAp, deviceCode, true, hasLocationPermission) {
            @Override
            protected void onNotConnected() {
                showGatewayDisconnectedDialog();
            }

            @Override
            public void onSuccess(final Boolean provisioned) {
                KeypadUtil.hideKeypad(getActivity());

                if (provisioned != null) {
                    ChangeWifiNetworkFragment.this.logger.logWarning("gateway IP provisioned=" + provisioned);
                    // in order to improve error handling: check again if we are still indeed connected on wifi
                    final boolean hasLocationPermission = ((LightifyActivity) getActivity()).hasLocationPermission();
                    if (hasLocationPermission && !NetworkUtil.isConnectedToSsid(selectedAp.getSsid())) {
                        showGatewayDisconnectedDialog();
                    } else {
                        String serviceName = Gateway.getServiceName(deviceCode);

                        AsyncTaskCompat.executeParallel(new NsdScanTask(getActivity(), serviceName, selectedAp.getSsid(), hasLocationPermission) {
                            @Override
                            protected void onGatewayFound(final String gatewayName) {
                                if (TextUtils.isEmpty(gatewayName)) {
                                    onWrongPasswordDetected();
                                } else {
                                    //refresh clean gw
                                    refreshGatewayAndContinue();
                                }
                            }

                            @Override
                            protected void onWifiNotConnected() {
                                showGatewayDisconnectedDialog();
                            }

                        });

                    }
                }
            }
        };

        connectGatewayToHomeWifiTask.setGatewaySsid(NetworkUtil.getWifiSsid());
        AsyncTaskCompat.executeParallel(connectGatewayToHomeWifiTask);
    }

    /**
     * In mode 106, back returns to the CONNECT_TO_GATEWAY_AP page with the stored arguments;
     * otherwise it finishes the activity. It always returns true, so the press counts as handled.
     */
    @Override
    public boolean handleBackPress() {
        if (OnBoardingGatewayActivity.onboardingMode == 106) {
            OnBoardingGatewayActivity onBoardingActivity = (OnBoardingGatewayActivity) getActivity();
            onBoardingActivity.getPageManager().showPage("CONNECT_TO_GATEWAY_AP_PAGE_TAG", arguments);
        } else {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }

        return true;
    }

    /**
     * Clears the flag; then, in mode 106, OnboardingRouter picks the next step, and otherwise the
     * activity finishes.
     */
    public void returnToRouter() {
        wifiConfigInProgress = false;
        if (OnBoardingGatewayActivity.onboardingMode == 106) {
            OnboardingRouter.route(getActivity(), OnBoardingGatewayActivity.onboardingMode);
        } else {
            getActivity().finish();
        }
    }

    /**
     * Shared by both buttons of the password dialog. The keyboard is hidden either way, and only
     * the positive button stores the typed key on selectedAp and connects.
     */
    private class PasswordAlertDialogListener implements DialogInterface.OnClickListener {

        private final EditText passwordEditText;

        PasswordAlertDialogListener(final EditText passwordEditText) {
            this.passwordEditText = passwordEditText;
        }

        @Override
        public void onClick(final DialogInterface dialog, final int which) {

            dialog.dismiss();

            KeypadUtil.hideKeypadForView(passwordEditText);
            KeypadUtil.hideKeypad(getActivity());

            // With no activity left, nothing is stored and no connect starts.
            if (getActivity() == null) {
                return;
            } else if (which == DialogInterface.BUTTON_POSITIVE) {
                selectedAp.setKey(passwordEditText.getText().toString());
                connectToHomeWifi(selectedAp);
            }
        }


    }

    /**
     * Shared by both buttons of the hidden SSID dialog. Positive with an empty SSID shows a toast
     * and returns before the explicit dismiss; otherwise the typed key and SSID overwrite the
     * tapped entry's values before connecting. Negative only dismisses.
     */
    private class HiddenSSIDAlertDialogListener implements DialogInterface.OnClickListener {

        private final EditText ssidEditText;
        private final EditText passwordEditText;

        HiddenSSIDAlertDialogListener(final EditText ssidEditText, final EditText passwordEditText) {
            this.ssidEditText = ssidEditText;
            this.passwordEditText = passwordEditText;
        }

        @Override
        public void onClick(final DialogInterface dialog, final int which) {


            KeypadUtil.hideKeypadForView(ssidEditText);
            KeypadUtil.hideKeypadForView(passwordEditText);

            if (which == DialogInterface.BUTTON_POSITIVE) {
                if (TextUtils.isEmpty(ssidEditText.getText().toString())) {
                    ToastFactory.showShortToast(R.string.hidden_ssid_empty_ssid_error);
                    return;
                }
                selectedAp.setKey(passwordEditText.getText().toString());
                selectedAp.setSsid(ssidEditText.getText().toString());
                connectToHomeWifi(selectedAp);
            }
            dialog.dismiss();
        }


    }

    /**
     * Limits applied through LengthFilter in both the password and the hidden SSID dialogs.
     */
    public static final int MAX_PASSWORD_LENGTH = 63;
    public static final int MAX_SSID_LENGTH = 32;

    @Override
    public int getTitleResId() {
        return R.string.ob_wifi_connect_indicator_text;
    }

    /**
     * This page has no subtitle, so this always returns null.
     */
    public String getSubtitleText() {
        return null;
    }


}

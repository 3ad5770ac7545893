/*
 * Onboarding page that tells the user to join the gateway's own network, named "Lightify-" plus
 * the SSID part of the device code. It shows the gateway password with a copy button when one is
 * known. Device code and password come from fragment arguments, falling back to
 * ConfigurationUtils. A receiver tracks the activity's Wi-Fi connected and disconnected
 * broadcasts. The next action runs in this order: location permission, current-network check,
 * optional mobile-data prompt, then a switch to the home-network page, or to the change-network
 * page for flow type 106.
 */
package com.lanvitix.lightify.module.onboarding;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellevel.appengine.utils.ConfigurationUtils;
import com.lanvitix.lightify.LightifyActivity;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.gateway.refined.CommandExecutor;
import com.lanvitix.lightify.gateway.refined.GatewayConfig;
import com.lanvitix.lightify.model.impl.Gateway;
import com.lanvitix.lightify.module.config.Config;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.dialog.ToastFactory;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.module.nsd.NSDManager;
import com.lanvitix.lightify.utils.NetworkUtil;
import com.lanvitix.lightify.wifi.ConnectionManager;

public class ConnectToGatewayWIFIInstructionFragment extends OnboardingBaseFragment implements View.OnClickListener {

    public static final String SSID_PREFIX = "Lightify-";
    public static final String PAGE_TAG = "CONNECT_TO_GATEWAY_AP_PAGE_TAG";
    /**
     * Static, so it is shared by every instance of this page. It is recomputed from deviceCode in
     * setInputData and onResume, and updateView, the dialogs and the toasts all read it.
     */
    private static String networkName;
    private TextView passwordView;
    private Logger logger = new Logger(getClass());
    private String deviceCode;
    private String gatewayPassword;
    private Bundle arguments;
    private BroadcastReceiver wifiReceiver;
    /**
     * Follows the last broadcast received: ACTION_WIFI_CONNECTED sets it and
     * ACTION_WIFI_DISCONNECTED clears it. On Lollipop and later, while it is true,
     * checkConnectionAndProceed goes through the mobile-data prompt.
     */
    private boolean wifiChangeReceived = false;
    private Dialog dialog;
    /**
     * Limits the location permission explanation to once per view. It is set when the dialog is
     * shown and reset in onCreateView.
     */
    private boolean permissionRequested = false;

    public static OnboardingBaseFragment newInstance() {
        return new ConnectToGatewayWIFIInstructionFragment();
    }

    public static OnboardingBaseFragment newInstance(Bundle argBundle) {
        ConnectToGatewayWIFIInstructionFragment frag = new ConnectToGatewayWIFIInstructionFragment();
        frag.setArguments(argBundle);
        return frag;
    }

    @Override
    public void setInputData(Bundle bundle) {
        if (bundle != null) {
            arguments = bundle;
            this.deviceCode = bundle.getString("_device_code");
            this.gatewayPassword = bundle.getString("_gateway_password");
            networkName = SSID_PREFIX + ConnectionManager.getInstance().getSsidFromDeviceCode(deviceCode);

        }
        if (TextUtils.isEmpty(deviceCode)) {
            deviceCode = ConfigurationUtils.getInstance().getString("_device_code", "");
            networkName = SSID_PREFIX + ConnectionManager.getInstance().getSsidFromDeviceCode(deviceCode);
        }

        if (TextUtils.isEmpty(gatewayPassword)) {
            gatewayPassword = ConfigurationUtils.getInstance().getString("_gateway_password", "");
        }

        if (getView() != null) {
            updateView(getView());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onResume and unregistered in onPause, so the flag only changes while the
        // page is resumed.
        wifiReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                if (intent.getAction().equals(OnBoardingGatewayActivity.ACTION_WIFI_CONNECTED)) {
                    wifiChangeReceived = true;
                }
                if (intent.getAction().equals(OnBoardingGatewayActivity.ACTION_WIFI_DISCONNECTED)) {
                    wifiChangeReceived = false;
                }
            }
        };
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clears the shared onboarding flag each time this page starts.
        OnboardingBaseActivity.sharedState.enabled = false;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Repeats the setInputData resolution from the fragment's own arguments. When arguments
        // exist, they replace anything setInputData stored, including the arguments passed on to
        // the next page.
        if (getArguments() != null) {
            arguments = getArguments();
            this.deviceCode = arguments.getString("_device_code");
            this.gatewayPassword = arguments.getString("_gateway_password");
            networkName = SSID_PREFIX + ConnectionManager.getInstance().getSsidFromDeviceCode(deviceCode);
        }
        if (TextUtils.isEmpty(deviceCode)) {
            deviceCode = ConfigurationUtils.getInstance().getString("_device_code", "");
            networkName = SSID_PREFIX + ConnectionManager.getInstance().getSsidFromDeviceCode(deviceCode);
        }

        if (TextUtils.isEmpty(gatewayPassword)) {
            gatewayPassword = ConfigurationUtils.getInstance().getString("_gateway_password", "");
        }

        // The same receiver is registered under two filters. The single unregisterReceiver in
        // onPause removes both registrations.
        IntentFilter connectedFilter = new IntentFilter(OnBoardingGatewayActivity.ACTION_WIFI_CONNECTED);
        getActivity().registerReceiver(wifiReceiver, connectedFilter);

        IntentFilter disconnectFilter = new IntentFilter(OnBoardingGatewayActivity.ACTION_WIFI_DISCONNECTED);
        getActivity().registerReceiver(wifiReceiver, disconnectFilter);
    }

    @Override
    public void onPause() {
        super.onPause();

        getActivity().unregisterReceiver(wifiReceiver);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // getView can be null here if the view is not yet created; updateView returns early in
        // that case.
        if (isVisibleToUser) {
            updateView(getView());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.ob2_fragment_connect_gateway, container, false);
        updateView(v);

        // Flow type 106 opens with a one-button dialog about a manual reset.
        if (OnBoardingGatewayActivity.flowType == 106) {
            DialogFactory.showSingleButtonDialogWithHeader("Gateway Reset Manually", getActivity(),
                    R.string.manual_reset_popup_msg,
                    R.string.manual_reset_popup_title,
                    R.string.ok_btn_text, null, false
            );
        }

        // Each newly created view gets one more chance to show the permission explanation.
        permissionRequested = false;
        return v;
    }

    /**
     * Renders one of two layouts. Without a password, the copy area is hidden but keeps its space,
     * an image is shown, and the text combines three strings around networkName. With a password,
     * networkName and the password are shown and the copy button is wired to onClick.
     */
    private void updateView(View v) {
        if (v == null) {
            logger.logDebug("view cannot be null");
            return;
        }
        v.findViewById(R.id.next_button).setOnClickListener(this);
        final TextView descriptionView = (TextView) v.findViewById(R.id.message);

        String descStr = "";
        if (TextUtils.isEmpty(gatewayPassword)) {

            v.findViewById(R.id.copy_password_layout).setVisibility(View.INVISIBLE);
            v.findViewById(R.id.middle_image).setVisibility(View.VISIBLE);

            descStr = MainApplication.getLocalizedString(R.string.ob_go_to_wifi_settings_msg_1) + " " + networkName;
            descStr += " " + MainApplication.getLocalizedString(R.string.ob_go_to_wifi_settings_msg_4);
            descStr += " " + MainApplication.getLocalizedString(R.string.ob_go_to_wifi_settings_msg_3);

        } else {

            v.findViewById(R.id.copy_password_layout).setVisibility(View.VISIBLE);
            v.findViewById(R.id.middle_image).setVisibility(View.GONE);
            passwordView = (TextView) v.findViewById(R.id.tv_password);
            TextView copyButton = (TextView) v.findViewById(R.id.tv_copy_button);
            TextView networkNameView = (TextView) v.findViewById(R.id.tv_network_name);
            networkNameView.setText(networkName);
            passwordView.setText(gatewayPassword);
            copyButton.setOnClickListener(this);

            descStr += MainApplication.getLocalizedString(R.string.copy_wifi_password_message);
        }
        descriptionView.setText(descStr);
        String title = getString(R.string.ob_go_to_wifi_settings_indicator_text) + " " + networkName;


        // The title and page tag are set only when the activity has a page controller.
        if (((OnBoardingGatewayActivity) getActivity()).getPageController() != null) {
            ((OnBoardingGatewayActivity) getActivity()).getPageController().setTitle(title);
            ((OnBoardingGatewayActivity) getActivity()).getPageController().setCurrentPageTag(PAGE_TAG);
        }
        // The back button is switched off for every flow and switched back on only for flow type
        // 106.
        updateActivityBackButton(false);
        if (OnBoardingGatewayActivity.flowType == 106)
            updateActivityBackButton(true);
    }

    @Override
    public String getScreenName() {
        // The screen name depends on whether a gateway password is known, which matches the two
        // layouts that updateView draws.
        if (TextUtils.isEmpty(gatewayPassword)) {
            return "SelectGatewayWiFiScreen";
        } else {
            return "CopyGatewayPasswordScreen";
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.next_button:
                // On Android M and later, if location permission is missing and has not been asked
                // for on this view, the explanation dialog comes first. With permission granted,
                // the connection is checked. In every other case the Wi-Fi settings dialog is
                // shown.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                        !((LightifyActivity) getActivity()).hasLocationPermission() && !permissionRequested) {

                    showLocationPermissionDialog();

                } else if (((LightifyActivity) getActivity()).hasLocationPermission()) {
                    checkConnectionAndProceed();
                } else {
                    showWifiSettingsDialog();
                }
                break;
            case R.id.tv_copy_button:
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the text currently shown in passwordView as a plain-text clip, so
                // passwordView must have been set by the password layout of updateView.
                ClipData clip = ClipData.newPlainText("WordKeeper", passwordView.getText());
                clipboard.setPrimaryClip(clip);

                ToastFactory.showShortToast(R.string.text_copy_msg);
                break;
        }
    }

    private void showLocationPermissionDialog() {
        // Set before the dialog is shown, so a second tap on next goes to the Wi-Fi settings
        // dialog instead of this one.
        permissionRequested = true;
        dialog = DialogFactory.showSingleButtonDialogWithAction("Location permission required info dialog", getActivity(), R.string.location_permission_required_info_message,
                R.string.location_required_title, R.string.ok_btn_text, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        ((LightifyActivity) getActivity()).requestLocationPermission(2);
                    }
                }, false);
    }

    /**
     * Shows dialog and redirects to wifi settings of phone.
     */
    private void showWifiSettingsDialog() {

        // Shown only when the page is attached, resumed and visible, so no dialog is raised for a
        // page that is off-screen or leaving.
        if (isAdded() && isResumed() && isVisible()) {
            // Continue checks the connection and moves on. The other button opens the system Wi-Fi
            // settings so the user can join networkName.
            dialog = DialogFactory.showTwoButtonDialogWithTitleResource("Confirm WIFI settings of phone dialog", getActivity(), String.format(getString(R.string.confirm_wifi_settings_instruction), networkName)
                    , R.string.confirm_wifi_settings_title, R.string.btn_continue,
                    R.string.ob_go_to_wifi_settings_btn_text, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            checkConnectionAndProceed();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                        }
                    }, false);
        }
    }

    /**
     * First checks whether phone is connected to Gateway SSID. After checking it proceeds further.
     */
    private void checkConnectionAndProceed() {
        // With location permission, the page moves on only if the phone is on networkName. Without
        // it, the network check is skipped and the same path is taken. Otherwise a toast names the
        // network to join.
        if (getActivity() != null && ((LightifyActivity) getActivity()).hasLocationPermission() &&
                ConnectionManager.getInstance().isConnectedToGateway(networkName)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                // On Lollipop and later, a received Wi-Fi connected broadcast first goes through
                // the mobile-data prompt. Earlier versions move on directly.
                if (!wifiChangeReceived) {
                    proceedToNextPage();
                } else {
                    showMobileDataDialog();
                }

            } else {
                proceedToNextPage();
            }
        } else if (getActivity() != null && !((LightifyActivity) getActivity()).hasLocationPermission()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                if (!wifiChangeReceived) {
                    proceedToNextPage();
                } else {
                    showMobileDataDialog();
                }

            } else {
                proceedToNextPage();
            }
        } else {
            logger.logDebug("you are not connected to gateway SSID");
            ToastFactory.showShortText(MainApplication.getLocalizedString(R.string.error_gateway_AP_not_connected) + " " + networkName);
        }
    }

    /**
     * Shows opt in for mobile data turn off.
     */
    private void showMobileDataDialog() {
        // When mobile data is off, the page moves on at once. When it is on, the dialog's only
        // button opens the data usage settings and does not continue the flow.
        if (NetworkUtil.isMobileDataConnected()) {
            dialog = DialogFactory.showSingleButtonDialogWithHeader("Turn off mobile data dialog", getActivity(),
                    R.string.turn_off_mobile_data_instruction,
                    R.string.turn_off_mobile_data_title,
                    R.string.trun_off_mobile_data_settings_btn, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            Intent intentBuilder = new Intent(Intent.ACTION_MAIN);
                            // Uses an explicit settings component. ActivityNotFoundException is
                            // caught because a device may lack this screen, and the user simply
                            // stays on the page.
                            intentBuilder.setClassName("com.android.settings", "com.android.settings.Settings$DataUsageSummaryActivity");
                            try {
                                startActivity(intentBuilder);
                            } catch (ActivityNotFoundException e) {
                                logger.logWarning("Data usage settings screen not available");
                            }
                        }
                    }, false);
        } else {
            proceedToNextPage();
        }
    }


    private void proceedToNextPage() {

        // Starts the command executor with the configured device URL before this page decides
        // whether to switch.
        CommandExecutor.start(new GatewayConfig(Config.getInstance().getSystemConfig().getDeviceNexusUrl()));
        // The target is the bare SSID from Gateway.getSsidFromDeviceCode, compared
        // case-insensitively with the current SSID. A null current SSID counts as a mismatch.
        String ssidTarget = Gateway.getSsidFromDeviceCode(deviceCode);
        String ssidCurr = ConnectionManager.getInstance().getCurrentSsid();
        logger.logWarning("checking " + ssidCurr + " against target SSID : " + ssidTarget);
        // Without location permission, the page switches whatever the current SSID is. Flow type
        // 106 goes to the change-network page, and every other flow goes to home-network
        // selection. The resolved arguments are passed on in both cases.
        if ((ssidCurr != null && ssidCurr.equalsIgnoreCase(ssidTarget)) ||
                !((LightifyActivity) getActivity()).hasLocationPermission()) {

            if (OnBoardingGatewayActivity.flowType == 106) {
                ((OnBoardingGatewayActivity) getActivity()).getPageController().showPage("CHANGE_WIFI_NETWORK_PAGE_TAG", arguments);
            } else {
                ((OnBoardingGatewayActivity) getActivity()).getPageController().showPage("SELECT_HOME_WIFI_NETWORK_PAGE_TAG", arguments);
            }
        } else {
            ToastFactory.showShortText(MainApplication.getLocalizedString(R.string.error_gateway_AP_not_connected) + " " + networkName);
            // On a mismatch, the user is told which network to join and an NSD lookup runs for 10
            // × 1000 = 10000 ms for the gateway's service name.
            NSDManager.lookupGateway(10 * 1000, Gateway.getNsdServiceName(deviceCode), false);
        }
    }

    @Override
    public boolean handleBackPress() {
        // Always returns true, so the back press is consumed. The flow is exited only when the
        // activity says so.
        if (((OnBoardingGatewayActivity) getActivity()).shouldExitOnBack()) {
            OnboardingRouter.exitFlow(getActivity(), OnBoardingGatewayActivity.flowType);
        }
        return true;
    }

    @Override
    public void onNextPressed() {
        super.onNextPressed();
        // The activity's next action goes straight to the connection check and skips the
        // permission dialog that the page's own button can show.
        checkConnectionAndProceed();
    }

    @Override
    public void onSkipPressed() {
        super.onSkipPressed();
        // Skip opens the same confirm-or-settings dialog, so the user can still confirm the
        // connection from there.
        showWifiSettingsDialog();
    }

    @Override
    public int getTitleResId() {
        return R.string.ob_go_to_wifi_settings_indicator_text;
    }
}

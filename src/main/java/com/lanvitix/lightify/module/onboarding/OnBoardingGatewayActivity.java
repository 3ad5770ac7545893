/*
 * Hosts the gateway onboarding flow as a row of pages in a view pager, with the page list chosen
 * by the flow case. setupPager takes the case from the launching intent and stores it, or falls
 * back to the stored value, then builds the PagerController and the adapter and adds that case's
 * pages. The host forwards several things to the fragment of the current page: back presses,
 * location permission results and, through the registered listener, a request code 5 result. On
 * Lollipop and later, while the activity is resumed, each connectivity change is answered with a
 * Wi-Fi bind success or failure broadcast.
 */
package com.lanvitix.lightify.module.onboarding;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.wellevel.appengine.utils.ConfigurationUtils;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.module.connectivity.InternetConnectionChecker;
import com.lanvitix.lightify.utils.KeypadUtil;
import com.lanvitix.lightify.module.logger.ErrorLogger;

public class OnBoardingGatewayActivity extends OnboardingBaseActivity {

    /**
     * These two values are the same strings as ACTION_WIFI_CONNECTED and ACTION_WIFI_DISCONNECTED,
     * so a receiver filtering on either name matches. They are not final, so reassigning them
     * changes what the connectivity receiver sends.
     */
    public static String wifiBindFailureAction = "com.lanvitix.lightify.WIFI_BIND_FAILURE";
    public static String wifiBindSuccessAction = "com.lanvitix.lightify.WIFI_BIND_SUCCESS";
    public static final String ACTION_WIFI_CONNECTED = "com.lanvitix.lightify.WIFI_BIND_SUCCESS";
    public static final String ACTION_WIFI_DISCONNECTED = "com.lanvitix.lightify.WIFI_BIND_FAILURE";

    /** The case of the flow being shown (as currentCase), under the names the pages read it by. */
    public static int flowMode, flowType, onboardingMode;

    /**
     * Config key under which the case is stored, so that a launch without the case extra reopens
     * the last stored case.
     */
    public final String onboardingFlowKey = "ONBOARDING_FLOW";

    private ImageButton backButton;
    private BroadcastReceiver connectivityReceiver;
    /**
     * Set by a page through setTermsListener and called only from onActivityResult.
     */
    private TermsAndConditionsCheckListener termsListener;
    
    private OnboardingFragmentPagerAdapter pagerAdapter;
    private PagerController pagerController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gateway_onboarding);
        // Must run after setContentView, because both the action bar setup and the PagerController
        // look up views in this layout.
        initialize();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // onSuccess() returns the pager controller. Refreshing the adapter updates the indicator
        // count and the shown title through the adapter's notifyDataSetChanged.
        onSuccess().refreshAdapter();
    }

    private void initialize(){
        setupActionBar();
        setupPager();

        // Created once here, but registered only in onResume and unregistered in onPause, so it
        // only hears changes while the flow is in front.
        connectivityReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if(intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                    // Below Lollipop nothing is broadcast, so listeners for either action get no
                    // answer.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // The result of the bind picks which of the two actions is sent as a fresh
                        // broadcast.
                        if(!InternetConnectionChecker.bindToWifiNetwork()) {
                            sendBroadcast(new Intent(wifiBindFailureAction));
                        } else {
                            sendBroadcast(new Intent(wifiBindSuccessAction));
                        }
                    }
                }
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // An IllegalStateException raised while unregistering is logged rather than let
            // through.
            unregisterReceiver(connectivityReceiver);
        } catch (IllegalStateException e) {
            ErrorLogger.logError(e);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        KeypadUtil.hideKeypad(this);
    }

    private void setupActionBar() {
        // The title is blanked and the back button is tinted white and wired to onBackPressed, so
        // it uses the same back logic as the hardware key.
        View abLayout = MainApplication.inflateLayout(this, R.layout.ob2_action_bar_onboarding);
        TextView title = (TextView) abLayout.findViewById(R.id.action_bar_title);
        title.setText("");
        backButton = (ImageButton)abLayout.findViewById(R.id.back_btn);
        backButton.setColorFilter(Color.WHITE);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void setupPager() {
        // The case extra wins and is stored. A missing extra (-1) reads the stored value, which
        // defaults to -1. For example, a launch with 102 stores 102, and a later launch without
        // the extra reads 102 back. If neither is present, the case stays -1 and the default
        // branch adds no pages.
        currentCase = getIntent().getIntExtra(caseExtraKey, -1);
        if (currentCase != -1) {
            ConfigurationUtils.getInstance().setInt(onboardingFlowKey, currentCase);
        } else {
            currentCase = ConfigurationUtils.getInstance().getInt(onboardingFlowKey, -1);
        }
        // currentCase is the static field of the base activity, so the case is visible to pages
        // and the router without a reference to this instance.
        flowMode = flowType = onboardingMode = currentCase;

        // The anonymous subclass supplies both showTitle forms, writing to the indicator title
        // TextView in this layout.
        pagerController = new PagerController(this, R.id.onboarding_viewpager, R.id.page_indicator_view, currentCase) {
            @Override
            public void showTitle(int resId) {
                ((TextView) (findViewById(R.id.page_indicator_title))).setText(resId);
            }

            @Override
            public void showTitle(String title) {
            ((TextView) (findViewById(R.id.page_indicator_title))).setText(title);

            }
        };
        // The adapter constructor attaches itself to the controller while it still has no pages.
        // Selecting page 0 at that point finds nothing and only logs it, which is why the title is
        // set again after the pages are added.
        pagerAdapter = new OnboardingFragmentPagerAdapter(pagerController, getSupportFragmentManager());


        //depending on case setup right pages
        Bundle b = getIntent().getBundleExtra(OnboardingBaseFragment.dataKey);

        // The order added here is the pager index and the indicator position. The tag strings must
        // match exactly, as written, the tags that pages pass to moveToPage, such as
        // "DEVICE_PAIR_PAGE_TAG".
        switch (currentCase) {
            case CASE_SETUP_NEW:
                pagerAdapter.addPage(new OnboardingPage("SCAN_QR_CODE_PAGE_TAG", ScanQRCodeFragment.newInstance(b, true)));
                pagerAdapter.addPage(new OnboardingPage("SIGN_UP_PAGE_TAG", SignUpFragment.newInstance()));
                pagerAdapter.addPage(new OnboardingPage("ACCOUNT_ACTIVATION_CODE_PAPE_TAG", AccountActivationFragment.newInstance()));
                pagerAdapter.addPage(new OnboardingPage("POWER_ON_GATEWAY_PAGE_TAG", PowerOnGatewayFragment.newInstance()));
                pagerAdapter.addPage(new OnboardingPage("CONNECT_TO_GATEWAY_AP_PAGE_TAG", ConnectToGatewayWIFIInstructionFragment.newInstance()));
                pagerAdapter.addPage(new OnboardingPage("SELECT_HOME_WIFI_NETWORK_PAGE_TAG", SelectHomeWIFINetworkFragment.newInstance()));
                pagerAdapter.addPage(new OnboardingPage(PairDeviceInstructionFragment.pageTag, PairDeviceInstructionFragment.newInstance()));
                pagerAdapter.addPage(new OnboardingPage("DEVICE_PAIR_PAGE_TAG", DevicePairingFragment.newInstance()));
                break;
            case CASE_SETUP_EXISTING:
                pagerAdapter.addPage(new OnboardingPage("SCAN_QR_CODE_PAGE_TAG", ScanQRCodeFragment.newInstance(b, false)));
                pagerAdapter.addPage(new OnboardingPage("POWER_ON_GATEWAY_PAGE_TAG", PowerOnGatewayFragment.newInstance()));
                pagerAdapter.addPage(new OnboardingPage("CONNECT_TO_GATEWAY_AP_PAGE_TAG", ConnectToGatewayWIFIInstructionFragment.newInstance()));
                pagerAdapter.addPage(new OnboardingPage("SELECT_HOME_WIFI_NETWORK_PAGE_TAG", SelectHomeWIFINetworkFragment.newInstance()));
                pagerAdapter.addPage(new OnboardingPage(PairDeviceInstructionFragment.pageTag, PairDeviceInstructionFragment.newInstance()));
                pagerAdapter.addPage(new OnboardingPage("DEVICE_PAIR_PAGE_TAG", DevicePairingFragment.newInstance()));
                break;
            case CASE_CHANGE_NETWORK:
                pagerAdapter.addPage(new OnboardingPage("CHANGE_WIFI_NETWORK_PAGE_TAG", ChangeWifiNetworkFragment.newInstance(b)));
                break;
            case CASE_PAIR_DEVICE:
                pagerAdapter.addPage(new OnboardingPage(PairDeviceInstructionFragment.pageTag, PairDeviceInstructionFragment.newInstance()));
                pagerAdapter.addPage(new OnboardingPage("DEVICE_PAIR_PAGE_TAG", DevicePairingFragment.newInstance()));
                break;
            case CASE_ACTIVATE_ACCOUNT:
                pagerAdapter.addPage(new OnboardingPage("ACCOUNT_ACTIVATION_CODE_PAPE_TAG", AccountActivationFragment.newInstance()));
                pagerAdapter.addPage(new OnboardingPage("SCAN_QR_CODE_PAGE_TAG", ScanQRCodeFragment.newInstance(b, false)));
                pagerAdapter.addPage(new OnboardingPage("POWER_ON_GATEWAY_PAGE_TAG", PowerOnGatewayFragment.newInstance()));
                pagerAdapter.addPage(new OnboardingPage("CONNECT_TO_GATEWAY_AP_PAGE_TAG", ConnectToGatewayWIFIInstructionFragment.newInstance()));
                pagerAdapter.addPage(new OnboardingPage("SELECT_HOME_WIFI_NETWORK_PAGE_TAG", SelectHomeWIFINetworkFragment.newInstance()));
                pagerAdapter.addPage(new OnboardingPage(PairDeviceInstructionFragment.pageTag, PairDeviceInstructionFragment.newInstance()));
                pagerAdapter.addPage(new OnboardingPage("DEVICE_PAIR_PAGE_TAG", DevicePairingFragment.newInstance()));
                break;
            // For this case the PagerController hides the page indicator.
            case CASE_CONNECT_AP:
                pagerAdapter.addPage(new OnboardingPage("CONNECT_TO_GATEWAY_AP_PAGE_TAG", ConnectToGatewayWIFIInstructionFragment.newInstance(b)));
                pagerAdapter.addPage(new OnboardingPage("CHANGE_WIFI_NETWORK_PAGE_TAG", ChangeWifiNetworkFragment.newInstanceForDevice()));
                break;
            // An unknown case, or -1, leaves the adapter empty.
            default:
                break;
        }

        // Pages are added without notifying the adapter, so this single call pushes the count to
        // the indicator and shows the title of the current page, index 0.
        pagerAdapter.notifyDataSetChanged();

    }


    public PagerController onSuccess(){
        return pagerController;
    }

    @Override
    public void onBackPressed() {
        KeypadUtil.hideKeypad(this);

        // The current page decides first, and the base fragment answers false. When the page does
        // not handle it, the user is sent to the device home launcher; this activity is not
        // finished.
        if (!(pagerController.getCurrentPage().fragment.handleBackPress())) {
            ErrorLogger.logDebug("because the fragment did not handle onBackPressed() so taking you to landing page");
            OnboardingRouter.exitToHomeLauncher(this);

        }
    }

    /**
     * Both setters store the same single listener, so a later call replaces an earlier one.
     */
    public void setTermsListener(TermsAndConditionsCheckListener listener) {
        termsListener = listener;
    }

    public void setTermsAndConditionsCheckListener(TermsAndConditionsCheckListener listener) {
        setTermsListener(listener);
    }

    /**
     * This getter and the three below all return the same controller as onSuccess().
     */
    public PagerController getPageController() {
        return pagerController;
    }

    public PagerController getPageNavigator() {
        return pagerController;
    }

    public PagerController getPageManager() {
        return pagerController;
    }

    public PagerController getNavigator() {
        return pagerController;
    }

    /** A page may leave the flow on back while the back button is offered. */
    public boolean shouldExitOnBack() {
        return isBackButtonVisible();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 5 with RESULT_OK reaches the listener; any other code or result, or a
        // missing listener, is ignored.
        if (null != termsListener) {
            if (requestCode == 5 && resultCode == Activity.RESULT_OK) {
                termsListener.onAccepted();
            }
        }
    }

    /**
     * Hiding the button also removes its click listener. Showing it installs a new one that calls
     * onBackPressed. isBackButtonVisible reads the state back from this visibility.
     */
    public void setBackButtonVisible(boolean visible) {
        backButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        backButton.setOnClickListener(visible ? new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        } : null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ErrorLogger.logDebug("Received response for request permission result");

        // Only the page on screen gets the permission outcome, so a page must be current when its
        // request returns.
        OnboardingBaseFragment fragment = pagerController.getCurrentPage().fragment;
        switch (requestCode) {
            // For request code 2 the outcome is judged by hasLocationPermission(), not by
            // grantResults. Other codes are ignored.
            case 2:
                if (hasLocationPermission()) {
                    ErrorLogger.logDebug("Received response for Location permission request.");

                    if(null != fragment) {
                        fragment.onLocationPermissionGranted();
                    }
                } else {
                    if(null != fragment) {
                        fragment.onLocationPermissionDenied();
                    }
                }
                break;
        }
    }

    /**
     * callback upon user clicks on button
     */
    public interface TermsAndConditionsCheckListener {
        public void onAccepted();
    }

    public boolean isBackButtonVisible() {
        return backButton.getVisibility() == View.VISIBLE;
    }
}

/*
 * Base for every onboarding page. It declares the two methods PagerController relies on: the title
 * resource and setInputData, which takes a bundle that may be null. It also holds the shared
 * bundle and config key names, and default hooks for permission results, next, skip and back.
 * Lifecycle callbacks are logged by class name, the keypad is hidden on start, and periodic
 * updates are stopped on resume.
 */
package com.lanvitix.lightify.module.onboarding;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.os.AsyncTaskCompat;

import com.lanvitix.lightify.base.BaseSupportFragment;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.periodicupdate.PeriodicUpdateService;
import com.lanvitix.lightify.utils.KeypadUtil;

abstract class OnboardingBaseFragment extends BaseSupportFragment {

    /**
     * gatewayPasswordKey and deviceCodeKey are config keys that the router clears to "".
     * deviceCodeKey is also a bundle key in startChangeWifiNetwork.
     */
    public static final String gatewayPasswordKey = "_gateway_password";
    public static final String wifiConfigInProgressKey = "IS_WIFI_CONFIG_IN_PROGRESS";
    public static final String deviceCodeKey = "_device_code";

    /**
     * dataKey names the intent extra that holds the bundle handed to the first pages.
     * regionCheckKey and accountActivatedKey are put into that bundle by the router.
     */
    protected static final String dataKey = "_data";
    protected static final String deviceIdKey = "_device_id";
    protected static final String emailKey = "_email";
    protected static final String screenNameKey = "_screen_name";
    protected static final String regionCheckKey = "_is_region_being_checked";
    protected static final String accountActivatedKey = "_account_activated";
    /**
     * Static, so one value is shared by all page instances.
     */
    protected static boolean enabled = true;
    /** Whether the flow checks the gateway's region against the account's (set by the QR page). */
    protected static boolean isRegionBeingChecked = true;

    /**
     * getClass() tags the logger with the concrete page class, not this base class.
     */
    protected Logger logger = new Logger(getClass());
    protected boolean initialized = false;
    /**
     * Handler() binds to the looper of the thread that constructs the fragment.
     */
    protected final Handler handler = new Handler();

    /**
     * Read by PagerController whenever a page is selected or the page count is pushed.
     */
    abstract public int getTitleResId();
    /**
     * Called by moveToPage and refreshPage, with null when navigateToPage is used.
     */
    abstract public void setInputData(Bundle data);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Also runs when refreshPage calls onStart directly on a page.
        KeypadUtil.hideKeypad(getActivity());
        logger.logVerbose("onStart called " + getClass().getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
        logger.logVerbose("onResume called " + getClass().getSimpleName());
        PeriodicUpdateService.stopPeriodicUpdate();
    }

    @Override
    public void onPause() {
        super.onPause();
        logger.logVerbose("onPause called " + getClass().getSimpleName());
    }

    @Override
    public void onStop() {
        super.onStop();
        logger.logVerbose("onStop called " + getClass().getSimpleName());
    }

    protected void updateActivityBackButton(boolean visible) {
        // The host must be OnBoardingGatewayActivity. A detached fragment has no activity and does
        // nothing.
        OnBoardingGatewayActivity activity = (OnBoardingGatewayActivity) getActivity();
        if (null != activity) {
            activity.setBackButtonVisible(visible);
        }
    }

    protected void logout() {
        // The logout task runs on the parallel executor. Sign-in opens only if the fragment is
        // still added when it succeeds, because getActivity() would otherwise be unusable.
        AsyncTaskCompat.executeParallel(new LogoutTask(getActivity()) {
            @Override
            public void onSuccess(Boolean result) {
                if (OnboardingBaseFragment.this.isAdded()) {
                    OnboardingRouter.openSignIn(OnboardingBaseFragment.this.getActivity());
                }

            }
        });

    }

    /**
     * Notified when a gateway code has been scanned
     */
    public interface GatewayQRCodeScannedListener{
        void onQRCodeScanned(String code, Bitmap image);
    }

    public void onLocationPermissionDenied() {
        //use this if you want to see action on location permission deny
    }

    public void onLocationPermissionGranted() {
        //use this if you want to see action on location permission grant
    }

    /** The page's "next" action. */
    public void onNextPressed() {
    }

    /** The page's "skip" action. */
    public void onSkipPressed() {
    }

    //use this to handle onBackPressed; return true when the fragment handled it
    public boolean handleBackPress() {
        // false makes the host leave to the device home launcher.
        return false;
    }
}

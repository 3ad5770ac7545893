/*
 * Static entry points that start or leave onboarding. Each starter builds an intent for
 * OnBoardingGatewayActivity with a case code under caseExtraKey and, for some cases, a bundle
 * under dataKey. Other methods go to the home screen, the landing page, sign-in or the device home
 * launcher. The lower half holds public names that each forward to one of these starters.
 */
package com.lanvitix.lightify.module.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.wellevel.appengine.utils.ConfigurationUtils;
import com.lanvitix.lightify.HomeScreenActivity;
import com.lanvitix.lightify.LandingPageActivity;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.SignInActivity;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.periodicupdate.PeriodicUpdateService;
import com.lanvitix.lightify.utils.LightifyUtility;

public class OnboardingRouter {

    /**
     * Case 101, with a new bundle whose region check flag is true.
     */
    public static void startNewGatewayOnboarding(final Activity activity) {
        Intent intent = new Intent(activity, OnBoardingGatewayActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(OnBoardingGatewayActivity.caseExtraKey, OnBoardingGatewayActivity.CASE_SETUP_NEW);
        Bundle b = new Bundle();
        b.putBoolean(OnboardingBaseFragment.regionCheckKey, true);
        intent.putExtra(OnboardingBaseFragment.dataKey, b);
        MainApplication.launchActivity(activity, intent, true);
    }

    public static void startExistingGatewayOnboarding(final Activity activity, Bundle data) {
        // The stored device code and gateway password are reset to "" first. data must be
        // non-null, and it is changed in place.
        ConfigurationUtils.getInstance().setString(OnboardingBaseFragment.deviceCodeKey, "");
        ConfigurationUtils.getInstance().setString(OnboardingBaseFragment.gatewayPasswordKey,"");
        Intent intent = new Intent(activity, OnBoardingGatewayActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(OnBoardingGatewayActivity.caseExtraKey, OnBoardingGatewayActivity.CASE_SETUP_EXISTING);
        data.putBoolean(OnboardingBaseFragment.regionCheckKey, false);
        data.putBoolean(OnboardingBaseFragment.accountActivatedKey, true);
        intent.putExtra(OnboardingBaseFragment.dataKey, data);
        MainApplication.launchActivity(activity, intent, true);
    }

    public static void openSignIn(final Activity activity) {
        Intent intent = new Intent(activity, SignInActivity.class);
        // NEW_TASK with CLEAR_TASK clears the task, so sign-in becomes its only activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        MainApplication.launchActivity(activity, intent, true);
    }

    public static void startChangeWifiNetwork(final Activity activity) {
        // This starter adds no CLEAR_TOP flag, unlike the other flow starters.
        Intent intent = new Intent(activity, OnBoardingGatewayActivity.class);
        intent.putExtra(OnBoardingGatewayActivity.caseExtraKey, OnBoardingGatewayActivity.CASE_CHANGE_NETWORK);
        Bundle data = new Bundle();
        // The device code is passed only when a gateway and its code exist, with "-00" appended;
        // "X1" becomes "X1-00". Otherwise the bundle is empty.
        if(Devices.getInstance().getGateway() != null &&
                Devices.getInstance().getGateway().getDeviceCode() != null) {
            data.putString(OnboardingBaseFragment.deviceCodeKey, Devices.getInstance().getGateway().getDeviceCode() + "-00");
        }

        intent.putExtra(OnboardingBaseFragment.dataKey, data);
        MainApplication.launchActivity(activity, intent, false);
    }

    /**
     * No data bundle is sent, so the pair-instruction page resolves the device id from the
     * gateway.
     */
    public static void startPairDevice(final Activity activity) {
        Intent intent = new Intent(activity, OnBoardingGatewayActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(OnBoardingGatewayActivity.caseExtraKey,
                OnBoardingGatewayActivity.CASE_PAIR_DEVICE);

        MainApplication.launchActivity(activity, intent, false);
    }

    /**
     * Use this call when exiting from onboarding directly onto home screen
     * @param activity
     */
    public static void goHome(final Activity activity, int caseId) {
        // The steps run in order: reset the OTA message, turn on auto login when remember-me is
        // set, then unpause periodic updates.
        LightifyUtility.resetOtaUpdateMsg();
        /**
         * auto login or remember me is enabled then set the auto login
         */
        if (LightifyUtility.isRememberMe()) {
            LightifyUtility.setAutoLogin(true);
        }
        PeriodicUpdateService.setPaused(false);

        Intent intent = new Intent(activity, HomeScreenActivity.class);
        // Every case except pair-device marks the home screen as a first entry.
        if (caseId != OnboardingBaseActivity.CASE_PAIR_DEVICE) {
            intent.putExtra("isFirstEntry", 1);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        MainApplication.launchActivity(activity, intent,true);
    }

    public static void startAccountActivation(final Activity activity) {
        Intent intent = new Intent(activity, OnBoardingGatewayActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(OnBoardingGatewayActivity.caseExtraKey, OnBoardingGatewayActivity.CASE_ACTIVATE_ACCOUNT);
        MainApplication.launchActivity(activity, intent, true);
    }

    public static void goLandingPage(final Activity activity) {
        // Without an activity the app context is used, and NEW_TASK is required to start an
        // activity from a non-activity context. Nothing is finished then.
        Context context = (activity == null) ? MainApplication.getAppContext() : activity;
        Intent intent = new Intent(context, LandingPageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (activity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        if (activity != null) {
            activity.finish();
        }
    }

    public static void exitToHomeLauncher(Activity activity) {
        // Only brings the device home screen to the front; the calling activity stays as it is.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * The bundle is passed on as given and may be null.
     */
    public static void startConnectToGateway(final Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, OnBoardingGatewayActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(OnBoardingGatewayActivity.caseExtraKey, OnBoardingGatewayActivity.CASE_CONNECT_AP);
        intent.putExtra(OnboardingBaseFragment.dataKey, bundle);
        MainApplication.launchActivity(activity, intent, true);
    }

    // ----- the forms the screens call -----

    /** A new user signs up and sets up a new gateway. */
    public static void startOnboarding(final Activity activity) {
        startNewGatewayOnboarding(activity);
    }

    /** A signed-in user without a gateway sets one up, starting with its QR code. */
    public static void startOnboarding(final Activity activity, Bundle data) {
        startExistingGatewayOnboarding(activity, data);
    }

    /**
     * Same effect as startOnboarding(activity, data).
     */
    public static void routeToQrScan(final Activity activity, Bundle data) {
        startExistingGatewayOnboarding(activity, data);
    }

    /** Signing in failed because the account is not activated yet. */
    public static void routeOnSignInError(final Activity activity) {
        startAccountActivation(activity);
    }

    public static void startWifiReconfiguration(final Activity activity) {
        startChangeWifiNetwork(activity);
    }

    /** The gateway is in pairing mode: the user is shown how to pair the devices. */
    public static void routeAfterPairing(final Activity activity) {
        startPairDevice(activity);
    }

    /**
     * Same as routeAfterPairing.
     */
    public static void routeAfterGatewayPairing(final Activity activity) {
        startPairDevice(activity);
    }

    /** The flow of this case is over: the home screen follows. */
    public static void route(final Activity activity, int caseId) {
        goHome(activity, caseId);
    }

    /**
     * Same as route.
     */
    public static void exitFlow(final Activity activity, int caseId) {
        goHome(activity, caseId);
    }

    /** The user goes on without waiting for the gateway to come online. */
    public static void continueOnboarding(final Activity activity, Bundle data) {
        // data is ignored; the case comes from the static currentCase.
        goHome(activity, OnboardingBaseActivity.currentCase);
    }

    public static void returnToStart(final Activity activity) {
        goLandingPage(activity);
    }
}

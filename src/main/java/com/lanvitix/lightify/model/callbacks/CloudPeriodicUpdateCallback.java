/*
 * Handles the result of a periodic cloud refresh of the user's devices. On success it records the
 * login time and notifies LocalCloudSwitchManager. Then, unless AbstractDevice reports a state
 * change in progress, it either handles a missing gateway, or updates the gateway upgrade dialog
 * and broadcasts PERIODIC_UPDATE_COMPLETED. On error it branches by code: 106, 2003 and 2001 try
 * to renew the session with stored credentials through SessionRenewCallback; 107 handles a missing
 * gateway; 111 and 311 go to the user-not-exist handler; any other code, or no internet, counts as
 * a failed update. The gatewayUpdating flag, noGatewayCount and the renew retry count live on the
 * instance, so they only carry across refreshes when one instance handles them all.
 */
package com.lanvitix.lightify.model.callbacks;

import android.content.Intent;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.factory.LightifyFactory;
import com.lanvitix.lightify.gateway.refined.LocalCloudSwitchManager;
import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Gateway;
import com.lanvitix.lightify.model.impl.UserDetails;
import com.lanvitix.lightify.module.connectivity.InternetConnectionChecker;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.module.onboarding.OnboardingBaseActivity;
import com.lanvitix.lightify.utils.LightifyUtility;

public class CloudPeriodicUpdateCallback implements FetchLightBulbsCallback {

    /**
     * There is one renew handler per instance, so its retry count carries over between
     * expired-session errors and is reset only by a successful renewal.
     */
    private final SessionRenewCallback sessionRenewCallback = new SessionRenewCallback();
    /**
     * Becomes true while an upgrade is seen running, so a later refresh can log that the upgrade
     * has finished.
     */
    private boolean gatewayUpdating;
    private Logger logger = new Logger(CloudPeriodicUpdateCallback.class);
    /**
     * Counts no-gateway reports since the last forced broadcast. It is not reset when a gateway is
     * found.
     */
    private int noGatewayCount = 0;

    @Override
    public void restoreSession() {
        try {
            logger.logInfo("CloudPeriodicUpdateCallback: onSuccess: refresh user devices successful.");
            // The timestamp is set before the state lock is taken, so it is recorded even when the
            // gateway handling below is skipped.
            LightifyUtility.setLastLoginTimestamp(System.currentTimeMillis());
            LocalCloudSwitchManager.getInstance().onPeriodicUpdateSuccess();
            // isStateChanging is read while holding AbstractDevice's state lock. While a change is
            // in progress, this refresh skips the gateway check and the completion broadcast.
            synchronized (AbstractDevice.getStateLock()) {
                if (!AbstractDevice.isStateChanging()) {
                    final Gateway gateway = Devices.getInstance().getGateway();
                    if (!Devices.getInstance().hasGateway() || gateway == null) {
                        logger.logDebug("no gateway found in the account, navigating to QR Scan");
                        handleNoGateway();
                    } else {
                        this.updateGatewayProgress(gateway);
                        final Intent intent = new Intent("com.lanvitix.lightify.PERIODIC_UPDATE_COMPLETED");
                        MainApplication.getAppContext().sendBroadcast(intent);
                        logger.logInfo("CloudPeriodicUpdateCallback: onSuccess: broadcast sent.");
                    }

                }
            }
        } catch (Exception e) {
            // Any failure is logged and swallowed, so the refresh caller never receives an
            // exception from here.
            logger.logError(e);
        }
    }

    @Override
    public void onError(WellevelError errorMsg) {
        try {
            logger.logDebug("Logout::CloudPeriodicUpdateCallback: onError: " + errorMsg.getErrorCode() + " : " + errorMsg.getErrorMessage());
            // Without internet the error is reported as a plain update failure, whatever its code,
            // and no renewal is attempted.
            if (InternetConnectionChecker.isInternetAvailable()) {
                // Errors that arrive after the session manager reports no login are dropped
                // without any user feedback.
                if (LightifyFactory.getSessionManager().isLoggedIn()) {
                    if (errorMsg.getErrorCode() == 106
                            || errorMsg.getErrorCode() == 2003
                            || errorMsg.getErrorCode() == 2001) {
                        // The session is renewed silently only when remember-me is set and the
                        // user is marked logged in; otherwise the user is logged out with the
                        // invalid-token message.
                        if (LightifyUtility.isRememberMe() && LightifyUtility.isUserLoggedIn()) {
                            // Sets the changing-state flag under this class's name before the
                            // login. SessionRenewCallback clears it on success and on each error.
                            AbstractDevice.setChangingState(CloudPeriodicUpdateCallback.class.getName(), true);
                            final UserDetails userDetails = new UserDetails(LightifyUtility.getEmail(), LightifyUtility.getPassword(), 2058);
                            LightifyFactory.getSessionManager().login2(userDetails, sessionRenewCallback);
                        } else {
                            MainApplication.logoutWithMessage(R.string.error_invalid_security_token);
                        }
                    } else if (errorMsg.getErrorCode() == 107) {
                        handleNoGateway();
                    } else if (errorMsg.getErrorCode() == 111 || errorMsg.getErrorCode() == 311) {
                        MainApplication.handleUserNotExist();
                    } else {
                        // Any other code counts as an ordinary failed refresh.
                        LocalCloudSwitchManager.getInstance().onPeriodicUpdateFailure();
                    }

                } else {
                    logger.logDebug("CloudPeriodicUpdateCallback: onError: User session no longer valid");
                    // no need to show the error
                }

            } else {
                LocalCloudSwitchManager.getInstance().onPeriodicUpdateFailure();
            }

        } catch (Exception e) {
            logger.logError(e);
        }
    }

    /**
     * Runs for each no-gateway result, whether from an empty account on success or from error 107.
     * The first call broadcasts NO_GATEWAY_FOUND only if the home screen was visited, there is
     * still no gateway and the user is logged in. The second call broadcasts unconditionally and
     * resets the count. Example: count 0 becomes 1 with the conditional check; 1 becomes 2, which
     * broadcasts and goes back to 0.
     */
    protected void handleNoGateway() {
        noGatewayCount++;
        if (noGatewayCount >= 2) {
            noGatewayCount = 0;
            Intent intent = new Intent("com.lanvitix.lightify.NO_GATEWAY_FOUND");
            MainApplication.getAppContext().sendBroadcast(intent);
        } else {
            if (OnboardingBaseActivity.screenState.homeScreenVisited) {
                if ((Devices.getInstance().getGateway() == null) && (LightifyUtility.isUserLoggedIn())) {
                    logger.logInfo("CloudPeriodicUpdateCallback: NO_GATEWAY_ACTION: No gateway is attached to account. move to onboarding.");
                    Intent intent = new Intent("com.lanvitix.lightify.NO_GATEWAY_FOUND");
                    MainApplication.getAppContext().sendBroadcast(intent);
                }
            }
        }

    }

    /**
     * While an upgrade is in progress, shows the upgrade progress dialog on the current activity.
     * Otherwise it dismisses the dialog on every refresh, whether or not it was shown, and clears
     * gatewayUpdating.
     */
    private void updateGatewayProgress(Gateway gateway) {
        if (gateway != null) {
            if (gateway.isOta1UpgradeInProgress()) {// its not completed yet
                logger.logInfo("DCCI: gateway upgrades handler: Gateway update in progress");
                gatewayUpdating = true;
                DialogFactory.showGatewayUpdateProgress("Gateway upgrade progress", MainApplication.getCurrentActivity(), gateway);
                logger.logInfo("Gateway update in progress: progress dialog created");
            } else {
                // completed now. toggle the flag if necessary
                if (gatewayUpdating == true) {
                    logger.logInfo("DCCI: gateway upgrades handler: Gateway update has completed. Error or success not known yet.");
                    gatewayUpdating = false;
                }

                DialogFactory.dismissGatewayUpdateProgress();
            }
        }
    }

    /**
     * Retries sign-in after an expired session. Each error first clears the changing-state flag;
     * if fewer than four retries have been used, it sets the flag again and logs in again with
     * itself as the callback. Example: errors with retryCount 0 to 3 each retry, and the count
     * ends at 4. The fifth error logs the user out unless its code is 2008, in which case it just
     * stops.
     */
    private class SessionRenewCallback implements UserLoginCallback {
        private final int maxRetries = 4;
        private int retryCount = 0;

        @Override
        public void onError(WellevelError errorMsg) {
            AbstractDevice.setChangingState(CloudPeriodicUpdateCallback.class.getName(), false);
            if (retryCount >= maxRetries) {
                if (errorMsg.getErrorCode() != 2008) {
                    MainApplication.logoutWithMessage(R.string.error_invalid_security_token);
                }
            } else {
                AbstractDevice.setChangingState(CloudPeriodicUpdateCallback.class.getName(), true);
                final UserDetails userDetails = new UserDetails(LightifyUtility.getEmail(), LightifyUtility
                        .getPassword(), 2058);
                LightifyFactory.getSessionManager().login2(userDetails, this);
                retryCount++;
            }
        }

        @Override
        public void onSuccess() {
            // A success restores the full retry budget for later expirations.
            retryCount = 0;
            AbstractDevice.setChangingState(CloudPeriodicUpdateCallback.class.getName(), false);
        }
    }
}

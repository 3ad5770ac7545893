/*
 * Handles a failed Wellevel request before, or instead of, passing it to the wrapped
 * LightifyCallback. onResponse clears this class's changing-state flag and then branches by code.
 * Some codes are forwarded as they are or with the network-issue text, 2008 is dropped, and other
 * codes get a user-facing message. Codes 106, 2003 and 2001 start a background sign-in with stored
 * credentials through RestoreSessionCallback, or log the user out. The remaining errors may show a
 * toast and then reach the callback. A successful restore is reported to the callback as error
 * 9001 with the session-restored message.
 */
package com.lanvitix.lightify.model.callbacks;

import android.content.Intent;
import android.text.Html;
import android.text.SpannableString;
import android.widget.Toast;

import com.wellevel.appengine.callback.WellevelErrorCallback;
import com.wellevel.appengine.exception.WellevelError;
import com.wellevel.appengine.utils.CommonUtils;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.factory.LightifyFactory;
import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.UserDetails;
import com.lanvitix.lightify.module.dialog.ToastFactory;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.utils.LightifyUtility;
import com.lanvitix.lightify.utils.NetworkUtil;

/**
 * Lightify implementation of the ErrorCallback
 */
public class LightifyErrorCallback implements WellevelErrorCallback {

    /**
     * May be null; every forward checks it first.
     */
    private LightifyCallback callback;
    private Logger logger = new Logger(LightifyErrorCallback.class);
    /**
     * A toast is shown only when this is set and the final message is non-empty. It is reached
     * only by codes outside the early returns and the session-expiry case.
     */
    private boolean showToast = false;
    private boolean silent = false;
    /**
     * Passed straight to ToastFactory; it defaults to Toast.LENGTH_SHORT.
     */
    private int toastDuration = Toast.LENGTH_SHORT;

    public LightifyErrorCallback(final LightifyCallback callback) {
        this.callback = callback;
    }

    public LightifyErrorCallback(final LightifyCallback callback, final boolean silent) {
        this.callback = callback;
        this.silent = silent;
    }

    public LightifyErrorCallback(final LightifyCallback callback, final boolean silent, final boolean toast) {
        this.callback = callback;
        this.showToast = toast;
        this.silent = silent;
    }

    public LightifyErrorCallback(final LightifyCallback callback, final boolean silent, final boolean toast
            , final int toastDuration) {
        this.callback = callback;
        this.showToast = toast;
        this.silent = silent;
        this.toastDuration = toastDuration;
    }

    /**
     * @param showErrorToast show in Toast the message of received error
     */
    public LightifyErrorCallback(final boolean showErrorToast, final LightifyCallback callback) {
        this.showToast = showErrorToast;
        this.callback = callback;
    }

    @Override
    public void onResponse(final WellevelError error) {
        try {
            // Code 2008 is logged at debug level and ignored below; every other error is logged as
            // an error.
            if (error.getErrorCode() == 2008) {
                logger.logDebug(error.getMessage());
            } else {
                logger.logError(error);
            }
            // The flag is cleared for every error, before any branch returns.
            AbstractDevice.setChangingState(LightifyErrorCallback.class.getName(), false);
            // 2002 and 2006 get the network-issue text and go straight to the callback, with no
            // toast and no session handling.
            if ((error.getErrorCode() == 2002)
                    || (error.getErrorCode() == 2006)) {
                error.setErrorMessage(MainApplication.getStringResource(R.string.error_network_issue));
                if (callback != null) {
                    callback.onError(error);
                }
                return;
            }
            // 2008 reaches neither the callback nor a toast.
            if (error.getErrorCode() == 2008) {
                return;
            }

            // 2015 and 2005 are forwarded with their original message and no toast.
            if (error.getErrorCode() == 2015) {
                if (callback != null) {
                    callback.onError(error);
                }
                return;
            }
            if (error.getErrorCode() == 2005) {
                if (callback != null) {
                    callback.onError(error);
                }
                return;
            }
            // Only the first matching test rewrites the message, so a message containing the login
            // stub text takes precedence over every code check after it.
            if (error.getErrorMessage().contains(MainApplication.getStringResource(R.string.jelly_bean_error_unvalid_login_stub))) {
                error.setErrorMessage(MainApplication.getStringResource(R.string.sign_in_invalid_login_jb_error));
            } else if (error.getErrorCode() == 206) {
                error.setErrorMessage(MainApplication.getStringResource(R.string.cloud_error_duplicate_username_206));
            } else if (error.getErrorCode() == 146
                    || error.getErrorMessage().contains(MainApplication.getStringResource(R.string.http_error_timeout))
                    || error.getErrorMessage().contains(MainApplication.getStringResource(R.string.error_gateway_command))
                    || error.getErrorMessage().contains(MainApplication.getStringResource(R.string.error_socket_command))
                    ) {
                // Timeout-like and command errors keep their own text while the network is
                // connected, and become the network-issue text only when it is not.
                if (!NetworkUtil.isNetworkConnected()) {
                    error.setErrorMessage(MainApplication.getStringResource(R.string.error_network_issue));
                }
            } else if (error.getErrorMessage().contains(MainApplication.getStringResource(R.string.http_error_empty_response))) {
                error.setErrorMessage(MainApplication.getStringResource(R.string.error_network_issue));
            } else if (error.getErrorCode() == 101) {
                error.setErrorMessage(MainApplication.getStringResource(R.string.invalid_user_credentials_msg));
            } else if (error.getErrorCode() == 2008) {
                error.setErrorMessage("");
            } else if (error.getErrorCode() == 111 || error.getErrorCode() == 311) {
                error.setErrorMessage(MainApplication.getStringResource(R.string.user_not_exist_msg));
            }

            // The session is renewed in the background when remember-me and logged-in both hold,
            // or during onboarding. Otherwise the user is logged out, with the invalid-token
            // message only if they counted as logged in (-1 otherwise). The callback is not told
            // here in either case.
            if ((error.getErrorCode() == 106)
                    || (error.getErrorCode() == 2003)
                    || (error.getErrorCode() == 2001)) {
                if ((LightifyUtility.isRememberMe() && LightifyUtility.isUserLoggedIn()) || LightifyUtility.isOnBoarding()) {
                    logger.logInfo("Logout::6");
                    restoreSession();
                } else {
                    MainApplication.logoutWithMessage(LightifyUtility.isUserLoggedIn() ? R.string.error_invalid_security_token : -1);
                }
            } else {
                final String msg = error.getErrorMessage();

                // Errors carrying CommandCallbackManager's zclstatus prefix are only logged: no
                // toast and no callback.
                if (msg.toLowerCase().contains("zclstatus")) {
                    logger.logError(error);
                } else {
                    if (showToast && !msg.isEmpty()) {
                        logger.logInfo("Logout::5");
                        // The toast text is read inside the Runnable after all the rewrites above
                        // and is rendered through Html.fromHtml.
                        CommonUtils.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastFactory.showSpannableToast(new SpannableString(Html.fromHtml(error.getErrorMessage())), toastDuration);
                            }
                        });
                    }

                    // 2004 stops after the optional toast, 107 goes to the no-gateway check
                    // instead of the callback, and every other code reaches the callback.
                    if (error.getErrorCode() == 2004) {
                        return;
                    } else if (error.getErrorCode() == 107) {
                        handleNoGateway();
                    } else {
                        if (callback != null) {
                            callback.onError(error);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception here is reported and swallowed, and the callback is then not called.
            logger.reportError(e, true);
        }
    }

    /**
     * The sign-in result goes to the shared RestoreSessionCallback, not directly to the wrapped
     * callback.
     */
    private void restoreSession() {
        logger.logInfo("LightifyErrorCallback: Session EXPIRED. restoring user session...");
        final UserDetails userDetails = new UserDetails(LightifyUtility.getEmail(), LightifyUtility
                .getPassword(), 2058);
        LightifyFactory.getSessionManager().login2(userDetails, restoreSessionCallback);
    }

    /**
     * Broadcasts NO_GATEWAY_FOUND only when getGatewayId returns -1; unlike
     * CloudPeriodicUpdateCallback, there is no counter.
     */
    private void handleNoGateway() {
        if (Devices.getInstance().getGatewayId() == -1) {
            logger.logInfo("NO_GATEWAY_ACTION: No gateway is attached to account. move to onboarding.");
            Intent intent = new Intent("com.lanvitix.lightify.NO_GATEWAY_FOUND");
            MainApplication.getAppContext().sendBroadcast(intent);
        }
    }

    /**
     * Field initialisers run with the instance, so this exists before onResponse can use it. There
     * is one per instance, so retries accumulate across expirations.
     */
    private final RestoreSessionCallback restoreSessionCallback = new RestoreSessionCallback();

    /**
     * Retries the sign-in with stored credentials. Errors are ignored while
     * NetworkUtil.isConnectedToLightify is true, and also for codes 2008 and 2002. Example: with
     * retryCount 0 to 3, each qualifying error logs in again and increments the count; at 4 the
     * next qualifying error logs the user out. Every qualifying error, retried or not, also goes
     * to NetworkUtil.handleWellevelError.
     */
    private class RestoreSessionCallback implements UserLoginCallback {
        private final int maxRetries = 4;
        private int retryCount = 0;

        @Override
        public void onError(WellevelError errorMsg) {
            if (!NetworkUtil.isConnectedToLightify()) {
                if (errorMsg.getErrorCode() != 2008
                        && errorMsg.getErrorCode() != 2002) {
                    if (retryCount >= maxRetries) {
                        MainApplication.logoutWithMessage(R.string.error_invalid_security_token);
                    } else {
                        final UserDetails userDetails = new UserDetails(LightifyUtility.getEmail(), LightifyUtility
                                .getPassword(), 2058);
                        LightifyFactory.getSessionManager().login2(userDetails, this);
                        retryCount++;
                    }
                    NetworkUtil.handleWellevelError(errorMsg);
                }
            }
        }

        @Override
        public void onSuccess() {
            logger.logInfo("LightifyErrorCallback: Session RESTORED");
            final String message = MainApplication.getStringResource(R.string.error_session_expired_but_restored);
            // Success reaches the wrapped callback through onError as code 9001, since
            // LightifyCallback has no success method.
            final WellevelError error = new WellevelError(9001, message);
            if (callback != null) {
                callback.onError(error);
            }
            // The count is reset after notifying, so a later expiry gets four retries again.
            retryCount = 0;
        }
    }
}

/*
 * Runs the Nest sign-in in a web view, registers the returned token with the cloud account
 * service, and then waits for a Nest device to become known before opening the combined settings
 * screen. The path is: token received, updateToken, then GetDevicesTask polling. Errors go to
 * handleLoginFailure, which still opens settings if devices are already known. Each step first
 * checks onSuccess() and does nothing when it is true. Periodic refreshes also fetch bulbs and
 * open settings once a device appears.
 */
package com.lanvitix.lightify.module.nest;

import com.lanvitix.lightify.ui.view.nest.NestWebView;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.wellevel.appengine.account.callback.UpdateFederatedTokenSuccessCallback;
import com.wellevel.appengine.account.response.UpdateFederatedTokenResponse;
import com.wellevel.appengine.callback.WellevelErrorCallback;
import com.wellevel.appengine.device.callback.GetDevicesDetailSuccessCallback;
import com.wellevel.appengine.device.response.GetDevicesDetailResponse;
import com.wellevel.appengine.exception.WellevelError;
import com.wellevel.appengine.factory.ObjectFactory;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.factory.LightifyFactory;
import com.lanvitix.lightify.model.callbacks.FetchLightBulbsCallback;
import com.lanvitix.lightify.model.impl.CreateUserDevices;
import com.lanvitix.lightify.module.analytics.TrackerFactory;
import com.lanvitix.lightify.module.config.Config;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.task.Task;

public class NestLoginActivity extends NestBaseActivity {
    private Logger logger = new Logger(NestLoginActivity.class);
    private NestWebView webView;

    @Override
    public String getTrackingName() {
        return "NestLoginScreen";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nest_login);
        setupActionBarWithTitleRes(R.string.connect_with_nest);
        webView = (NestWebView) findViewById(R.id.nest_web_view);
        webView.setCallback(webViewCallback);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops any page load still running in the web view when the screen is no longer visible.
        webView.stopLoading();
    }

    private NestWebView.Callback webViewCallback = new NestWebView.Callback() {
        @Override
        public void onTokenReceived(String nestToken) {
            logger.logInfo("access token received");
            // A token that arrives after onSuccess() has turned true is ignored.
            if (onSuccess()) {
                return;
            }
            updateToken(nestToken);
        }

        @Override
        public void onTokenRequest() {
            setLoadingVisible(true);
        }

        @Override
        public void onTokenFailure() {
            handleLoginFailure(true);
        }
    };

    /**
     * The loading panel and the web view are shown one at a time. The web view becomes INVISIBLE
     * rather than GONE, so it keeps its space in the layout.
     */
    private void setLoadingVisible(boolean visible) {
        findViewById(R.id.panel_activity_indicator).setVisibility(visible ? View.VISIBLE : View.GONE);
        findViewById(R.id.nest_web_view).setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * On success, GetDevicesTask starts polling for the device. On error, code 2015 is only logged
     * and the screen is left as it is, while every other code, including 4106, goes to
     * handleLoginFailure with an error dialog.
     */
    private void updateToken(String nestToken) {
        String applicationId = Config.getInstance().getCloudConfig().getApplicationId();
        ObjectFactory.getInstance().getAccountMgmtInstance().updateFederatedToken(nestToken, applicationId, new UpdateFederatedTokenSuccessCallback() {
            @Override
            public void onResponse(UpdateFederatedTokenResponse updateFederatedTokenResponse) {
                logger.logInfo("device id =" + updateFederatedTokenResponse.getDeviceId());
                new GetDevicesTask(NestLoginActivity.this).execute();
            }
        }, new WellevelErrorCallback() {
            @Override
            public void onResponse(WellevelError error) {
                logger.logDebug("wellevel error : updateFederatedToken() failed");
                logger.logError(error);
                if (error.getErrorCode() == 2015) {
                    logger.logDebug("failed to get latest eco device map");
                } else if (error.getErrorCode() == 4106) { // federate failed error
                    logger.logDebug("federate failed: " + error.getMessage());
                    handleLoginFailure(true);
                } else {
                    handleLoginFailure(true);
                }

            }
        });
    }

    /**
     * When errorDialog is false, as after polling runs out, a failure with no known devices is
     * only logged. If devices are already known, the failure still leads to settings. Any
     * exception in this method is caught and logged.
     */
    private void handleLoginFailure(boolean errorDialog) {
        try {
            if (onSuccess()) {
                return;
            }

            setLoadingVisible(false);

            if (NestModel.getInstance().hasDevices()) {
                openCombinedSettings(null);
            } else {
                if (errorDialog) {
                    DialogFactory.createAlertDialog(NestLoginActivity.this,
                            R.string.nest_login_failed,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    NestLoginActivity.this.finish();
                                }
                            }).show();
                    TrackerFactory.getTracker().trackEvent("Nest login failed");
                } else {
                    logger.logDebug("nest login failed with unknown reason");
                }
            }

        } catch (Exception ex) {
            logger.logError(ex);
        }
    }

    @Override
    protected void onPeriodicRefresh() {
        super.onPeriodicRefresh();
        if (!onSuccess()) {
            // The restoreSession callback runs when the fetch completes. onSuccess() is checked
            // again because it may have changed while the fetch was pending.
            LightifyFactory.getPrimaryCommand().fetchLightBulbs(new FetchLightBulbsCallback() {
                @Override
                public void restoreSession() {
                    logger.logInfo("devices fetched from cloud");
                    if (!onSuccess()) {
                        if (NestModel.getInstance().hasDevices()) {
                            openCombinedSettings(null);
                        }
                    }
                }

                @Override
                public void onError(WellevelError error) {
                    logger.logError(error);
                }
            });
        }
    }

    /**
     * The worker thread waits on lock while the cloud callbacks notify it. devicesFound is written
     * by the success callback and read by the worker after it wakes.
     */
    private class GetDevicesTask extends Task {
        private final Object lock = new Object();
        private boolean devicesFound = false;

        GetDevicesTask(Context context) {
            super(context, "Get Nest devices");
        }

        @Override
        public void onSuccess(Object result) {
            onResult((Boolean) result);
        }

        @Override
        protected Object doInBackground(Object[] params) {
            return fetchDevices(params);
        }

        // polls the cloud until the Nest device shows up or the attempts run out
        protected Boolean fetchDevices(Object[] params) {
            // Each attempt sleeps 6000 ms, requests device details, then waits up to 10000 ms for
            // a callback. That allows at most 10 attempts, roughly 160 s in the worst case. A
            // device that is already known at the top of the loop returns true at once. For
            // example, if the third response registers the device, devicesFound becomes true, the
            // loop breaks and the method returns true.
            devicesFound = false;
            int attempts = 0;
            while (true) {
                if (NestModel.getInstance().hasDevices()) {
                    devicesFound = true;
                    return true;
                }

                attempts++;

                try {
                    // An interrupted sleep is logged and the attempt continues.
                    Thread.sleep(6000);
                } catch (InterruptedException e) {
                    logger.logError(e);
                }

                LightifyFactory.getPrimaryCommand().fetchDevicesDetail(new GetDevicesDetailSuccessCallback() {
                    @Override
                    public void onResponse(GetDevicesDetailResponse response) {
                        CreateUserDevices.registerDevicesFromResponse(response);
                        // A successful response counts as found only once a Nest device is known.
                        devicesFound = NestModel.getInstance().hasDevices();
                        synchronized (lock) {
                            lock.notifyAll();
                        }
                    }
                }, new WellevelErrorCallback() {
                    @Override
                    public void onResponse(WellevelError error) {
                        logger.logDebug("wellevel error : getDevices() failed");
                        logger.logError(error);
                        // An error only wakes the worker. devicesFound keeps its value, so the
                        // loop goes on to the next attempt.
                        synchronized (lock) {
                            lock.notifyAll();
                        }
                    }
                });
                synchronized (lock) {
                    try {
                        lock.wait(10000);
                    } catch (InterruptedException e) {
                        logger.logError(e);
                    }
                }

                // The loop stops when another path has already succeeded, when a device was found,
                // or after the tenth attempt.
                if (NestLoginActivity.this.onSuccess() || devicesFound || (attempts >= 10)) {
                    break;
                }
            }

            return devicesFound;
        }

        /**
         * On success, settings open unless onSuccess() is already true. On failure,
         * handleLoginFailure(false) opens settings if devices became known, and otherwise only
         * logs.
         */
        public void onResult(Boolean success) {
            if (success) {
                if (!NestLoginActivity.this.onSuccess()) {
                    openCombinedSettings(null);
                }
            } else {
                logger.logInfo("nest login failed after all the attempts");
                handleLoginFailure(false);
            }
        }

        @Override
        public void onFailure(Exception ex) {
            logger.logError(ex);
        }
    }
}

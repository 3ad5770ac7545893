package com.lanvitix.lightify.module.switches;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellevel.appengine.account.response.ReturnCodeResponse;
import com.wellevel.appengine.callback.WellevelErrorCallback;
import com.wellevel.appengine.device.callback.UpdateDeviceSuccessCallback;
import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.module.config.Config;
import com.lanvitix.lightify.module.connectivity.InternetConnectionChecker;
import com.lanvitix.lightify.module.dialog.ToastFactory;
import com.lanvitix.lightify.periodicupdate.CloudAttributeStore;
import com.lanvitix.lightify.switchImpl.HexUtil;
import com.lanvitix.lightify.switchImpl.ISwitch;
import com.lanvitix.lightify.switchImpl.SwitchDeviceActionBuilder;
import com.lanvitix.lightify.task.Task;

/**
 * Base class for SwitchConfig*ButtonTask classes.
 */
abstract class SwitchConfigBaseTask extends Task<Boolean> {

    /**
     * Subclasses run the button steps in doInBackground. Each blocking step sends a command and
     * then await()s until one of its callbacks calls notifyWaiters(), so every callback path must
     * notify or the task stays blocked.
     */
    protected Light light;
    protected ISwitch switchDevice;
    private CloudAttributeStore cloudStore;
    /**
     * Set in onPreExecute and cleared in finishTask. The dialog reads it through isConfiguring()
     * to refuse a retry while this task still runs.
     */
    private boolean running = false;

    @Override
    protected void onPostExecute(Boolean result) {
        // The result must be a Boolean or null, otherwise this cast throws.
        finishTask(result);
    }

    public SwitchConfigBaseTask(Context ctx, Light light, String name) {
        super(ctx, name);
        this.light = light;
        // The switch implementation is picked from the light's device type once, at construction.
        this.switchDevice = ISwitch.Factory.create(light.getDeviceType());
        this.cloudStore = new CloudAttributeStore(ctx);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        running = true;
    }

    /**
     * Do not call this method in doInBackground() in classes that subclass SwitchConfigBaseTask
     * <p/>
     * Call this method to update the UI elements.
     */
    protected void finishTask(Boolean result) {
        super.onPostExecute(result);
        // Cleared only after the base class has handled the result.
        running = false;
    }

    /**
     * when true, the task is running, false otherwise
     *
     * @return running state
     */
    public boolean isConfiguring() {
        return running;
    }


    /**
     * Thrown rather than returned, so a cancelled run stops before sending the next device
     * command.
     */
    private void checkNotCancelled() {
        if (isCancelled()) {
            throw new IllegalStateException("task cancelled");
        }
    }

    /**
     * Unbinds the endpoint of the button, using the configuration saved in the cloud for the switch device
     * or, when there is none, the factory default setting
     *
     * @param switchDevice  switch device
     * @param lightDevice   light device of the switch
     * @param builder       action builder for the switch configuration
     * @throws Exception
     */
    protected void configureSwitch(ISwitch switchDevice, Light lightDevice, SwitchDeviceActionBuilder builder) throws Exception {
        checkNotCancelled();

        // With no cloud config, the factory default command for this endpoint is Base64-encoded
        // before use. A saved endpoint's command is passed as built.
        if (lightDevice.getCloudSwitchConfig() == null) {
            String cmd = Config.getInstance().getFactoryDefaultSwitchSetting(lightDevice, builder.getActionModel().getEndpointNumber());
            unbindEndpoint(switchDevice, builder.getActionModel().buildUnbindCommand(
                    HexUtil.encodeBase64(cmd)));


        } else {
            CloudSwitchConfig.Endpoint endpoint = lightDevice.getSwitchConfig().getEndpoint(builder.getActionModel().getEndpointNumber());
            // With no saved entry for this endpoint nothing is sent and there is no await, so the
            // method returns without unbinding.
            if (endpoint != null) {
                String cmd = endpoint.buildCommand(lightDevice.getNetworkAddress(), lightDevice.getMacAddress());
                unbindEndpoint(switchDevice, builder.getActionModel().buildUnbindCommand(cmd));
            } else {
                logger.logDebug("endpoint is null, this may be an issue");
            }
        }

    }


    /**
     * checks if the device is in switch config mode. If not, the task ends
     *
     * @param lightDevice
     * @throws IllegalStateException
     */
    protected void checkConfigMode(Light lightDevice) throws IllegalStateException {
        // Reads the cached light by device code instead of the passed instance, so the current
        // config-mode flag is checked.
        Light lightDeviceFromCache = Devices.getInstance().findLightByCode(lightDevice.getDeviceCode());
        //check if device is in config mode
        if (!lightDeviceFromCache.isInConfigMode()) {
            logStatus("switch is not in config mode");
            throw new IllegalStateException("switch is not in config mode");
        }
    }

    /**
     * Configures endpoint action.
     *
     * @param switchDevice                      device
     * @param switchDeviceActionBuilder         action builder for the switch configuration
     */
    protected void configureEndpoint(ISwitch switchDevice, SwitchDeviceActionBuilder switchDeviceActionBuilder) throws IllegalStateException {
        checkNotCancelled();

        // await() returns on success and failure alike; this method does not throw when the send
        // fails.
        switchDevice.sendAction(switchDeviceActionBuilder.getActionModel(),
                new UpdateDeviceSuccessCallback() {
                    @Override
                    public void onResponse(ReturnCodeResponse returnCodeResponse) {
                        logStatus("Endpoint " + switchDeviceActionBuilder.getActionModel().getEndpointNumber() + " configuring");
                        notifyWaiters();
                    }
                }, new WellevelErrorCallback() {
                    @Override
                    public void onResponse(WellevelError wellevelError) {
                        logger.logInfo("config failed: " + wellevelError.getErrorCode() + " " + wellevelError.getErrorMessage());
                        logStatus("Endpoint " + switchDeviceActionBuilder.getActionModel().getEndpointNumber() + " failed to configure");
                        notifyWaiters();
                    }
                });
        await();
    }

    /**
     * Waits until the endpoint configuration is completed
     *
     * @param lightDevice
     * @param endpointNo            endpoint number for current button that is configured
     * @param msTimeout             timeout in seconds till checking the status
     */
    protected void waitForEndpointConfigured(Light lightDevice, byte endpointNo, int msTimeout) throws Exception {

        // count is in seconds, 5 per poll, e.g. msTimeout 30 gives at most 6 polls (30 s). The
        // do-while polls at least once even when msTimeout is 0 or less.
        int count = 0;
        do {
            logStatus("checking status of endpoint.config");
            try {
                Thread.sleep((long) 5 * 1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            count += 5;

            // Refetched on each pass so the configured flag reflects the latest cached state.
            lightDevice = Devices.getInstance().findLightByCode(lightDevice.getDeviceCode());
            if (lightDevice.isEndpointConfigured(endpointNo)) {
                logStatus("Endpoint " + endpointNo + " is configured");
                break;
            }

            // Losing internet or the gateway ends the wait early. The check after the loop then
            // throws unless the endpoint became configured meanwhile. Toasts go through handler
            // rather than being shown from this polling thread.
            if (!InternetConnectionChecker.isInternetAvailable()) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastFactory.showShortToast(R.string.error_internet_not_avail);
                    }
                });
                break;
            }

            if (Devices.getInstance().getGateway() == null || !Devices.getInstance().getGateway().isOnline()) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastFactory.showShortToast(R.string.gateway_is_offline);
                    }
                });
                break;
            }

            logStatus("endpoint is not configured yet");

        } while (count < msTimeout);


        //after msTimeout seconds endpoint is still not configured
        if (!Devices.getInstance().findLightByCode(lightDevice.getDeviceCode()).isEndpointConfigured(endpointNo)) {
            logStatus("endpoint config failed");
            throw new IllegalStateException("switch endpoint configuration failed");
        }

    }

    /**
     * Waits until the endpoint unbind operation is completed
     *
     * @param lightDevice
     * @param endpointNo    endpoint number for current button that is configured
     * @param msTimeout     timeout in seconds till checking the status
     */
    protected void waitForEndpointUnbound(Light lightDevice, byte endpointNo, int msTimeout) throws Exception {

        // Same 5-second polling as waitForEndpointConfigured but without internet or gateway
        // checks, so it waits until unbound or until count reaches msTimeout.
        int count = 0;
        do {
            logStatus("checking status of endpoint.unbind");
            try {
                Thread.sleep((long) 5 * 1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            count += 5;

            lightDevice = Devices.getInstance().findLightByCode(lightDevice.getDeviceCode());
            if (!lightDevice.isEndpointConfigured(endpointNo)) {
                logStatus("Endpoint " + endpointNo + " is unbound");
                break;
            }

            logStatus("endpoint is not unbound yet");

        } while (count < msTimeout);


        //after msTimeout seconds endpoint is still not unbound
        if (Devices.getInstance().findLightByCode(lightDevice.getDeviceCode()).isEndpointConfigured(endpointNo)) {
            logStatus("endpoint unbind failed");
            throw new IllegalStateException("switch endpoint unbind failed");
        }

    }

    /**
     * Saves endpoint configuration in the cloud.
     *
     * @param switchDevice  switch device
     * @param lightDevice
     * @param actionBuilder action builder for the switch configuration
     * @throws Exception
     */
    protected void saveSwitchConfig(ISwitch switchDevice, Light lightDevice, SwitchDeviceActionBuilder actionBuilder) throws Exception {
        // Works on the cached light's config, so the endpoint update is merged into what that
        // instance already holds. A switch without a cloud config yet starts from an empty one.
        Light lightFromCache = Devices.getInstance().findLightByCode(lightDevice.getDeviceCode());
        CloudSwitchConfig config = lightFromCache.getCloudSwitchConfig();
        if (config == null) {
            config = new CloudSwitchConfig();
        }

        // The type records the button count: 3, 4, and 2 for any other switch.
        if (lightFromCache.isThreeButtonSwitch()) {
            config.setType(3);
        } else if (lightFromCache.isFourButtonSwitch()) {
            config.setType(4);
        } else {
            config.setType(2);
        }
        config.updateEndpoint(actionBuilder);

        lightFromCache.setCloudSwitchConfig(config);
        //save attribute to local cloudStore (prevents inconsistencies)
        cloudStore.putAttribute("SwitchConfig" + lightFromCache.getDeviceId(), config.toJson());

        // The local copy is removed only on success. After a failed send it stays in cloudStore
        // under the same key.
        switchDevice.sendConfigAttribute(lightFromCache.getSlotName(), config.toJson(),
                new UpdateDeviceSuccessCallback() {
                    @Override
                    public void onResponse(ReturnCodeResponse returnCodeResponse) {
                        logStatus("Endpoint " + actionBuilder.getActionModel().getEndpointNumber() + ", config saved in cloud");

                        //saved attribute in cloud (no longer needed to save locally)
                        cloudStore.removeAttribute("SwitchConfig" + lightFromCache.getDeviceId());

                        notifyWaiters();
                    }
                }, new WellevelErrorCallback() {
                    @Override
                    public void onResponse(WellevelError wellevelError) {
                        logStatus("Endpoint " + actionBuilder.getActionModel().getEndpointNumber() + ", config not saved in cloud, failed");
                        notifyWaiters();
                    }
                });
        await();
    }


    /**
     * Does not await itself. stopConfig does, and either callback's notifyWaiters() releases that
     * wait.
     */
    private void sendStopCommand(ISwitch switchDevice, String deviceMAC) {
        switchDevice.sendStopCommand(deviceMAC,
                new UpdateDeviceSuccessCallback() {
                    @Override
                    public void onResponse(ReturnCodeResponse returnCodeResponse) {
                        logger.logInfo("switchStop command succeeded: " + returnCodeResponse);
                        notifyWaiters();
                    }
                }, new WellevelErrorCallback() {
                    @Override
                    public void onResponse(WellevelError wellevelError) {
                        logger.logInfo("config failed: " + wellevelError.getErrorCode() + " " + wellevelError.getErrorMessage());
                        notifyWaiters();
                    }
                });

    }

    /**
     * Blocks until either callback fires. Errors are logged, not thrown, so callers continue after
     * a failed unbind.
     */
    private void unbindEndpoint(ISwitch switchDevice, String cmd) {

        switchDevice.sendRemoveCommand(cmd,
                new UpdateDeviceSuccessCallback() {
                    @Override
                    public void onResponse(ReturnCodeResponse returnCodeResponse) {
                        logger.logInfo("unbind successful");
                        notifyWaiters();
                    }
                },
                new WellevelErrorCallback() {
                    @Override
                    public void onResponse(WellevelError wellevelError) {
                        logger.logError(wellevelError);
                        notifyWaiters();
                    }
                });

        await();
    }

    protected void logStatus(String status) {
        logger.logInfo(status);
    }

    /**
     * Blocks the calling thread in await(), so it must not run on the UI thread; the dialog calls
     * it from a new thread.
     */
    public void stopConfig() {
        logger.logInfo("sent stop switch config command");
        sendStopCommand(switchDevice, light.getMacAddress());
        await();
    }

    /**
     * Ties one button's row view to its action builder. Every view change is posted through
     * handler, so these methods may be called from the background thread.
     */
    class ConfigStatusModel {
        View view;
        SwitchDeviceActionBuilder actionBuilder;

        /**
         * Updates the view with the progress information: shows binding progress bar, message and hides "Retry" button
         *
         * @param resId resource id of the string resource, loaded with R.string.*
         */
        void showProgressMessage(final int resId) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    view.findViewById(R.id.progress).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.btn_retry).setVisibility(View.GONE);
                    view.findViewById(R.id.status_icon).setVisibility(View.GONE);
                    ((TextView) view.findViewById(R.id.txt_msg)).setText(resId);
                }
            });
        }

        /**
         * Updates the view with the successful binding information: shows success icon, message and hides progress bar
         *
         * @param resId resource id of the string resource, loaded with R.string.*
         */
        void showSuccessMessage(final int resId) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ((TextView) view.findViewById(R.id.txt_msg)).setText(resId);
                    view.findViewById(R.id.progress).setVisibility(View.GONE);
                    ((ImageView) view.findViewById(R.id.status_icon)).setVisibility(View.VISIBLE);
                }
            });
        }

        /**
         * Updates the view with the unsuccessful binding information: shows failed status, message and enables retry btn.
         */
        void showFailureMessage() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ((TextView) view.findViewById(R.id.txt_msg)).setText(R.string.switch_config_msg_failed);
                    view.findViewById(R.id.progress).setVisibility(View.GONE);
                    Button retryButton = (Button) view.findViewById(R.id.btn_retry);
                    retryButton.setVisibility(View.VISIBLE);
                    // The listener is set again on each failure. It retries only with internet and
                    // an online gateway; otherwise it shows a toast.
                    retryButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!InternetConnectionChecker.isInternetAvailable()) {
                                ToastFactory.showShortToast(R.string.error_internet_not_avail);
                            } else {

                                if (Devices.getInstance().getGateway()==null || !Devices.getInstance().getGateway().isOnline()) {
                                    ToastFactory.showShortToast(R.string.gateway_is_offline);
                                }  else {
                                    retryConfig(ConfigStatusModel.this);
                                }
                            }
                        }
                    });
                }
            });
        }

        /**
         * According to the buttonIndex, it is updated the corresponding button name label
         *
         * @param buttonNumber current buttonNumber for which the is showed the button name label
         */
        public void showButtonLabel(final byte buttonNumber) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    final TextView buttonNameLabel = (TextView) view.findViewById(R.id.txt_button_name);
                    buttonNameLabel.setVisibility(View.VISIBLE);
                    // With buttonNumber 2 the label is the button text followed by " 2".
                    buttonNameLabel.setText(String.format("%s %d", context.getText(R.string.lbl_button), buttonNumber));
                }
            });
        }
    }

    /**
     * Adds new entry to the status dialog
     *
     * @param model represents the status of configuration process of current button
     */
    public abstract void addStatusView(final ConfigStatusModel model);

    /**
     * Tries again to config the devise.
     *
     * @param model
     */
    public abstract void retryConfig(ConfigStatusModel model);

}

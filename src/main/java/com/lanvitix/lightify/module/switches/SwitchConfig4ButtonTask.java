/*
 * Background task for a four-button switch that first queues and then configures. It creates a
 * "waiting" status panel for each action builder whose endpoint id is not 0, and it adds any
 * status models passed in as they are, so the user sees all pending buttons before work starts.
 * The queue is then processed in order by configureButton: config-mode check, clearing of an
 * existing configuration, saving to the cloud, configuring the endpoint, waiting for confirmation,
 * and removing the builder from the shared SwitchButtonConfig. Errors are caught per endpoint, so
 * one failed button does not stop the others.
 */
package com.lanvitix.lightify.module.switches;

import android.content.Context;
import android.view.LayoutInflater;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.switchImpl.SwitchDeviceActionBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Configures the buttons of a 4 button switch in the background.
 * All endpoints are prepared first, then configured one after the other.
 */
abstract class SwitchConfig4ButtonTask extends SwitchConfigBaseTask {

    public SwitchConfig4ButtonTask(Context context, Light light) {
        super(context, light, "Configure Switch 4 Button");
    }

    @Override
    public void onSuccess(Boolean result) {
        logger.logDebug("finished switch configuration task");
    }

    @Override
    public void onFailure(Exception error) {
        logger.logException(error);
    }

    @Override
    protected Boolean doInBackground(Object[] params) {
        // Arguments may mix SwitchDeviceActionBuilder and ConfigStatusModel objects; other types
        // are dropped silently.
        return processSwitchConfigs(params);
    }

    protected Boolean processSwitchConfigs(Object... builders) {
        if (builders != null) {
            List<ConfigStatusModel> tasks = new ArrayList<>();
            for (Object builderTmp : builders) {
                if (builderTmp instanceof SwitchDeviceActionBuilder) {
                    SwitchDeviceActionBuilder model = (SwitchDeviceActionBuilder) builderTmp;
                    // first check for endpoint configuration
                    if (model.getActionModel().getEndpointId() != 0) {
                        // prepare ui for this endpoint
                        ConfigStatusModel status = new ConfigStatusModel();
                        status.actionBuilder = model;
                        try {
                            status.view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
                                    inflate(R.layout.panel_config_endpoint, null);

                            // add view to the layout
                            addStatusView(status);
                            status.showButtonLabel(model.getActionModel().getEndpointId());
                            status.showProgressMessage(R.string.switch_config_msg_waiting);
                            tasks.add(status);
                        } catch (Exception e) {
                            // If the panel cannot be inflated or added, the endpoint is only
                            // logged and left out of the queue.
                            logger.logException(e);
                        }

                    } else {
                        logger.logDebug("ignoring one switch endpoint as it has empty configuration");
                    }

                } else if (builderTmp instanceof ConfigStatusModel) {
                    tasks.add((ConfigStatusModel) builderTmp);
                }
            }

            // Endpoints are configured one at a time in queue order; an exception marks only that
            // panel as failed.
            for (ConfigStatusModel status : tasks) {
                try {

                    configureButton(status);

                } catch (Exception e) {
                    logger.logException(e);
                    status.showFailureMessage();
                }
            }
        }
        // Always returns null, whatever the endpoint results.
        return null;
    }

    private void configureButton(ConfigStatusModel status) throws Exception {
        status.showProgressMessage(R.string.switch_config_msg_checking_config_mode);
        // Config mode is verified at the start and again after clearing; if either check throws,
        // the caller shows the failure message on this panel.
        checkConfigMode(light);
        SwitchDeviceActionBuilder actionBuilder = status.actionBuilder;
        status.showButtonLabel(actionBuilder.getActionModel().getEndpointId());

        // cleanup existing configuration first
        if (light.isEndpointConfigured(actionBuilder.getActionModel().getEndpointId())) {
            status.showProgressMessage(R.string.switch_config_msg_clearing_config);
            configureSwitch(switchDevice, light, actionBuilder);

            waitForEndpointUnbound(light, actionBuilder.getActionModel().getEndpointId(), 60);
        } else {
            logger.logDebug("button is not configured yet");
        }

        checkConfigMode(light);

        logger.logDebug("saving configuration to the cloud");
        // The new configuration goes to the cloud before it is written to the switch.
        saveSwitchConfig(switchDevice, light, actionBuilder);


        status.showProgressMessage(R.string.switch_config_msg_configuring);
        configureEndpoint(switchDevice, actionBuilder);
        // Waits with a limit of 120 for confirmation; a throw here leaves the panel without a
        // success message and the builder still in the shared configuration.
        waitForEndpointConfigured(light, actionBuilder.getActionModel().getEndpointId(), 120);

        status.showSuccessMessage(R.string.switch_config_msg_configured);

        // Clearing the shared entry is the final step, so a later run does not reconfigure an
        // endpoint that has already been configured.
        SwitchBaseActivity.SwitchButtonConfig.getInstance().setBuilder(status.actionBuilder.getActionModel().getEndpointId(), null);
    }

}

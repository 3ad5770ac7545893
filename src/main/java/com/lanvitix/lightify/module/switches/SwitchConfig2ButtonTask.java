/*
 * Background task for a two-button switch that configures each endpoint as soon as it reaches it.
 * Each argument that is an action builder gets a freshly inflated status panel, and each status
 * model reuses its own panel; any other argument is skipped. For every endpoint, configureButton
 * clears a configuration already on the switch, saves the new one to the cloud, sends it to the
 * endpoint, waits for confirmation, and then removes the builder from the shared
 * SwitchButtonConfig. A failure marks only that endpoint's panel as failed, and the loop moves on
 * to the next argument.
 */
package com.lanvitix.lightify.module.switches;

import android.content.Context;
import android.view.LayoutInflater;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.switchImpl.SwitchDeviceActionBuilder;

/**
 * Configures the buttons of a 2 button switch in the background,
 * one endpoint after the other.
 */
abstract class SwitchConfig2ButtonTask extends SwitchConfigBaseTask {

    public SwitchConfig2ButtonTask(Context context, Light light) {
        super(context, light, "Configure Switch 2 Button");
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
        // Arguments may mix SwitchDeviceActionBuilder and ConfigStatusModel objects, and they are
        // handled in the order given.
        return processSwitchConfigs(params);
    }

    protected Boolean processSwitchConfigs(Object... builders) {
        if (builders != null) {
            // Unlike the three- and four-button tasks, a builder is configured as soon as its
            // panel exists, and endpoint id 0 is not filtered out.
            for (Object builderTmp : builders) {
                if (builderTmp instanceof SwitchDeviceActionBuilder) {
                    SwitchDeviceActionBuilder model = (SwitchDeviceActionBuilder) builderTmp;

                    // prepare ui for this endpoint
                    ConfigStatusModel status = new ConfigStatusModel();
                    status.actionBuilder = model;
                    try {
                        // Inflated with no parent; addStatusView places the panel.
                        status.view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
                                inflate(R.layout.panel_config_endpoint, null);
                        // add view to the layout
                        addStatusView(status);

                        configureButton(status);
                    } catch (Exception e) {
                        logger.logException(e);
                        status.showFailureMessage();
                    }


                } else if (builderTmp instanceof ConfigStatusModel) {
                    ConfigStatusModel status = (ConfigStatusModel) builderTmp;
                    try {
                        configureButton(status);
                    } catch (Exception e) {
                        logger.logException(e);
                        status.showFailureMessage();
                    }
                } else {
                    logger.logDebug("ignoring one switch endpoint as it has empty configuration");
                }
            }
        }
        // Always returns null, whatever happened to the individual endpoints.
        return null;
    }

    private void configureButton(ConfigStatusModel status) throws Exception {
        status.showProgressMessage(R.string.switch_config_msg_checking_config_mode);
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

        logger.logDebug("saving configuration to the cloud");
        // The cloud copy is saved before the switch itself is configured.
        saveSwitchConfig(switchDevice, light, actionBuilder);

        status.showProgressMessage(R.string.switch_config_msg_configuring);
        configureEndpoint(switchDevice, actionBuilder);
        // Waits with a limit of 120 for the switch to report the endpoint as configured; a throw
        // from here skips both the success message and the clean-up below.
        waitForEndpointConfigured(light, actionBuilder.getActionModel().getEndpointId(), 120);

        status.showSuccessMessage(R.string.switch_config_msg_configured);

        // Removing the builder is the last step, so only a fully configured endpoint leaves the
        // shared configuration.
        SwitchBaseActivity.SwitchButtonConfig.getInstance().setBuilder(status.actionBuilder.getActionModel().getEndpointId(), null);
    }

}

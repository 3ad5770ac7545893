/*
 * Shows the stored button setup of a one-to-four-button switch and lets the user open a configure
 * screen for each button. The view is built in two passes: default short- and long-press icons per
 * button come first, then the endpoints of the switch's cloud config overwrite them. Pending
 * button actions held in the shared SwitchButtonConfig singleton are merged into the config by
 * applyConfig, on resume or when a configure screen returns RESULT_OK. initialConfig is a clone
 * snapshot, and cancelButton is enabled only while currentConfig differs from it. light,
 * currentConfig, initialConfig and cancelButton are inherited state that the methods here read and
 * replace.
 */
package com.lanvitix.lightify.module.switches;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.module.dialog.ToastFactory;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.switchImpl.SwitchDeviceActionBuilder;

public class FourSwitchActivity extends SwitchBaseActivity implements View.OnClickListener
{
    /**
     * Makes refreshSwitch reload the switch config only on its first run; the next runs reuse what
     * onResume already reloaded.
     */
    private boolean firstLoad = true;
    private Logger logger40 = new Logger(getClass());

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.four_switch_activity);


        setupClickListeners();
        // Clearing the shared singleton at creation means the applyConfig branch in onResume only
        // runs for actions gathered after this screen was opened.
        SwitchButtonConfig.getInstance().clear();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // The reload has to come before refreshSwitch, which reads light.getSwitchConfig() to draw
        // the endpoints.
        light.reloadSwitchConfig();
        refreshSwitch();

        // Pending actions are merged after refreshSwitch so they are drawn over the stored config,
        // not replaced by it.
        if (SwitchButtonConfig.getInstance().getButtonActions().size() > 0)
        {
            //in flow of reconfigure and return from previous screen
            applyConfig();
        }
    }


    @Override
    public void refreshContent()
    {
        // A null config is swapped for an empty one so the clone below always has a source. If
        // cloning fails, initialConfig keeps whatever value it had before.
        currentConfig = light.getSwitchConfig();
        // A switch without a cloud config yet starts from an empty one.
        if (currentConfig == null) {
            currentConfig = new CloudSwitchConfig();
        }
        try {
            initialConfig = (CloudSwitchConfig) currentConfig.clone();
        } catch (CloneNotSupportedException e) {
            logger40.logError(e);
        }
    }

    private void applyConfig()
    {
        try
        {
            // Works from the light's stored config rather than the displayed currentConfig, so
            // each call applies all pending actions to a fresh copy of the stored state.
            int swOptTotal = SwitchButtonConfig.getInstance().getButtonActions().size();
            currentConfig = light.getSwitchConfig();
            if (currentConfig == null) {
                currentConfig = new CloudSwitchConfig();
            }
            // Any switch that is not four-button gets type 2; a three-button switch, for example,
            // is set to 2 here.
            currentConfig.setType(light.isFourButtonSwitch() ? 4 : 2);

            // Builders are applied in index order from 0 to size-1. A later builder for the same
            // endpoint is applied after an earlier one.
            for (int i=0; i<swOptTotal;i++) {
                SwitchDeviceActionBuilder swOnOffBuilder =
                        SwitchButtonConfig.getInstance().getButtonActions().valueAt(i);
                currentConfig.updateEndpoint(swOnOffBuilder);
            }


            bindEndpoints(currentConfig);
            // After any exception the view and cancel state stay as far as they had got; the error
            // is only logged.
            setViewEnabled2(cancelButton, !currentConfig.equals(initialConfig));
        }
        catch (Exception e)
        {
            logger40.logError(e);
        }
    }


    protected void refreshSwitch()
    {
        try
        {
            logger40.logWarning("displaying active configuration of switch...");
            // Replaces light with the instance currently held by Devices for the same id, so the
            // device state and config shown here are the latest.
            light = Devices.getInstance().getDevice(light.getId());

            if (firstLoad)
            {
                light.reloadSwitchConfig();
                firstLoad = false;
            }

            // Default icons must be bound first; bindEndpoints then overwrites the buttons that
            // have a configured endpoint.
            bindButtons();

            currentConfig = light.getSwitchConfig();
            bindEndpoints(currentConfig);
            setViewEnabled2(cancelButton, !currentConfig.equals(initialConfig));
        }
        catch (Exception e)
        {
            logger40.logError(e);
        }
    }

    /**
     * Maps endpoint ids 1 to 4 onto that button's views; endpoints with other ids are skipped. A
     * null config changes nothing. An exception stops the loop, so later endpoints keep their
     * default look.
     */
    private void bindEndpoints(CloudSwitchConfig cloudSwitchConfig)
    {
        if (cloudSwitchConfig != null)
        {
            try
            {
                for (CloudSwitchConfig.Endpoint endpoint : cloudSwitchConfig.getEndpoints())
                {
                    if (endpoint.getId() == 1)
                    {
                        bindEndpointButtons(
                                endpoint,
                                R.id.layout_button_1,
                                R.id.img_button1_short_op,
                                R.id.img_button1_long_op,
                                R.id.txt_button1_device
                        );
                    }
                    else if (endpoint.getId() == 2)
                    {
                        bindEndpointButtons(
                                endpoint,
                                R.id.layout_button_2,
                                R.id.img_button2_short_op,
                                R.id.img_button2_long_op,
                                R.id.txt_button2_device
                        );
                    }
                    else if (endpoint.getId() == 3)
                    {
                        bindEndpointButtons(
                                endpoint,
                                R.id.layout_button_3,
                                R.id.img_button3_short_op,
                                R.id.img_button3_long_op,
                                R.id.txt_button3_device
                        );
                    }
                    else if (endpoint.getId() == 4)
                    {
                        bindEndpointButtons(
                                endpoint,
                                R.id.layout_button_4,
                                R.id.img_button4_short_op,
                                R.id.img_button4_long_op,
                                R.id.txt_button4_device
                        );
                    }
                }
            }
            catch (Exception e)
            {
                logger40.logError(e);
            }
        }
    }

    private void bindButtons()
    {
        // Row n-1 belongs to button n; column 0 holds the short-press image and column 1 the
        // long-press image. At least four rows of two entries are needed.
        int[][] button = light.getButtonImages();

        bindButton(
                1,
                R.id.layout_button_1,
                R.id.img_button1_short_op, button[0][0],
                R.id.img_button1_long_op, button[0][1],
                R.id.txt_button1_device
        );
        bindButton(
                2,
                R.id.layout_button_2,
                R.id.img_button2_short_op, button[1][0],
                R.id.img_button2_long_op, button[1][1],
                R.id.txt_button2_device
        );
        bindButton(
                3,
                R.id.layout_button_3,
                R.id.img_button3_short_op, button[2][0],
                R.id.img_button3_long_op, button[2][1],
                R.id.txt_button3_device
        );
        bindButton(
                4,
                R.id.layout_button_4,
                R.id.img_button4_short_op, button[3][0],
                R.id.img_button4_long_op, button[3][1],
                R.id.txt_button4_device
        );
    }

    private void bindButton(
            int buttonId,
            int buttonLayout,
            int shortImageId, int shortButtonImg,
            int longImageId, int longButtonImg,
            int deviceLabel)
    {
        // Buttons 2 and 4 are not available on a two-button switch
        if (light.isTwoButtonSwitch() && (buttonId == 2 || buttonId == 4))
        {
            // INVISIBLE keeps the layout's space, so the visible buttons 1 and 3 do not shift
            // position.
            findViewById(buttonLayout).setVisibility(View.INVISIBLE);
            ((TextView) findViewById(deviceLabel)).setText(R.string.lbl_disable);
        }
        else
        {
            findViewById(buttonLayout).setVisibility(View.VISIBLE);
            ((ImageView) findViewById(shortImageId)).setImageResource(shortButtonImg);
            ((ImageView) findViewById(longImageId)).setImageResource(longButtonImg);
            ((TextView) findViewById(deviceLabel)).setText(R.string.lbl_broadcast);
        }
    }

    /**
     * A null or disabled endpoint hides the button and shows the disabled label. Otherwise the
     * light name is shown and each press type is looked up as a SwitchOperation, with true marking
     * the short press and false the long press.
     */
    private void bindEndpointButtons(
            CloudSwitchConfig.Endpoint endpoint,
            int buttonLayout,
            int shortImageId,
            int longImageId,
            int deviceLabel)
            throws Exception
    {
        if (endpoint != null && !endpoint.isDisabled())
        {
            findViewById(buttonLayout).setVisibility(View.VISIBLE);
            ((TextView) findViewById(deviceLabel)).setText(endpoint.getLightName());

            SwitchOperation shortOp = SwitchOperation.findOperation(
                    endpoint.getShortPress().getCommand(),
                    true,
                    endpoint.hasDeviceId(),
                    endpoint.getGroup(),
                    endpoint.getDevice(),
                    endpoint.getShortPress().getParameter()
            );
            ImageView img = (ImageView) findViewById(shortImageId);
            if (shortOp != null)
            {
                img.setImageResource(shortOp.getIconResId());
            }
            else
            {
                // Clearing the image stops an icon from an earlier bind staying visible for an
                // operation that cannot be resolved.
                img.setImageDrawable(null);
                logger40.logDebug("invalid operation for short press of endpoint " + endpoint.getId());
            }

            SwitchOperation longOp = SwitchOperation.findOperation(
                    endpoint.getLongPress().getCommand(),
                    false,
                    endpoint.hasDeviceId(),
                    endpoint.getGroup(),
                    endpoint.getDevice(),
                    endpoint.getLongPress().getParameter()
            );
            img = (ImageView) findViewById(longImageId);
            if (longOp != null)
            {
                img.setImageResource(longOp.getIconResId());
            }
            else
            {
                img.setImageDrawable(null);
                logger40.logDebug("invalid operation for long press of endpoint " + endpoint.getId());
            }
        }
        else
        {
            findViewById(buttonLayout).setVisibility(View.INVISIBLE);
            ((TextView) findViewById(deviceLabel)).setText(R.string.lbl_disable);
        }
    }

    private void setupClickListeners()
    {
        // Both the Button and its surrounding container send taps to onClick, so either one opens
        // the same button's configure screen.
        Button button1 = (Button) findViewById(R.id.button01);
        Button button2 = (Button) findViewById(R.id.button02);
        Button button3 = (Button) findViewById(R.id.button03);
        Button button4 = (Button) findViewById(R.id.button04);

        button1.setOnClickListener(this);
        findViewById(R.id.layout_button_1_container).setOnClickListener(this);

        button2.setOnClickListener(this);
        findViewById(R.id.layout_button_2_container).setOnClickListener(this);

        button3.setOnClickListener(this);
        findViewById(R.id.layout_button_3_container).setOnClickListener(this);

        button4.setOnClickListener(this);
        findViewById(R.id.layout_button_4_container).setOnClickListener(this);

        onSuccess();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request codes 1 to 4 are handled. A result with null data is ignored whatever its
        // resultCode.
        if (requestCode == 1
                || requestCode == 2
                || requestCode == 3
                || requestCode == 4)
        {
            if (data != null)
            {
                if (resultCode == Activity.RESULT_OK)
                {
                    applyConfig();
                }
                else
                {
                    // A cancelled or failed configure result with data redraws the stored config,
                    // which drops any unapplied display changes.
                    refreshSwitch();
                }
            }
        }
    }

    private void setViewEnabled2(View view, boolean enable)
    {
        setViewEnabled(view, enable);
    }

    @Override
    public void onClick(View view)
    {
        // Without a device there is nothing to configure, so the screen closes.
        if (light == null)
        {
            finish();
            return;
        }

        if (light.isOnline())
        {
            // A non-zero update start time marks an update in progress, and configuring is blocked
            // until it is back to zero.
            if (light.getUpdateStartTime() != 0)
            {
                ToastFactory.showShortToast(R.string.switch_update_in_progress);
            }
            else
            {
                try
                {
                    // Each button and its container map to the same button number, 1 to 4.
                    switch (view.getId())
                    {
                        case R.id.button01: openConfigureScreen(light, 1); break;
                        case R.id.layout_button_1_container: openConfigureScreen(light, 1); break;
                        case R.id.button02: openConfigureScreen(light, 2); break;
                        case R.id.layout_button_2_container: openConfigureScreen(light, 2); break;
                        case R.id.button03: openConfigureScreen(light, 3); break;
                        case R.id.layout_button_3_container: openConfigureScreen(light, 3); break;
                        case R.id.button04: openConfigureScreen(light, 4); break;
                        case R.id.layout_button_4_container: openConfigureScreen(light, 4); break;
                    }
                }
                catch (Exception e)
                {
                    logger40.logError(e);
                }
            }
        }
        else
        {
            ToastFactory.makeShortToast(R.string.switch_offilne_msg).show();
        }
    }

    @Override
    public String getTrackingName() {
        // Fixed name this screen reports through getTrackingName.
        return "FourButtonSwitchOverviewScreen";
    }
}

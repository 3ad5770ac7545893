/*
 * Waits for a switch to enter configuration mode, then opens the button configuration dialog for
 * its type. Intent extras pick the request, the light and the switch type. With the check-mode
 * request, a two-button switch waits for the user to press next, which requires internet and a
 * reachable gateway, while three- and four-button switches turn on polling from
 * SwitchBaseActivity. Each onPeriodicTick refreshes the light from Devices; once it reports
 * configuration mode, the tick opens the matching dialog and turns polling off.
 */
package com.lanvitix.lightify.switchImpl;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.module.connectivity.InternetConnectionChecker;
import com.lanvitix.lightify.module.dialog.ToastFactory;
import com.lanvitix.lightify.module.switches.SwitchBaseActivity;
import com.lanvitix.lightify.module.switches.TwoSwitchActivity;

import pl.droidsonroids.gif.GifImageView;

public class SwitchConfigModeCheckActivity extends SwitchBaseActivity {

    /**
     * Only REQUEST_CHECK_MODE changes behaviour here; any other request value skips the view setup
     * in onCreate and the dialog in onPeriodicTick.
     */
    public final static int REQUEST_CHECK_MODE = 301;
    public final static int REQUEST_CONFIG = 302;

    private Light device;
    private int request = REQUEST_CHECK_MODE;
    private int endpoint;
    private int switchType = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_four_button_config_mode_check);

        // Missing extras fall back to the check-mode request and a four-button switch.
        request = getIntent().getIntExtra("request",REQUEST_CHECK_MODE);
        device = (Light)getIntent().getSerializableExtra("deviceID");
        endpoint = getIntent().getIntExtra("endpoint",0);
        switchType = getIntent().getIntExtra("switch-type",ISwitch.FOUR_BUTTON);

        if(request == REQUEST_CHECK_MODE){
            TextView instructionText = (TextView)findViewById(R.id.switch_on_boarding_instruction);
            setupActionBar(R.string.lbl_configuration_status);

            GifImageView imageView = (GifImageView)findViewById(R.id.img_switch_onboarding);

            if(switchType == ISwitch.TWO_BUTTON) {
                imageView.setImageResource(R.drawable.configuration_flow_2button);
                instructionText.setText(R.string.switch_instruction_configuration_mode);

                ImageView nextButton = (ImageView)findViewById(R.id.img_next);
                nextButton.setVisibility(View.VISIBLE);

                nextButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Checked before the gateway, so a phone without internet gets its own
                        // message.
                        if (!InternetConnectionChecker.isInternetAvailable()) {
                            ToastFactory.showShortToast(R.string.error_internet_not_avail);
                            return;
                        }

                        // getGateway is checked for null before isReachable is called on it.
                        if (Devices.getInstance().getGateway() != null && Devices.getInstance().getGateway().isReachable())
                            startConfiguration();
                        else
                            ToastFactory.showShortToast(R.string.gateway_is_offline);
                    }
                });
            }
            else if(switchType == ISwitch.THREE_BUTTON){
                instructionText.setText(R.string.switch_instruction_configuration_mode);
                imageView.setImageResource(R.drawable.switch_mini_config);
                // Only turns polling on; the configuration-mode check happens in onPeriodicTick.
                setPollingEnabled(true);

            } else {
                instructionText.setText(R.string.switch_instruction_configuration_mode);
                imageView.setImageResource(R.drawable.gif_switch_config);
                setPollingEnabled(true);
            }
        }
    }

    private void setupActionBar(int title){

        View view = MainApplication.inflateActionBar(this, R.layout.actionbar_battery_info);
        view.setBackgroundColor(Color.WHITE);
        TextView heading = (TextView) view.findViewById(R.id.heading);
        heading.setText(title);
        ImageView back = (ImageView) view.findViewById(R.id.back_btn);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /** The switch is in configuration mode: its buttons' actions are chosen in the dialog. */
    private void openConfiguration(Light light, SwitchDeviceActionBuilder builder) throws Exception {
        showTwoButtonDialog(light, builder);
    }

    private void openFourButtonConfiguration(Light light) throws Exception {
        showFourButtonDialog(light);
    }

    private void openThreeButtonConfiguration(Light light) throws Exception {
        showThreeButtonDialog(light);
    }

    private void startConfiguration(){
        try {
            // Passes the builder held in TwoSwitchActivity's static actionBuilder field.
            // Exceptions from opening the dialog are logged, not shown.
            openConfiguration(device, TwoSwitchActivity.actionBuilder);
        } catch (Exception e) {
            logger.logError(e);
        }
    }

    @Override
    protected void onPeriodicTick(){
        super.onPeriodicTick();
        try
        {
            // The held light is kept when the lookup finds nothing.
            Light refreshed = Devices.getInstance().findLightByCode(device.getDeviceCode());
            if(refreshed != null){
                device = refreshed;
            }

            // A failed lookup also returns, so a held light that was not found again never opens a
            // dialog.
            if(refreshed == null || !device.isInConfigMode()){
                return;
            }
            if(request == REQUEST_CHECK_MODE){

                // Switch types other than 2, 3 or 4 open nothing, but polling is still turned off
                // below.
                if(switchType == ISwitch.FOUR_BUTTON){
                    openFourButtonConfiguration(device);
                }
                if(switchType == ISwitch.THREE_BUTTON){
                    openThreeButtonConfiguration(device);
                }
                else if(switchType == ISwitch.TWO_BUTTON){
                    startConfiguration();
                }
            }

            // Reached only once the refreshed light is in configuration mode, whatever the
            // request. An exception while opening a dialog skips this line, so polling stays on.
            setPollingEnabled(false);

        } catch (Exception e) {
            logger.logError(e);
        }
    }

    @Override
    public String getTrackingName() {
        return "SwitchConfigModeCheckScreen";
    }
}

/*
 * Screen shown while pairing a new switch. It reads the switch type from the "switch-type" extra,
 * shows a matching heading and instruction image, and runs a SwitchDiscoveryService from onStart
 * until onStop. When switches are found, it slides in a bottom panel and, one second later, opens
 * AddSwitchActivity with the same type and finishes. navigationStarted, checked under lock, makes
 * that navigation happen at most once and changes the argument onStop passes to stopPairing.
 * UpdateLightNames.enabled is switched off while this screen runs and back on when the user leaves
 * with back.
 */
package com.lanvitix.lightify.module.switches;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvitix.lightify.LightifyActivity;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.model.impl.UpdateLightNames;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class SwitchOnboardingActivity extends LightifyActivity {
    private SwitchDiscoveryService discoveryService;
    // 4 = four-button switch, 3 = three-button switch, 2 = two-button switch
    private int switchType = 4;
    /**
     * Set only inside the delayed navigation step; onStop reads it to choose how pairing is
     * stopped.
     */
    private boolean navigationStarted = false;

    /**
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch_onboarding);

        // Falls back to the four-button type when the extra is missing.
        switchType = getIntent().getIntExtra("switch-type", 4);

        // The anonymous subclass routes found switches to onSuccess; the gateway id is passed as
        // the second constructor argument.
        discoveryService = new SwitchDiscoveryService(this, Devices.getInstance().getGatewayId(), switchType) {

            /**
             *
             * @see com.lanvitix.lightify.module.switches.SwitchDiscoveryService#onSwitchesFound(java.util.List)
             */
            @Override
            public void onSwitchesFound(final List<Light> switches) {
                logger.logInfo("found " + switches.size() + " switches");
                // Can run once per discovery callback; the guard in the delayed runnable keeps
                // navigation to a single time.
                SwitchOnboardingActivity.this.onSuccess();
            }

            /**
             * @see com.lanvitix.lightify.module.onboarding.DeviceDiscoveryService#onNoDevicesFound()
             */
            @Override
            public void onNoDevicesFound() {
                // Nothing else happens, and periodic pairing keeps running.
                logger.logInfo("no switches found yet");
            }
        };

        String heading = null;
        GifImageView imgSwitchConfig = (GifImageView) findViewById(R.id.img_switch_onboarding);

        // A type other than 4, 3 or 2 leaves the heading null and the image unchanged.
        if (switchType == 4) {
            heading = getResources().getString(R.string.four_btn_switch);
            imgSwitchConfig.setImageResource(R.drawable.gif_switch_config_onboarding);
        } else if (switchType == 3) {
            heading = getResources().getString(R.string.three_btn_switch);
            imgSwitchConfig.setImageResource(R.drawable.switch_mini_onboarding);
            // Only the three-button switch shows the extra manual reset instruction.
            TextView manualEntryAction = (TextView) findViewById(R.id.switch_mini_manual_reset_instruction);
            manualEntryAction.setVisibility(View.VISIBLE);
        } else if (switchType == 2) {
            heading = getResources().getString(R.string.two_btn_switch);
            imgSwitchConfig.setImageResource(R.drawable.configuration_flow_2button);
        }

        setupActionBar(heading);
    }

    /**
     * @see android.app.Activity#onStart()
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Sets the shared static threshold to the current pending-light count on every start,
        // before pairing begins.
        SwitchDiscoveryService.deviceCountThreshold = Devices.getInstance().getPendingLights().size();
        discoveryService.startPeriodicPairing();
        // Name updates stay off while pairing; they are turned back on only by the two back paths.
        UpdateLightNames.enabled = false;
    }

    /**
     * @see android.app.Activity#onStop()
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Passes true unless navigation to AddSwitchActivity has already begun.
        discoveryService.stopPairing(!navigationStarted);
    }

    private void onSuccess() {
        // animation to show green bar on the bottom
        RelativeLayout rlActionBar = (RelativeLayout) findViewById(R.id.rl_below_panel);
        rlActionBar.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rlActionBar.getLayoutParams();

        // Slides the panel up from one layout-height below its place to its final position over
        // 300 ms.
        TranslateAnimation anim = new TranslateAnimation(0.0f, 0.0f, lp.height, 0);
        anim.setDuration(300);
        rlActionBar.startAnimation(anim);

        UpdateLightNames.enabled = false;

        // go forward after 1 sec
        handler.postDelayed(new Runnable() {

            /**
             * @see java.lang.Runnable#run()
             */
            @Override
            public void run() {
                synchronized (lock) {
                    // If the activity stopped during the one-second delay, or navigation already
                    // ran, nothing happens.
                    if (isStarted() && !navigationStarted) {
                        navigationStarted = true;
                        Intent intent = new Intent(SwitchOnboardingActivity.this, AddSwitchActivity.class);
                        // Passes the same switch type on, so the next screen configures the same
                        // kind of switch.
                        intent.putExtra("switch-type", switchType);
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(intent);
                        // Finishing removes this screen, so back from the next screen does not
                        // return here.
                        finish();
                    }
                }
            }
        }, 1000);

    }

    private void setupActionBar(final String title) {
        View actionBarView = MainApplication.inflateActionBar(this, R.layout.actionbar_battery_info);

        // The action bar gets a white background, and its back arrow returns to switch type
        // selection.
        actionBarView.setBackgroundColor(Color.WHITE);

        TextView headingLabel = (TextView) actionBarView.findViewById(R.id.heading);
        headingLabel.setText(title);

        // Back button on click
        ImageView btnBack = (ImageView) actionBarView.findViewById(R.id.back_btn);
        btnBack.setOnClickListener(new View.OnClickListener() {

            /**
             * @see android.view.View.OnClickListener#onClick(android.view.View)
             */
            @Override
            public void onClick(final View v) {
                //go to select switch type
                Intent intent = new Intent(SwitchOnboardingActivity.this, SelectSwitchTypeActivity.class);
                // Opens switch type selection and finishes this screen instead of relying on the
                // back stack.
                startActivity(intent);
                finish();

                // Re-enables name updates that onStart turned off.
                UpdateLightNames.enabled = true;
            }
        });
    }

    /**
     * @see android.app.Activity#onBackPressed()
     */
    @Override
    public void onBackPressed() {
        // Re-enables name updates before the default back handling finishes the activity.
        UpdateLightNames.enabled = true;
        super.onBackPressed();
    }

    /**
     * @see com.lanvitix.lightify.LightifyActivity#getTrackingName()
     */
    @Override
    public String getTrackingName() {
        return "SwitchPairingInstructionScreen";
    }

}

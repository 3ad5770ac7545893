/*
 * Shows battery instructions for one switch, with the switch name in a custom action bar whose
 * back button closes the screen. The name and type come from the intent extras, and the type
 * defaults to 4. Only type 3 replaces the three battery images with the three-button set; every
 * other type keeps the images from the layout.
 */
package com.lanvitix.lightify.module.switches;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitix.lightify.LightifyActivity;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;

public class BatteryInfoActivity extends LightifyActivity
{
    public static final String EXTRA_SWITCH_NAME = "SWITCH_NAME";
    public static final String EXTRA_SWITCH_TYPE = "SWITCH_TYPE";

    private String switchName;
    private int switchType;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_battery_info);
        if(this.getIntent() != null) {
            switchName = this.getIntent().getStringExtra(EXTRA_SWITCH_NAME);
            // A missing type extra falls back to 4, while a missing name extra leaves switchName
            // null and the heading blank.
            switchType = this.getIntent().getIntExtra(EXTRA_SWITCH_TYPE, 4);
        } else {
            // The fallback heading uses the four-button switch string, matching the default type
            // 4.
            switchName = getString(R.string.four_btn_switch);
            switchType = 4;
        }
        // Must run after switchName is set, because it writes that name into the heading.
        onSuccess();
        if (switchType == 3) {
            showBatteryImages();
        }
    }

    private void onSuccess() {
        //Show action bar with the switch name and a back button.
        View actionBar = MainApplication.setCustomActionBar(this, R.layout.actionbar_battery_info);
        TextView tvHeading = (TextView) actionBar.findViewById(R.id.heading);
        tvHeading.setText(switchName);
        ImageView back = (ImageView)actionBar.findViewById(R.id.back_btn);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Overwrites the images set by the layout; each of these view ids must exist in
     * activity_battery_info.
     */
    private void showBatteryImages() {
        ImageView imgBattery1 = (ImageView) findViewById(R.id.img_battery_1);
        ImageView imgBattery2 = (ImageView) findViewById(R.id.img_battery_2);
        ImageView imgBattery3 = (ImageView) findViewById(R.id.img_battery_3);

        imgBattery1.setImageResource(R.drawable.battery_3b_switch);
        imgBattery2.setImageResource(R.drawable.battery_3b_open_cap);
        imgBattery3.setImageResource(R.drawable.batter_3b_remove);
    }

    @Override
    public String getTrackingName() {
        return "SwitchBatteryInfoScreen";
    }

}

/*
 * Lists the switch types the user can pair (four-, three- and two-button) and starts onboarding
 * for the one chosen. A selection goes forward only when internet is available and the gateway
 * from Devices exists and is reachable. It then starts SwitchOnboardingActivity with the chosen
 * switch id in the "switch-type" extra and closes this screen. onStart enables or disables the
 * list and shows or hides the message, depending on how many lights are available.
 */
package com.lanvitix.lightify.module.switches;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvitix.lightify.LightifyActivity;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.model.impl.CustomSwitch;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Gateway;
import com.lanvitix.lightify.module.connectivity.InternetConnectionChecker;
import com.lanvitix.lightify.module.dialog.ToastFactory;

import java.util.ArrayList;
import java.util.List;

public class SelectSwitchTypeActivity extends LightifyActivity
{
    private ListView switchList;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_select_switch_type);
        setupActionBar();

        switchList = (ListView) findViewById(R.id.lv_switch_list);

        // One adapter object both supplies the rows and, through setOnItemClickListener below,
        // handles taps, which reach onSwitchSelected.
        SwitchTypeListAdapter switchListAdapter = new SwitchTypeListAdapter(this)
        {
            @Override
            public void onSwitchSelected(CustomSwitch sw)
            {
                // The internet check runs before the gateway check, so without internet the
                // gateway is never consulted.
                if (!InternetConnectionChecker.isInternetAvailable())
                {
                    ToastFactory.showShortToast(R.string.error_internet_not_avail);
                    return;
                }

                Gateway gateway = Devices.getInstance().getGateway();

                if (gateway != null && gateway.isReachable())
                {
                    Intent intent = new Intent(SelectSwitchTypeActivity.this, SwitchOnboardingActivity.class);
                    intent.putExtra("switch-type", sw.getSwitchId());
                    SelectSwitchTypeActivity.this.startActivity(intent);
                    // Finishing here means that going back from onboarding does not return to this
                    // list.
                    SelectSwitchTypeActivity.this.finish();
                }
                else
                {
                    ToastFactory.showShortToast(R.string.ob_select_home_wifi_gw_not_online_error_msg);
                }
            }
        };

        switchList.setAdapter(switchListAdapter);
        switchList.setOnItemClickListener(switchListAdapter);

        List<CustomSwitch> switchData = new ArrayList<CustomSwitch>();

        // Rows appear in this order, four-button first; the first argument is what getSwitchId
        // supplies to the extra.
        switchData.add(new CustomSwitch(4, R.string.four_btn_switch, R.drawable.four_button_switch_icon));
        switchData.add(new CustomSwitch(3, R.string.three_btn_switch, R.drawable.three_button_switch_icon));
        switchData.add(new CustomSwitch(2, R.string.two_btn_switch, R.drawable.two_button_switch_icon));

        switchListAdapter.setItems(switchData);
    }

    @Override
    protected void onStart() {
        super.onStart();
        TextView infoText = (TextView) findViewById(R.id.select_switch_type_message);
        // This runs on every start, so the list and message are re-checked each time the screen
        // becomes visible. At 999 or more available lights the list is disabled and the message
        // hidden; below that, both are restored.
        if (Devices.getInstance().getAvailableLights().size() >= 999){
            setViewEnabled(switchList, false);
            infoText.setVisibility(View.INVISIBLE);
        }else{
            setViewEnabled(switchList, true);
            infoText.setVisibility(View.VISIBLE);
        }
    }

    private void setupActionBar()
    {
        // A custom action bar with a white background and a back arrow that only finishes this
        // screen.
        View customView = MainApplication.setCustomActionBar(this, R.layout.actionbar_battery_info);
        customView.setBackgroundColor(Color.WHITE);
        ((TextView) customView.findViewById(R.id.heading)).setText(R.string.add_switches);

        ImageView imgBack = (ImageView) customView.findViewById(R.id.back_btn);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public String getTrackingName() {
        return "SelectSwitchTypeToPairScreen";
    }
}

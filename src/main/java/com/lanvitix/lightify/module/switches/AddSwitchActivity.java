/*
 * Screen that lists switches with one button count found through the gateway and keeps a periodic
 * pairing search running while it is visible. The switch type comes from the "switch-type" extra.
 * showFilteredLights keeps only the lights that match it, both for the lights already known when
 * the screen starts and for each batch the discovery service reports. onSuccess starts the search
 * and shows the progress row, and updateSearchState stops it and shows the search-again link. Each
 * of the two binds the other's view, so tapping switches between them. UpdateLightNames is turned
 * off in onStart and back on in onStop.
 */
package com.lanvitix.lightify.module.switches;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvitix.lightify.LightifyActivity;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.model.impl.UpdateLightNames;

import java.util.List;

public class AddSwitchActivity extends LightifyActivity
{
    private SwitchDiscoveryService discoveryService;
    private SwitchListAdapter listAdapter;

    /**
     * Button count of the switches to list. Only 4, 3 and 2 are matched; any other value leaves
     * the list empty.
     */
    private int switchType = 4;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_add_switch);
        hideActionBar();

        switchType = getIntent().getIntExtra("switch-type", 4);

        ImageView nextButton = (ImageView) findViewById(R.id.next_button);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves the screen with no other step; pairing is stopped by onStop as the
                // activity goes away.
                finish();
            }
        });

        ListView lvLightList = (ListView) findViewById(R.id.lv_switch_list);
        listAdapter = new SwitchListAdapter(AddSwitchActivity.this);
        lvLightList.setAdapter(listAdapter);

        discoveryService = new SwitchDiscoveryService(AddSwitchActivity.this,
                Devices.getInstance().getGatewayId(),
                switchType) {
            @Override
            public void onSwitchesFound(List<Light> switches) {
                // Each reported batch replaces the whole list rather than adding to it.
                AddSwitchActivity.this.showFilteredLights(switches);
            }

            // Does nothing, so the list keeps whatever was shown last.
            @Override
            public void onNoDevicesFound() {
            }
        };
    }

    private void showFilteredLights(List<Light> switches) {
        // Clearing the selection and the items first makes each call a full rebuild, and selectAll
        // afterwards marks every listed switch as selected.
        listAdapter.clearSelection();
        listAdapter.clearItems();

        for(Light l : switches)
        {
            if (switchType == 4) {
                if (l.isFourButtonSwitch())
                    listAdapter.addItem(l);
            } else if (switchType == 3) {
                if (l.isThreeButtonSwitch())
                    listAdapter.addItem(l);
            } else if (switchType == 2) {
                if (l.isTwoButtonSwitch())
                    listAdapter.addItem(l);
            }
        }
        listAdapter.selectAll();
        listAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onStart() {
        super.onStart();

        UpdateLightNames.enabled = false;
        // Shows the lights the Devices singleton already holds before the first discovery result
        // arrives.
        showFilteredLights(Devices.getInstance().getAvailableLights());
        onSuccess();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops pairing without a message when the screen leaves view; onDestroy stops it again
        // with the message flag set.
        updateSearchState(false);

        UpdateLightNames.enabled = true;
        // Resets the shared static threshold on SwitchDiscoveryService, so the next discovery
        // starts from zero.
        SwitchDiscoveryService.deviceCountThreshold = 0;
    }

    @Override
    protected void onDestroy() {
        updateSearchState(true);
        super.onDestroy();
    }

    /**
     * Stops pairing, then shows the search-again link and hides the progress row. Tapping the link
     * restarts the search through onSuccess.
     */
    private void updateSearchState(Boolean showMessage) {
        discoveryService.stopPairing(showMessage);
        TextView tvSearchAgain = (TextView) findViewById(R.id.tv_search_again);
        tvSearchAgain.setVisibility(View.VISIBLE);
        tvSearchAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSuccess();
            }
        });
        LinearLayout layoutSearchProgress = (LinearLayout) findViewById(R.id.layout_search_progress);
        layoutSearchProgress.setVisibility(View.INVISIBLE);
    }

    private void onSuccess() {
        // Starts the repeating search, then shows the progress row. Tapping that row stops the
        // search through updateSearchState(true).
        discoveryService.startPeriodicPairing();

        final LinearLayout layoutSearchProgress = (LinearLayout) findViewById(R.id.layout_search_progress);
        layoutSearchProgress.setVisibility(View.VISIBLE);
        layoutSearchProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateSearchState(true);
            }
        });

        TextView tvSearchAgain = (TextView) findViewById(R.id.tv_search_again);
        tvSearchAgain.setVisibility(View.INVISIBLE);
    }

    @Override
    public String getTrackingName() {
        return "PairedSwitchesScreen";
    }
}

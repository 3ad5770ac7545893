/*
 * Lets the user choose what one switch button controls. onCreate reads the button number, starts a
 * SwitchDeviceActionBuilder for this switch and button, fills the list with groups and lights, and
 * marks the stored target. Each list click then rewrites the builder's target and press
 * operations. Only the cancelButton click hands the builder on: it files the builder in the
 * SwitchButtonConfig singleton under the button number and returns RESULT_OK.
 */
package com.lanvitix.lightify.module.switches;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Group;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.switchImpl.SwitchDeviceActionBuilder;

/**
 * Configures one button ("endpoint" extra) of a four-button switch: the user picks the light or
 * group the button controls (a short press switches it, a long press dims it, as on the two-button
 * switch) or disables the button. Done puts the button's action into SwitchButtonConfig under the
 * button's number and returns OK; the overview (FourSwitchActivity) then applies the pending
 * actions and the switch is configured from the configuration-mode check.
 */
public class FourButtonConfigurationActivity extends SwitchBaseActivity implements ExpandableListView.OnChildClickListener {

    /** The operations a chosen target gets: switching by a short press, dimming by a long press. */
    private static final int SHORT_PRESS_OPERATION = 1;
    private static final int LONG_PRESS_OPERATION = 17;

    private int endpoint;
    private SwitchDeviceActionBuilder builder;
    private SwitchDeviceListExpandableAdapter deviceListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.two_switch_activity);
        // Without the extra, the screen configures button 1.
        endpoint = getIntent().getIntExtra("endpoint", 1);

        builder = new SwitchDeviceActionBuilder();
        builder.setName(light.getMacAddress());
        // The button number is narrowed to a byte, so values above 127 wrap to negative numbers.
        builder.setEndpointId((byte) endpoint);

        ExpandableListView list = (ExpandableListView) findViewById(R.id.switch_device_select_listview);
        deviceListAdapter = new SwitchDeviceListExpandableAdapter(this, light,
                Devices.getInstance().getGroups(), Devices.getInstance().getLights(),
                getResources().getDrawable(R.drawable.configure_button_small),
                getResources().getDrawable(R.drawable.bulb),
                getResources().getDrawable(R.drawable.group_icon_bulb));
        list.setAdapter(deviceListAdapter);
        list.setOnChildClickListener(this);
        list.expandGroup(0);
        // Runs after setAdapter, so the stored selection is marked on the adapter that the list
        // now shows.
        showCurrentTarget();

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the builder as it stands. A button the user never touched is filed with
                // only its name and endpoint set, and RESULT_OK is returned either way.
                SwitchButtonConfig.getInstance().setBuilder(endpoint, builder);
                setResult(RESULT_OK, new Intent());
                finish();
            }
        });
    }

    /** Selects the target the button has in the switch's stored configuration. */
    private void showCurrentTarget() {
        CloudSwitchConfig config = light.getCloudSwitchConfig();
        // If the switch has no cloud config, or the config has no entry for this button, the list
        // stays unmarked.
        CloudSwitchConfig.Endpoint current = config != null ? config.getEndpoint(endpoint) : null;
        if (current != null) {
            if (current.isGroupTarget()) {
                deviceListAdapter.setSelectedTarget(current.getTargetGroupId());
            } else {
                deviceListAdapter.setSelectedTarget(current.getTargetDeviceId());
            }
        }
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // childPosition always indexes group 0, the only group onCreate expands. A null result
        // stands for the entry without a light.
        Light target = deviceListAdapter.getLightAt(0, childPosition);
        try {
            if (target instanceof Group) {
                Group group = (Group) target;
                builder.setEnabled(true);
                // The group id is a string that is parsed to an int here. A non-numeric id throws
                // NumberFormatException, which the catch below logs; the builder is then left
                // already enabled but without the new target, and the cancel button keeps its
                // state.
                builder.addTargetById(Integer.parseInt(group.getGroupId()));
                // For a group, both operations are looked up with the device flag false and no
                // light, and no light goes to setOperation. The light branch passes the target in
                // both places.
                builder.setOperation(true, false, SwitchOperation.findOperation(SHORT_PRESS_OPERATION, true, false, group, null, null), null);
                builder.setOperation(false, false, SwitchOperation.findOperation(LONG_PRESS_OPERATION, false, false, group, null, null), null);
                deviceListAdapter.setSelectedItem(SwitchDeviceListExpandableAdapter.COLLECTION_TYPE.GROUP, group.getName());
            } else if (target != null) {
                builder.setEnabled(true);
                builder.addTargetByName(target.getMacAddress());
                builder.setOperation(true, true, SwitchOperation.findOperation(SHORT_PRESS_OPERATION, true, true, null, target, null), target);
                builder.setOperation(false, true, SwitchOperation.findOperation(LONG_PRESS_OPERATION, false, true, null, target, null), target);
                deviceListAdapter.setSelectedItem(SwitchDeviceListExpandableAdapter.COLLECTION_TYPE.DEVICE, target.getName());
            } else {
                // The entry without a light disables the button.
                builder.setDisabled(true);
                deviceListAdapter.setSelectedItem(SwitchDeviceListExpandableAdapter.COLLECTION_TYPE.DEVICE, getString(R.string.lbl_disable));
            }
            // Reached only when the branch above finished, so a failed choice leaves the button as
            // it was.
            setViewEnabled(cancelButton, true);
        } catch (Exception e) {
            errorLogger.logError(e);
        }
        return false;
    }

    @Override
    public String getTrackingName() {
        return "FourButtonSwitchButtonConfigScreen";
    }
}

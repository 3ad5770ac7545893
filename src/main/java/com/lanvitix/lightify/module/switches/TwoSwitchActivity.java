/*
 * Screen for choosing the target of endpoint 1 of a switch from an expandable list of groups,
 * lights and a disable entry. Resuming reads the light's cloud switch config and marks its current
 * target in the list. Picking a child writes the choice into a static action builder, stores it in
 * SwitchButtonConfig under key 1, and applies it to a cloud config that is set back on the light.
 * The cancel button's enabled state marks pending changes and decides whether back first asks to
 * discard them.
 */
package com.lanvitix.lightify.module.switches;

import android.os.Bundle;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Group;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.module.dialog.ToastFactory;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.switchImpl.SwitchDeviceActionBuilder;
import com.lanvitix.lightify.switchImpl.TwoSwitchDeviceActionBuilder;

public class TwoSwitchActivity extends SwitchBaseActivity implements ExpandableListView.OnChildClickListener,
        ExpandableListView.OnGroupClickListener  {

    private ExpandableListView deviceListView;
    /**
     * Static, so one builder survives across instances of this screen; onCreate only creates it
     * when none exists, and every edit here writes into it.
     */
    public static TwoSwitchDeviceActionBuilder actionBuilder;
    private SwitchDeviceListExpandableAdapter deviceListAdapter;
    private TranslateAnimation slideAnimation;
    private int groupHeight;
    /**
     * Flips on each rotateIndicator call; false means the next rotation goes to 90 degrees, true
     * means it goes to -90.
     */
    private boolean indicatorRotated;
    private ImageView parentIndicator;
    private Logger log = new Logger(TwoSwitchActivity.class.getSimpleName());
    private TextView selectDeviceText;
    private long animationDuration = 1000;
    /**
     * Ensures the switch config is requested from the device only on the first onResume, not on
     * every return to the screen.
     */
    private boolean firstLoad = true;
    private SwitchDeviceListExpandableAdapter.COLLECTION_TYPE collectionType;
    /**
     * Tracks which anchor the panel container is aligned to; togglePanel reads it and then inverts
     * it.
     */
    private boolean panelExpanded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.two_switch_activity);
        // Reuses a builder left by an earlier instance; endpoint and name are reset below either
        // way.
        if (actionBuilder == null) {
            actionBuilder = new TwoSwitchDeviceActionBuilder();
        }
        // This screen only configures endpoint 1, matching key 1 in saveSwitchConfig and the
        // endpoint read in refreshSwitchState.
        actionBuilder.setEndpointId((byte)1);
        actionBuilder.setName(light.getMacAddress());
        initViews();
        // Cleared on each creation, so refreshSwitchState's configured-builder check reflects only
        // what has been put since this screen was created.
        SwitchButtonConfig.getInstance().clear();
    }

    @Override
    public void onBackPressed() {
        // An enabled cancel button marks unsaved edits (onChildClick enables it), so back first
        // offers to discard them.
        if (cancelButton.isEnabled()) {
            showDiscardChangesDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the selected target is read again from the light's cloud config
        // each time the screen returns.
        refreshSwitchState();
    }


    private void initViews() {
        deviceListView = (ExpandableListView) findViewById(R.id.switch_device_select_listview);
        selectDeviceText = (TextView) findViewById(R.id.tv_select_device);
        setupAdapter();

        onSuccess();
    }

    private void setupAdapter() {
        // The adapter gets the switch itself, all groups and lights from the Devices singleton,
        // and the icons for the configure button, bulbs and groups.
        deviceListAdapter = new SwitchDeviceListExpandableAdapter(this,
                light,
                Devices.getInstance().getGroups(),
                Devices.getInstance().getLights(),
                this.getResources().getDrawable(R.drawable.configure_button_small),
                this.getResources().getDrawable(R.drawable.bulb),
                this.getResources().getDrawable(R.drawable.group_icon_bulb));
        deviceListView.setAdapter(deviceListAdapter);
        deviceListView.setOnChildClickListener(this);
        deviceListView.setOnGroupClickListener(this);
    }

    protected void refreshSwitchState() {
        if (firstLoad) {
            light.requestSwitchConfig();
            firstLoad = false;
        }

        CloudSwitchConfig config = light.getCloudSwitchConfig();
        if (config != null) {
            // Endpoint 1 is the only one shown; a group target is selected by group id, otherwise
            // by device id.
            CloudSwitchConfig.Endpoint endpoint = config.getEndpoint(1);
            if (endpoint != null) {
                if (endpoint.isGroupTarget()) {
                    deviceListAdapter.setSelectedTarget(endpoint.getTargetGroupId());
                } else {
                    deviceListAdapter.setSelectedTarget(endpoint.getTargetDeviceId());
                }
            }
        }
        // Any builder stored in SwitchButtonConfig counts as a pending change, which enables
        // cancel and reloads the endpoint selection.
        boolean activeConfig = SwitchButtonConfig.getInstance().getConfiguredBuilders().size() > 0;
        updateSwitchButton(cancelButton, activeConfig);
    }


    /**
     * Enables or disables the given view according to activeConfig and, when enabled, selects the
     * endpoint target in the adapter again.
     */
    private void updateSwitchButton(View switchView, boolean activeConfig) {
        setViewEnabled(switchView, activeConfig);
        if (activeConfig) {
            loadEndpointIntoAdapter();
        }
    }

    /**
     * Does nothing when the light has no cloud config or no endpoint 1, leaving the adapter's
     * current selection as it is.
     */
    private void loadEndpointIntoAdapter() {
        CloudSwitchConfig config = light.getCloudSwitchConfig();
        if (config != null) {
            CloudSwitchConfig.Endpoint endpoint = config.getEndpoint(1);
            if (endpoint != null) {
                if (endpoint.isGroupTarget()) {
                    deviceListAdapter.setSelectedTarget(endpoint.getTargetGroupId());
                } else {
                    deviceListAdapter.setSelectedTarget(endpoint.getTargetDeviceId());
                }

            }
        }
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // The panel only toggles when the switch is online and no update is running (update start
        // time 0); otherwise a toast explains why.
        if (light.isOnline()) {
            if (light.getUpdateStartTime() == 0) {
                groupHeight = v.getMeasuredHeight();
                parentIndicator = (ImageView) v.findViewById(R.id.parent_indicator);
                togglePanel(parentIndicator);
            } else {
                ToastFactory.showToast(R.string.switch_update_in_progress);
            }
        } else {
            ToastFactory.makeToast(R.string.switch_offilne_msg).show();
        }
        // Returning false leaves expanding and collapsing the group to the list view.
        return false;
    }

    /**
     * Rotates the indicator, then re-anchors the panel container's top: to the collapsed anchor if
     * it was expanded, to the expanded anchor otherwise. Starting from panelExpanded false, the
     * first call aligns to the expanded anchor and sets the flag to true.
     */
    private void togglePanel(ImageView indicator) {
        rotateIndicator(indicator);

        View panelListContainer = findViewById(R.id.panel_list_container);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) panelListContainer
                .getLayoutParams();

        if (panelExpanded) {
            //Current state is expanded
            params.addRule(RelativeLayout.ALIGN_TOP, R.id.selection_area_begin_here_when_collapsed);
            panelListContainer.setLayoutParams(params);
        } else {
            params.addRule(RelativeLayout.ALIGN_TOP, R.id.selection_area_begin_here_when_expanded);
            panelListContainer.setLayoutParams(params);
        }

        //Toggle value for future
        panelExpanded = !panelExpanded;
    }

    /**
     * Turns the clicked child into the switch target: a Group sets a group target from its parsed
     * numeric id, another Light sets a device target from its MAC address, and a row with no light
     * disables the switch. It then toggles the panel back, collapses the group, marks the
     * selection in the adapter and saves the config.
     */
    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        setViewEnabled(cancelButton, true);
        String itemName = null;
        // Children are read from group 0; this local variable hides the light field holding the
        // switch.
        Light light = deviceListAdapter.getLightAt(0, childPosition);
        if (light != null) {
            // Any real target first passes false to setSwitchEnabled, which clears the builder's
            // disabled flag.
            setSwitchEnabled(false);
            if (light instanceof Group) {
                collectionType = SwitchDeviceListExpandableAdapter.COLLECTION_TYPE.GROUP;
                Group group = (Group) deviceListAdapter.getLightAt(0, childPosition);
                itemName = group.getName();
                // getGroupId returns a string, so it is parsed; a non-numeric id would throw
                // NumberFormatException here.
                setGroupTarget(Integer.parseInt(group.getGroupId()));

            } else {
                collectionType = SwitchDeviceListExpandableAdapter.COLLECTION_TYPE.DEVICE;
                Light endPoint = deviceListAdapter.getLightAt(0, childPosition);
                itemName = endPoint.getName();
                setSelectedName(endPoint.getMacAddress());
            }
        } else {
            //No light behind this item: it is the 'disable' entry
            collectionType = SwitchDeviceListExpandableAdapter.COLLECTION_TYPE.DEVICE;
            itemName =  this.getString(R.string.lbl_disable);
            // Passing true marks the disable entry as selected in the adapter and sets the
            // builder's disabled flag.
            setSwitchEnabled(true);
        }


        // parentIndicator is only set once a group click has toggled the panel, so before that
        // there is nothing to toggle back.
        if (parentIndicator != null) {
            togglePanel(parentIndicator);
        }
        //Collapse the group on selection, otherwise it just stays open
        deviceListView.collapseGroup(0);
        // collectionType is set in every branch above; itemName is null only if a target's name is
        // null.
        if (itemName != null && collectionType != null) {
            deviceListAdapter.setSelectedItem(collectionType, itemName);
        }
        // Saves on every selection, so the choice reaches the light's cloud config without a
        // separate confirm step.
        saveSwitchConfig();
        return false;
    }

    /**
     * Stores the shared builder under button key 1, applies it to the light's cloud config or a
     * new empty one, and sets that config on the light even if applying threw.
     */
    private void saveSwitchConfig() {
        CloudSwitchConfig scc = light.getCloudSwitchConfig();
        // A switch without a cloud config yet starts from an empty one.
        if (scc == null) {
            scc = new CloudSwitchConfig();
        }
        SwitchButtonConfig.getInstance().putActionBuilder(1, actionBuilder);
        // This local name hides the static field; it holds whatever SwitchButtonConfig returns for
        // key 1.
        SwitchDeviceActionBuilder actionBuilder = SwitchButtonConfig.getInstance().getActionBuilder(1);
        try {
            scc.applyActionBuilder(actionBuilder);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        light.setCloudSwitchConfig(scc);
    }

    /**
     * When true, selects the disable entry in the adapter as a device item; in both cases the flag
     * is passed to the builder's setDisabled.
     */
    private void setSwitchEnabled(boolean enabled) {
        if (enabled) {
            collectionType = SwitchDeviceListExpandableAdapter.COLLECTION_TYPE.DEVICE;
            String name =  this.getString(R.string.lbl_disable);
            deviceListAdapter.setSelectedItem(collectionType, name);
        }

        actionBuilder.setDisabled(enabled);
    }

    /**
     * Alternates the rotation between 90 and -90 degrees, returning false after the 90 turn and
     * true after the -90 turn.
     */
    private boolean rotateIndicator (View v) {
        v.setRotation(indicatorRotated == true ? -90.0f : 90.0f);
        indicatorRotated = !indicatorRotated;
        return !indicatorRotated; //return direction
    }

    private void setGroupTarget(int targetID) {
        actionBuilder.setTargetGroupId(targetID);
    }

    private void setSelectedName(String name) {
        actionBuilder.setTargetDeviceId(name);
    }

    @Override
    public String getScreenName() {
        return "TwoButtonSwitchConfigScreen";
    }
}

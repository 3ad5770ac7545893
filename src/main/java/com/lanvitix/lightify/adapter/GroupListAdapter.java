/*
 * Binds a list of groups into rows showing each group's getMacAddress value, a toggle and a
 * background colour that shows whether the group has at least one ready light. The toggle for the
 * group whose code matches the given device is checked silently and kept as selectedToggle, and
 * every other toggle is unchecked. The groups list passed in is both handed to setItems and kept
 * for index lookups.
 */
package com.lanvitix.lightify.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.model.impl.Group;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.view.LightifyToggleButton;

import java.util.List;

/**
 * Group List adapter
 */
public class GroupListAdapter extends BaseListAdapter<Group> {

    private Activity activity;

    private AbstractDevice device;

    private LightifyToggleButton selectedToggle;

    private Logger logger = new Logger(SchedulerDevicesListAdapter.class);

    private List<Group> groups;

    public GroupListAdapter(Activity activity, List<Group> groups, AbstractDevice device) {
	    super(activity, R.layout.list_item_scheduler_devices_layout);
        this.activity = activity;
        this.device = device;
        this.groups = groups;
        setItems(groups);
    }


    @Override
    public void bindViewHolder(BaseViewHolder holder, Group group) {
        ItemViewHolder item = (ItemViewHolder) holder;
        item.nameText.setText(group.getMacAddress());
        // The toggle's view id becomes the group's index in groups; indexOf gives the first match
        // for duplicates and -1 for a group not in the list.
        item.toggle.setId(groups.indexOf(group));

        if (!hasReadyLight(group)) {
            item.container.setBackgroundColor(activity.getResources().getColor(R.color.widget_disabled_view_color));
        } else {
            item.container.setBackgroundColor(activity.getResources().getColor(R.color.widget_enabled_view_color));
        }

        // Groups are matched by code; with a null device every toggle ends up unchecked.
        if (device != null && device.getCode().equals(group.getCode())) {
            item.toggle.silentlySetChecked(true);
            selectedToggle = item.toggle;
        } else {
            item.toggle.silentlySetChecked(false);
        }
    }

    /**
     * Counts lights that are not ready and returns true if fewer than all are not ready; for 3
     * lights with 2 not ready, 2 < 3 gives true, while an empty group gives 0 < 0, false, and a
     * disabled background.
     */
    private boolean hasReadyLight(AbstractDevice device) {
        Group group = (Group) device;
        int count = 0;
        for(Light light : group.getLights()) {
            if(!isLightReady(light)) {
                count++;
            }
        }

        return count < group.getLights().size();
    }

    private boolean isLightReady(AbstractDevice device) {
        Light light = (Light) device;
        // A light counts as ready only when it is online, reachable and available at once.
        return light.isOnline() && light.isReachable() && light.isAvailable();
    }


    @Override
    public BaseViewHolder createViewHolder(View convertView) {
        return null;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    public static class ItemViewHolder extends BaseViewHolder {

        public TextView nameText;

        public RelativeLayout container;

        public LightifyToggleButton toggle;
    }
}

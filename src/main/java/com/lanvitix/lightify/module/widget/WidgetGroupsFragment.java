package com.lanvitix.lightify.module.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Group;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups tab of the widget configuration. It lists every group from Devices and, on each start,
 * selects those saved in the widget config. A selection change marks the tab dirty and tells the
 * activity through the callback, which turns Done on. saveSelection rewrites the config's group
 * list from the current selection, keeping each group's earlier icon index, and stores it through
 * WidgetManager.
 */
public class WidgetGroupsFragment extends WidgetGroupSceneBaseFragment {
    private GroupAdapter adapter;
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);

        ListView listView = (ListView) rootView.findViewById(R.id.list_scenes);
        // create an adapter
        adapter = new GroupAdapter(getActivity()) {
            @Override
            public void onSelectionChanged() {
                dirty = true;
                if (callback != null) {
                    callback.onConfigChanged();
                }
            }
        };

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(adapter);
        listView.setOnItemLongClickListener(adapter);

        return rootView;

    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads on every start, so returning to the tab shows current groups and the saved
        // picks.
        loadSelection();
    }

    private void loadSelection() {
        // Items come from Devices; when there are none, the saved selection is not applied.
        adapter.setItems(Devices.getInstance().getGroups());
        if (!adapter.isEmpty()) {
            // select the group
            WidgetConfig config = WidgetManager.getInstance().getConfig();
            if (config != null) {
                // Clears old selections first, so positions from an earlier list are not carried
                // over.
                adapter.clearSelection();
                for (int i = 0; i < adapter.getCount(); i++) {
                    try {
                        for (WidgetConfig.GroupConfig group : config.getGroups()) {
                            // Exact code comparison: each row is checked against every saved entry
                            // and selected on a match.
                            if (group.groupId.equals(adapter.getItem(i).getCode())) {
                                adapter.selectPosition(i);
                            }
                        }
                    } catch (Exception e) {
                        logger.logError(e);
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void saveSelection() {
        try {
            WidgetConfig config = WidgetManager.getInstance().getConfig();
            List<WidgetConfig.GroupConfig> groupConfigs = new ArrayList<WidgetConfig.GroupConfig>();
            // The new entries are built before the group list is cleared, so each group's earlier
            // icon can still be read. For example, a group saved with icon 3 keeps 3, while a
            // newly picked group gets -1.
            for (Group group : adapter.getSelectedItems()) {
                WidgetConfig.GroupConfig defaultGroup = new WidgetConfig.GroupConfig();
                WidgetConfig.GroupConfig targetGroup = config.findGroup(group.getCode());

                defaultGroup.groupId = group.getCode();
                defaultGroup.groupName = group.getName();
                defaultGroup.groupIcon = targetGroup == null ? -1 : targetGroup.groupIcon;
                groupConfigs.add(defaultGroup);
            }

            // Clearing and re-adding drops any group that is no longer selected.
            config.clearGroups();
            for (WidgetConfig.GroupConfig group : groupConfigs) {
                config.addGroup(group);
            }

            WidgetManager.getInstance().saveConfig(config);
        } catch (Exception e) {
            logger.logError(e);
        }
    }

    @Override
    public void onDataRefreshed() {
        // Reloads only when the list is still empty and the fetch produced lights, so picks made
        // after an earlier load are not reset.
        if (adapter != null && adapter.isEmpty() && !Devices.getInstance().getLights().isEmpty()) {
            loadSelection();
        }
    }

    @Override
    public void onDataRefreshFailed() {
        // Shows the no-groups message in the list's empty view after a failed fetch.
        setEmptyText(rootView, R.id.list_scenes, R.id.empty_view_scenes, R.string.empty_msg_no_groups);
    }

    @Override
    public String getTrackingName() {
        return "WidgetGroupsConfigureFragment";
    }
}

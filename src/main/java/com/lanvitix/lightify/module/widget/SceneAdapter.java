/*
 * Lists scenes with a checkbox for picking them for the widget, keeping the picks in the base
 * adapter's position-based selection. Each row shows the scene's device icon, its name and its
 * group's name with HTML markup turned into plain text, and a device count. Tapping a row or its
 * checkbox changes the selection and calls onSelectionChanged, which subclasses implement to react
 * to the change.
 */
package com.lanvitix.lightify.module.widget;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.adapter.BaseListAdapter;
import com.lanvitix.lightify.adapter.SceneBaseAdapter;
import com.lanvitix.lightify.model.impl.Scene;
import com.lanvitix.lightify.view.GroupIconCircularView;

abstract class SceneAdapter extends SceneBaseAdapter<Scene> {
    public SceneAdapter(Context context) {
        super(context, R.layout.list_item_widget_scene);
    }

    @Override
    public void bindViewHolder(BaseListAdapter.BaseViewHolder holder, Scene item) {
        ViewHolder H = (ViewHolder) holder;

        updateGroupIcon(H.circularIcon, item.getDevices());
        // Names are passed through Html.fromHtml so stored markup or entities show as plain text.
        String sceneName = Html.fromHtml(item.getName()).toString();
        H.sceneName.setText(sceneName);
        String groupName = Html.fromHtml(item.getGroup().getName()).toString();
        H.groupName.setText(groupName);

        // update the item count
        int count = item.getDevices().size();
        // The count is passed twice: once to choose the plural form and once as the format
        // argument, e.g. 3 picks the plural text and shows "3".
        H.deviceCount.setText(context.getResources().getQuantityString(R.plurals.lbl_devices, count, count));

        // update check state
        H.checkBox.setOnCheckedChangeListener(null);
        H.checkBox.setChecked(isPositionSelected(H.position));
        H.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The holder is read from the checkbox tag, so the position used is the one the
                // row shows now rather than the one captured at bind time.
                ViewHolder _H = (ViewHolder) buttonView.getTag();
                if (isChecked) {
                    selectPosition(_H.position);
                } else {
                    deselectPosition(_H.position);
                }
                onSelectionChanged();
            }
        });
    }

    @Override
    public BaseListAdapter.BaseViewHolder createViewHolder(View root) {
        ViewHolder holder = new ViewHolder();

        holder.checkBox = (CheckBox) root.findViewById(R.id.chk_tick);
        holder.circularIcon = (GroupIconCircularView) root.findViewById(R.id.group_circular_icon);
        holder.sceneName = (TextView) root.findViewById(R.id.txt_scene_name);
        holder.groupName = (TextView) root.findViewById(R.id.txt_group_name);
        holder.deviceCount = (TextView) root.findViewById(R.id.txt_device_count);

        // the check listener reads the holder back from the tag
        holder.checkBox.setTag(holder);

        return holder;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Toggles the row's selection, then redraws so the checkbox matches, then notifies the
        // subclass.
        togglePosition(position);
        notifyDataSetChanged();
        onSelectionChanged();
    }

    /**
     * Called after every selection change, from either a checkbox or a row tap.
     */
    public abstract void onSelectionChanged();

    private class ViewHolder extends BaseListAdapter.BaseViewHolder {
        CheckBox checkBox;
        GroupIconCircularView circularIcon;
        TextView sceneName;
        TextView groupName;
        TextView deviceCount;
    }
}

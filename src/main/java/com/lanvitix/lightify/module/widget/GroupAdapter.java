/*
 * Shows groups as rows for widget setup: a checkbox, a circular icon, the name, a device count and
 * a collapsible panel of icons. Checkbox and item clicks change the selection through the base
 * class helpers, then call the abstract onSelectionChanged. Separately, selectedPosition marks the
 * single row whose icon panel and arrow are open, and -1 closes them all. Tapping an icon in the
 * panel saves its index through WidgetManager as the group's config. bindViewHolder reads that
 * config back to choose the circular icon, and falls back to icon 0 when no config exists or the
 * index is negative.
 */
package com.lanvitix.lightify.module.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.adapter.SceneBaseAdapter;
import com.lanvitix.lightify.model.impl.Group;
import com.lanvitix.lightify.view.GroupIconCircularView;

abstract class GroupAdapter extends SceneBaseAdapter<Group> {


    /**
     * Starts at 0, so the first row's icon panel is open when the list first shows.
     */
    private int selectedPosition = 0;


    public GroupAdapter(Context context) {
        super(context, R.layout.list_item_widget_scene);
    }

    @Override
    public void bindViewHolder(BaseViewHolder h, Group item) {
        final ViewHolder holder = (ViewHolder) h;

        final WidgetConfig.GroupConfig groupConf
                = WidgetManager.getInstance().getConfig().findGroup(item.getId());

        // Both branches set white light colors and differ only in the icon index: a missing config
        // or a negative groupIcon gives index 0, and groupIcon 2 gives getIconResIds(false)[2].
        if (groupConf == null || groupConf.groupIcon < 0) {
            holder.icon.setGroupLightsColors(Color.WHITE);
            holder.icon.setInternalImage(
                    WidgetManager.getIconResIds(false)[0]
            );
        } else {
            holder.icon.setGroupLightsColors(Color.WHITE);
            holder.icon.setInternalImage(
                    WidgetManager.getIconResIds(false)[groupConf.groupIcon]
            );
        }

        // Names may hold HTML markup or entities; fromHtml(...).toString() turns them into plain
        // text for display.
        String name = Html.fromHtml(item.getName()).toString();

        holder.sceneNameView.setText(name);
        holder.groupNameView.setVisibility(View.GONE);

        // The count both chooses the plural form and fills its placeholder, so 1 light gives the
        // singular wording.
        int lightCount = item.getLights().size();

        holder.deviceCountView.setText(
                context.getResources().getQuantityString(R.plurals.lbl_devices, lightCount, lightCount)
        );

        //
        //  CheckBox
        //
        holder.checkBox.setOnCheckedChangeListener(null);
        // The old listener was removed just above, so setting the state of a reused row does not
        // fire a selection change; the new listener is attached only afterwards.
        holder.checkBox.setChecked(isPositionSelected(holder.position));
        holder.checkBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Reads the holder tagged on the checkbox in createViewHolder, which gives the
                // position the row is bound to now.
                ViewHolder holder = (ViewHolder) buttonView.getTag();

                if (isChecked) {
                    selectPosition(holder.position);
                } else {
                    deselectPosition(holder.position);
                }

                onSelectionChanged();
            }
        });
        //draw icon set
        holder.iconSetLayout.setVisibility(holder.position == selectedPosition ? View.VISIBLE : View.GONE);
        // The arrow and the icon panel appear together, and only on the row equal to
        // selectedPosition.
        holder.arrowView.setVisibility(holder.position == selectedPosition ? View.VISIBLE : View.GONE);
    }


    @Override
    public BaseViewHolder createViewHolder(View view) {
        ViewHolder holder = new ViewHolder();

        holder.rowView = view.findViewById(R.id.row);
        holder.checkBox = (CheckBox) view.findViewById(R.id.chk_tick);
        holder.icon = (GroupIconCircularView) view.findViewById(R.id.group_circular_icon);

        holder.iconSetLayout = view.findViewById(R.id.layout_icon_set);
        holder.iconSetPanel = (LinearLayout) view.findViewById(R.id.panel_group_icon_set);
        holder.sceneNameView = (TextView) view.findViewById(R.id.txt_scene_name);
        holder.groupNameView = (TextView) view.findViewById(R.id.txt_group_name);
        holder.deviceCountView = (TextView) view.findViewById(R.id.txt_device_count);
        holder.arrowView = (ImageView) view.findViewById(R.id.iv_upper_arrow);

        // Tags let the shared listeners find a row's holder, and so its position, from whichever
        // view was clicked.
        holder.checkBox.setTag(holder);
        holder.icon.setTag(holder);
        // Tapping either the icon or the row itself opens or closes that row's icon panel through
        // itemClickListener.
        holder.icon.setOnClickListener(itemClickListener);
        holder.rowView.setTag(holder);
        holder.rowView.setOnClickListener(itemClickListener);

        //add icons to icon set panel
        int[] icons = WidgetManager.getIconResIds(false);
        // Inflates one ImageView per id from getIconResIds(false), in that order, so panel child i
        // shows icon index i, the same index bindViewHolder looks up from groupIcon.
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int iconResId : icons) {
            ImageView iv = (ImageView) li.inflate(R.layout.view_widget_group_icon, null);
            iv.setImageResource(iconResId);

            holder.iconSetPanel.addView(iv);
        }

        //init all icons
        for (int i = 0; i < holder.iconSetPanel.getChildCount(); i++) {
            View child = holder.iconSetPanel.getChildAt(i);
            child.setTag(holder);
            // Each listener keeps its index i, which is the value saved as the group's icon.
            child.setOnClickListener(new GroupIconClickListener(i));
        }
        return holder;
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Flips the row's selection and redraws so the checkboxes match, then reports the change.
        togglePosition(position);
        notifyDataSetChanged();
        onSelectionChanged();
    }


    /**
     * Listener of circular icon view selection
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only one open row is stored. Tapping the open row closes it (-1), and tapping any
            // other row moves the panel there, which closes the previous one.
            ViewHolder holder = (ViewHolder) v.getTag();

            // Check if any block has been selected
            if (selectedPosition != -1 && selectedPosition == holder.position) {
                selectedPosition = -1;
            } else {
                selectedPosition = holder.position;
            }
            notifyDataSetChanged();
        }
    };


    /**
     * Listener of icon set selection
     */
    private class GroupIconClickListener implements View.OnClickListener {

        int position = -1;

        GroupIconClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Saves this icon index for the clicked row's group, then redraws so the circular icon
            // shows the new choice.
            ViewHolder holder = (ViewHolder) v.getTag();
            //apply config
            WidgetManager.getInstance().saveGroupConfig(getItem(holder.position), position);
            //notify data changed
            notifyDataSetChanged();
        }
    }


    /**
     * Called after each selection change, whether it came from a checkbox or an item click.
     */
    public abstract void onSelectionChanged();


    private class ViewHolder extends BaseViewHolder {
        CheckBox checkBox;
        GroupIconCircularView icon;

        View iconSetLayout;
        LinearLayout iconSetPanel;

        TextView sceneNameView;
        TextView groupNameView;
        TextView deviceCountView;

        View rowView;

        ImageView arrowView;
    }

}

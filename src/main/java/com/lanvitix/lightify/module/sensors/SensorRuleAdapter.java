/*
 * Shows a sensor's rules as list rows and passes taps on to subclasses. createViewHolder looks up
 * the row views once, bindViewHolder fills them for each rule with either an enabled or a disabled
 * look, and the click listeners hand the tapped position and rule to onRuleClick or
 * onRuleLongClick, which subclasses implement.
 */
package com.lanvitix.lightify.module.sensors;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.adapter.BaseListAdapter;
import com.lanvitix.lightify.module.sensors.motiondaylightsensor.SensorDeviceRule;
import com.lanvitix.lightify.utils.DateAndTimeUtils;

public abstract class SensorRuleAdapter extends
        BaseListAdapter<SensorDeviceRule> {




    public SensorRuleAdapter(Context context) {
        // Every row inflates row_sensor_activity, and createViewHolder expects each id it looks up
        // to exist in that layout.
        super(context, R.layout.row_sensor_activity);



    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, SensorDeviceRule item) {

        ViewHolder viewHolder = (ViewHolder) holder;
        // Rules are numbered from one by list position, not by endpoint, so the row at position 0
        // reads as the prefix followed by 1.
        viewHolder.activityLabel.setText(context.getString(R.string.prefix_activity_rule_name) + " "
                + (holder.position + 1));

        // Both branches set the visibility of the properties view and the disabled label, so a
        // recycled row does not keep the look of the rule it showed before.
        if (item.isEnabled()) {

            viewHolder.propertiesView.setVisibility(View.VISIBLE);
            viewHolder.disabledLabel.setVisibility(View.GONE);
            viewHolder.layout.setBackgroundColor(context.getResources().getColor(R.color.bg_white));
            viewHolder.layout.setAlpha(1f);

            viewHolder.deviceName.setText(item.getDevice().getDisplayName());

            viewHolder.timeText.setText(DateAndTimeUtils.formatTimeRange(item.getStartHour(), item.getStartMinute(),
                    item.getEndHour(), item.getEndMinute(), 0, ":"));

            // The icon marks a range that does not end later on the same day. Start 22:00 with end
            // 06:00 gives true and shows it, and equal times also show it, while 08:00 to 18:00
            // hides it.
            if (SensorUtils.isBeforeOrEqual(item.getStartHour(), item.getEndHour(),
                    item.getStartMinute(), item.getEndMinute())) {
                viewHolder.pastMidnightIcon.setVisibility(View.VISIBLE);
            }else{
                // INVISIBLE keeps the icon's space in the layout, so rows with and without the
                // icon line up.
                viewHolder.pastMidnightIcon.setVisibility(View.INVISIBLE);

            }


        }
        else {

            // INVISIBLE keeps the space of the properties area, so a disabled row keeps the size
            // that area reserves.
            viewHolder.propertiesView.setVisibility(View.INVISIBLE);
            viewHolder.disabledLabel.setVisibility(View.VISIBLE);
            viewHolder.layout.setBackgroundColor(context.getResources().getColor(R.color.offline_view_background));



        }



    }

    /**
     * Subclasses receive the list position and the rule shown at that position.
     */
    public abstract void onRuleClick(int position, SensorDeviceRule sensorDeviceRule);

    public abstract void onRuleLongClick(int position, SensorDeviceRule sensorDeviceRule);

    @Override
    public BaseViewHolder createViewHolder(View v) {
        ViewHolder holder = new ViewHolder();
        holder.layout = (RelativeLayout) v.findViewById(R.id.rl_activity_details);
        holder.activityLabel = (TextView) v.findViewById(R.id.lbl_activity);
        holder.deviceName = (TextView) v.findViewById(R.id.rule_device);
        holder.timeText = (TextView) v.findViewById(R.id.rule_time);
        holder.propertiesView = v.findViewById(R.id.sensor_rule_properties);
        holder.disabledLabel = (TextView) v.findViewById(R.id.lbl_disabled);
        holder.pastMidnightIcon = (ImageView) v.findViewById(R.id.past_midnight_icon);

        return holder;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        onRuleClick(position, getItem(position));

    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

        onRuleLongClick(position, getItem(position));
        // Returning true consumes the long press.
        return true;
    }




    /**
     * Holds the row views found once in createViewHolder, so binding does not search the view tree
     * again.
     */
    private static class ViewHolder extends BaseViewHolder {

        RelativeLayout layout;
        View propertiesView;
        TextView activityLabel;
        TextView deviceName;
        TextView timeText;
        TextView disabledLabel;
        ImageView pastMidnightIcon;
    }
}

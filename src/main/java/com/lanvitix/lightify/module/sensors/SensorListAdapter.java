/*
 * Base adapter for lists of discovered sensors. Each row shows a type icon, the sensor's MAC
 * address and a checkbox tied to the base adapter's position selection. Subclasses supply
 * onSensorClicked and onSensorLongClicked, which receive the item for a click or long click.
 * Checkbox changes go straight to selectPosition and deselectPosition.
 */
package com.lanvitix.lightify.module.sensors;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.adapter.BaseListAdapter;
import com.lanvitix.lightify.model.impl.Light;

abstract class SensorListAdapter extends BaseListAdapter<Light> {

    SensorListAdapter(Context context) {
        super(context, R.layout.list_item_add_device_layout);
    }

    @Override
    public void bindViewHolder(BaseViewHolder viewHolder, Light sensor) {

        // The icon comes from the first matching sensor kind, in the order motion, contact,
        // motion-daylight, with a generic sensor icon for anything else.
        ViewHolder holder = (ViewHolder) viewHolder;
        if(sensor.isMotionSensor()) {
            holder.iconView.setImageResource(R.drawable.ic_motion_sensor);
        }
        else if(sensor.isContactSensor()) {
            holder.iconView.setImageResource(R.drawable.ic_contact_sensor);
        }
        else if(sensor.isMotionDaylightSensor()) {
            holder.iconView.setImageResource(R.drawable.ic_motion_daylight_sensor);
        }
        else
            holder.iconView.setImageResource(R.drawable.sensor);
        // Rows are labelled with the MAC address rather than a name.
        holder.nameView.setText(String.format("%s", sensor.getMacAddress()));
        holder.nextIconView.setVisibility(View.GONE);

        // Set holder state with checkmark visibility
        holder.checkBox.setVisibility(View.VISIBLE);

        // The old listener is detached before setChecked. Otherwise, restoring a recycled row's
        // state would fire select or deselect for the position the row was bound to before.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(isPositionSelected(holder.position));
        // The new listener captures this bind's position, so it updates the selection for the
        // row's current item.
        holder.checkBox.setOnCheckedChangeListener(new OnCheckListener(holder.position));
    }

    @Override
    public BaseViewHolder createViewHolder(View layout) {
        ViewHolder holder = new ViewHolder();

        holder.iconView = (ImageView) layout.findViewById(R.id.light_circular_icon);
        holder.nameView = (TextView) layout.findViewById(R.id.light_name);
        holder.nextIconView = (ImageView) layout.findViewById(R.id.img_next_icon);
        holder.checkBox = (CheckBox) layout.findViewById(R.id.img_checkmark);
        return holder;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        onSensorClicked(getItem(position));
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        onSensorLongClicked(getItem(position));
        // Returning true consumes the long click, so no regular click follows it.
        return true;
    }

    /**
     * Calls when sensor was clicked.
     * @param sensor a clicked sensor
     */
    public abstract void onSensorClicked(Light sensor);

    /**
     * Calls when sensor was long clicked.
     * @param sensor a long clicked sensor
     */
    public abstract void onSensorLongClicked(Light sensor);

    private class OnCheckListener implements CompoundButton.OnCheckedChangeListener {

        private final int position;

        OnCheckListener(int position) {
            this.position = position;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if(isChecked) {
                selectPosition(position);
            } else {
                deselectPosition(position);
            }
        }
    }

    private static class ViewHolder extends BaseViewHolder {

        ImageView iconView;
        TextView nameView;
        ImageView nextIconView;
        CheckBox checkBox;
    }
}

/*
 * Lists sensor types as rows with an icon and a name, and passes a tapped sensor to the abstract
 * onSensorClick. createViewHolder finds the row views once, and bindViewHolder fills them for each
 * CustomSensor.
 */
package com.lanvitix.lightify.module.sensors;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.adapter.BaseListAdapter;
import com.lanvitix.lightify.model.impl.CustomSensor;

public abstract class SensorsTypeListAdapter extends BaseListAdapter<CustomSensor> {




    public SensorsTypeListAdapter( Context context) {

        super(context, R.layout.list_item_add_device_layout);



    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, CustomSensor item) {

        ViewHolder viewHolder = (ViewHolder) holder;
        // The value from getSensorIndex is passed to setImageResource as a drawable resource id,
        // and the icon is tinted black.
        viewHolder.icon.setImageResource(item.getSensorIndex());
        viewHolder.icon.setColorFilter(Color.BLACK);
        viewHolder.nameLabel.setText(item.getSensorId());
        // Adds horizontal centering to the label's existing params on each bind; the params must
        // be RelativeLayout params or the cast throws.
        RelativeLayout.LayoutParams lp
                = (RelativeLayout.LayoutParams) viewHolder.nameLabel.getLayoutParams();
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        viewHolder.nameLabel.setLayoutParams(lp);
        // The divider is hidden on every row of this list.
        viewHolder.dividerLine.setVisibility(View.GONE);


    }

    @Override
    public BaseViewHolder createViewHolder(View v) {
        ViewHolder holder = new ViewHolder();
        holder.icon = (ImageView) v.findViewById(R.id.light_circular_icon);
        holder.nameLabel = (TextView) v.findViewById(R.id.light_name);
        holder.nextIcon = (ImageView) v.findViewById(R.id.img_next_icon);
        holder.dividerLine = v.findViewById(R.id.divider_line);

        return holder;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        onSensorClick(getItem(position));

    }

    public abstract void onSensorClick(CustomSensor sensor);


    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Returning false leaves the long press unconsumed.
        return false;
    }




    private static class ViewHolder extends BaseViewHolder {
        ImageView icon;
        TextView nameLabel;
        ImageView nextIcon;
        View dividerLine;
    }
}

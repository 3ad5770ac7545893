/*
 * Shows the custom switch types as rows of a name and an icon, and hands the tapped item to the
 * subclass through onSwitchSelected.
 */
package com.lanvitix.lightify.module.switches;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.adapter.BaseListAdapter;
import com.lanvitix.lightify.model.impl.CustomSwitch;

/**
 * Subclasses must supply onSwitchSelected; row inflation and item storage come from
 * BaseListAdapter.
 */
public abstract class SwitchTypeListAdapter extends BaseListAdapter<CustomSwitch> {

    public SwitchTypeListAdapter(Context context) {
        super(context, R.layout.list_item_add_device_layout);
    }

    public abstract void onSwitchSelected(CustomSwitch customSwitch);

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Returning false leaves long clicks unconsumed.
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        onSwitchSelected(getItem(position));
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, CustomSwitch item) {

        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.nameView.setText(item.getFirstValue());
        // The item's second value is used as a drawable resource id, since setImageResource takes
        // one.
        viewHolder.iconView.setImageResource(item.getSecondValue());
        // The divider is hidden on every row.
        viewHolder.dividerView.setVisibility(View.GONE);
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        ViewHolder viewHolder = new ViewHolder();
        // These view ids belong to the row layout passed to the super constructor.
        viewHolder.iconView = (ImageView) view.findViewById(R.id.light_circular_icon);
        viewHolder.nameView = (TextView) view.findViewById(R.id.light_name);
        viewHolder.nextIconView = (ImageView) view.findViewById(R.id.img_next_icon);
        viewHolder.dividerView = view.findViewById(R.id.divider_line);

        return viewHolder;
    }

    private static class ViewHolder extends BaseViewHolder {
        ImageView iconView;
        TextView nameView;
        ImageView nextIconView;
        View dividerView;
    }
}

/*
 * Shows a list of features, each row with a title and an icon, and passes the tapped feature to a
 * subclass. createViewHolder looks up the row's views once, and bindViewHolder fills them from the
 * FeatureModel. A click fetches the item at the tapped position and calls onFeatureSelected, while
 * long presses are left unhandled.
 */
package com.lanvitix.lightify.adapter;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.module.features.FeatureModel;

public abstract class AddDeviceAdapter extends BaseListAdapter<FeatureModel> {
    public AddDeviceAdapter(Context c) {
        super(c, R.layout.list_item_add_device_layout);
    }

    @Override
    public void bindViewHolder(BaseViewHolder viewHolder, FeatureModel data) {

        // This cast only works for holders made by createViewHolder below; any other holder type
        // throws ClassCastException.
        ViewHolder holder = (ViewHolder) viewHolder;

        // The title is a string resource id, resolved through the adapter's context for each bind.
        holder.nameView.setText(context.getResources().getString(data.getTitleResId()));
        holder.icon.setImageResource((data.getIconResId()));

    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        ViewHolder viewHolder = new ViewHolder();

        viewHolder.icon = (ImageView) view.findViewById(R.id.light_circular_icon);
        viewHolder.nameView = (TextView) view.findViewById(R.id.light_name);
        viewHolder.nextIcon = (ImageView) view.findViewById(R.id.img_next_icon);

        return viewHolder;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        FeatureModel model = getItem(position);

        onFeatureSelected(model);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Returns false so the long press is reported as not consumed and does nothing here.
        return false;
    }

    /**
     * Receives the FeatureModel at the clicked position from onItemClick; subclasses decide what
     * choosing it does.
     */
    public abstract void onFeatureSelected(FeatureModel model);

    private static class ViewHolder extends BaseViewHolder {
        ImageView icon;
        TextView nameView;
        ImageView nextIcon;
    }

}

/*
 * Lists features as rows with a title and an icon in the item_add_feature layout, and passes the
 * tapped FeatureModel to the subclass's onFeatureSelected. The view lookups happen once in
 * createViewHolder, and bindViewHolder refills them for each item.
 */
package com.lanvitix.lightify.adapter;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.module.features.FeatureModel;

public abstract class AddFeaturesListAdapter extends BaseListAdapter<FeatureModel> {
    public AddFeaturesListAdapter(Context c) {
        super(c, R.layout.item_add_feature);
    }

    @Override
    public void bindViewHolder(BaseViewHolder viewHolder, FeatureModel data) {

        // Valid only for holders built by createViewHolder in this class; a foreign holder type
        // throws ClassCastException.
        ViewHolder holder = (ViewHolder) viewHolder;

        holder.nameView.setText(context.getResources().getString(data.getTitleResId()));
        holder.icon.setImageResource((data.getIconResId()));

    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        ViewHolder viewHolder = new ViewHolder();

        viewHolder.nameView = (TextView) view.findViewById(R.id.light_name);
        viewHolder.icon = (ImageView) view.findViewById(R.id.light_circular_icon);

        return viewHolder;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the adapter's own item list, so the model handed on is exactly the
        // one shown in the tapped row.
        FeatureModel model = getItem(position);

        onFeatureSelected(model);
    }

    public abstract void onFeatureSelected(FeatureModel model);

    private static class ViewHolder extends BaseViewHolder {
        TextView nameView;
        ImageView icon;
    }

}

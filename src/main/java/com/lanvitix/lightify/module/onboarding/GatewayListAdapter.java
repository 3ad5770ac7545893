/*
 * Lists discovered gateways by name with single-choice selection, shown by tinting the selected
 * row's icon orange and the others gray. A click reports the model to onGatewaySelected, then
 * moves the selection to that row and redraws.
 */
package com.lanvitix.lightify.module.onboarding;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.adapter.BaseListAdapter;
import com.lanvitix.lightify.module.nsd.NSDServiceModel;

abstract class GatewayListAdapter extends BaseListAdapter<NSDServiceModel> {

    public GatewayListAdapter(Context context) {
        super(context, R.layout.list_item_gateway_list);
    }

    @Override
    public void bindViewHolder(BaseViewHolder viewHolder, NSDServiceModel model) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.nameText.setText(model.getName());
        // The colour depends on isPositionSelected for the holder's position, so rows follow the
        // selection after each notifyDataSetChanged.
        holder.iconView.setColorFilter(context.getResources().getColor(isPositionSelected(holder.position) ? R.color.lanvitix_orange : R.color.gray_text_switch));
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        ViewHolder holder = new ViewHolder();
        holder.nameText = (TextView) view.findViewById(R.id.name);
        holder.iconView = (ImageView) view.findViewById(R.id.icon);
        return holder;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        onGatewaySelected(getItem(position));
        clearSelection();
        selectPosition(position);
        notifyDataSetChanged();
    }

    public abstract void onGatewaySelected(NSDServiceModel model);

    private static class ViewHolder extends BaseViewHolder {
        TextView nameText;
        ImageView iconView;
    }
}

/*
 * Lists switches with an icon chosen by button count, the display name and a check box. The check
 * box mirrors the adapter's selection state for the row, but the user cannot toggle it.
 */
package com.lanvitix.lightify.module.switches;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.adapter.BaseListAdapter;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.utils.DeviceNameUtil;

/**
 * List adapter showing switches with a disabled check box for the selection state.
 */
public class SwitchListAdapter extends BaseListAdapter<Light> {

	public SwitchListAdapter(final Context context) {
		super(context, R.layout.list_item_add_device_layout);
	}

	@Override
	public void bindViewHolder(final BaseViewHolder viewHolder, final Light device) {
        ViewHolder vh = (ViewHolder)viewHolder;

        // A device matching none of the three switch kinds gets no image set here, so a recycled
        // row keeps its previous icon.
        if (device.isFourButtonSwitch()) {
            vh.icon.setImageResource(R.drawable.four_button_switch_icon);
        } else if (device.isThreeButtonSwitch()) {
            vh.icon.setImageResource(R.drawable.three_button_switch_icon);
        } else if (device.isTwoButtonSwitch()) {
            vh.icon.setImageResource(R.drawable.two_button_switch_icon);
        }

        // An empty display name is handed to DeviceNameUtil.generateName before the name is read
        // for the label.
        if (TextUtils.isEmpty(device.getDisplayName())) {
            DeviceNameUtil.generateName(device);
        }

        vh.nameLabel.setText(device.getDisplayName());

        // The "next" arrow is hidden and the check box shown, because these rows show selection,
        // not navigation.
        vh.nextIcon.setVisibility(View.GONE);
        vh.checkBox.setVisibility(View.VISIBLE);
        // The checked state comes from the adapter's selection for this holder's position.
        vh.checkBox.setChecked(isPositionSelected(viewHolder.position));
        // Disabled so taps cannot change the box; it only reflects the selection state.
        vh.checkBox.setEnabled(false);
	}

	@Override
	public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        // do nothing
    }

	@Override
	public boolean onItemLongClick(final AdapterView<?> parent, final View view, final int position, final long id) {
		// Returning true consumes the long click so nothing else handles it.
		return true;
	}

	@Override
	public BaseViewHolder createViewHolder(final View contentView) {
        ViewHolder vh = new ViewHolder();

        vh.icon = ((ImageView) contentView.findViewById(R.id.light_circular_icon));
        vh.nameLabel = ((TextView) contentView.findViewById(R.id.light_name));
        vh.nextIcon = ((ImageView) contentView.findViewById(R.id.img_next_icon));
        // The check box is looked up under the img_checkmark id of the shared add-device row
        // layout.
        vh.checkBox = (CheckBox) (contentView.findViewById(R.id.img_checkmark));

		return vh;
	}

    private static class ViewHolder extends BaseViewHolder {
        ImageView icon;
        TextView nameLabel;
        ImageView nextIcon;
        CheckBox checkBox;
    }
}

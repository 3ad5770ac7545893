/*
 * Lists the lights flagged in the shared Devices registry as selectable rows for the fade on/off
 * setup, and tracks which ones the user picks. A light is eligible only when it is online and
 * supports soft on/off. Loading counts eligible lights once into eligibleCount, and every select
 * path repeats the same test. Row clicks and toggle changes both go through
 * LightClickListener.setLightOn, which updates the selection, reports the new selection to the
 * abstract onSelectionChanged hook and redraws the list. A click never selects an ineligible
 * light; instead a toast says whether the light is offline or lacks the feature.
 */
package com.lanvitix.lightify.module.features.softonoff;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.adapter.BaseListAdapter;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.module.dialog.ToastFactory;
import com.lanvitix.lightify.view.LightifyToggleButton;

import java.util.ArrayList;
import java.util.List;

public abstract class AddSoftOnOffDeviceAdapter extends BaseListAdapter<Light> {

    /**
     * Number of online lights with soft on/off support, computed once when the list loads and not
     * recounted if a light later changes state.
     */
    private int eligibleCount;

    public AddSoftOnOffDeviceAdapter(Context context) {
        super(context, R.layout.list_item_soft_on_off_devices);
        // Loading in the constructor means the items and eligibleCount are ready before the
        // activity reads getItems or getEligibleCount.
        loadLights();
    }

    private void loadLights() {

        // Reset first so that a reload does not add to an earlier count.
        eligibleCount = 0;
        setItems(Devices.getInstance().getFlaggedLights());
        filterEligible(getItems());
    }

    /**
     * Builds the eligible sublist and increments eligibleCount for each match; for example, two
     * online supported lights plus one offline light give a count of 2.
     */
    private List<Light> filterEligible(List<Light> lights) {
        List<Light> eligibleLights = new ArrayList<Light>();
        for (Light light : lights) {
            // Same test as selectAll, deselectAll and setLightOn. The activity compares this
            // count with the selection size, so the rules must stay identical.
            if (light.isOnline() && light.supportsSoftOnOff()) {
                eligibleLights.add(light);
                eligibleCount++;
                logger.logInfo("Eligible Count::"+eligibleCount+" Light:: "+light.getName());
            }
        }
        return eligibleLights;
    }

    public int getEligibleCount() {
        return eligibleCount;
    }
    /**
     * Called after each single-row change with the full current selection, so the host can refresh
     * its done button and select-all label.
     */
    public abstract void onSelectionChanged(List<Light> selectedLights);

    /**
     * Marks every eligible position selected and redraws; ineligible rows stay unselected, and
     * onSelectionChanged is not invoked here.
     */
    public void selectAll() {
        for (int i = 0; i < getCount(); i++) {
            if(getItem(i).supportsSoftOnOff() && getItem(i).isOnline()){
                selectPosition(i);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Clears the selection of eligible positions only, then redraws; as with selectAll, the host
     * is not notified.
     */
    public void deselectAll() {
        for (int i = 0; i < getCount(); i++) {
            if(getItem(i).supportsSoftOnOff() && getItem(i).isOnline()){
                deselectPosition(i);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Looks up the row's name text, toggle and root layout once per inflated view, so binding can
     * reuse them.
     */
    @Override
    public BaseListAdapter.BaseViewHolder createViewHolder(View view) {
        ItemViewHolder holder = new ItemViewHolder();
        holder.nameText = (TextView) view.findViewById(R.id.light_name);
        holder.toggleButton = (LightifyToggleButton) view.findViewById(R.id.toggle_select);
        holder.rootLayout = (RelativeLayout) view.findViewById(R.id.root_layout);
        return holder;
    }

    /**
     * Configures one row. The toggle is shown, enabled and wired only when the light supports soft
     * on/off, while the row itself always gets a click listener, so an unsupported or offline
     * light can still explain itself by toast.
     */
    @Override
    public void bindViewHolder(BaseListAdapter.BaseViewHolder baseHolder, Light light) {
        ItemViewHolder holder = (ItemViewHolder) baseHolder;

        final boolean isReachable = light.supportsSoftOnOff();
        holder.toggleButton.setVisibility(isReachable ? View.VISIBLE : View.GONE);
        holder.toggleButton.setEnabled(isReachable);
        // A row is checked only when it is supported and its position is selected, so an
        // unsupported light never appears checked.
        holder.toggleButton.setChecked(isReachable && isPositionSelected(holder.position));
        LightClickListener clickListener = new LightClickListener(light, holder);
        holder.toggleButton.setOnCheckedChangeListener(isReachable ? clickListener : null);
        holder.rootLayout.setOnClickListener(clickListener);
        // Offline lights get the disabled text colour and the offline background, which marks them
        // as unavailable.
        holder.nameText.setTextColor(context.getResources().getColor(light.isOnline() ? R.color.black : R.color.disabled_text));
        holder.nameText.setText(light.getName());
        holder.rootLayout.setBackgroundColor(light.isOnline() ? Color.WHITE : context.getResources().getColor(R.color.offline_view_background));
    }

    /**
     * Handles both the row click and the toggle change for one light, sharing the eligibility
     * rules in setLightOn.
     */
    private class LightClickListener implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
        private Light light;
        private ItemViewHolder holder;

        LightClickListener(Light light, ItemViewHolder holder) {
            this.light = light;
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            // Inverts the row's current selection: a selected row is deselected, and an unselected
            // row is selected.
            setLightOn(!isPositionSelected(holder.position));
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            setLightOn(isChecked);
            // The toggle has already flipped by the time this runs, so an ineligible light is
            // reset to unchecked with the listener removed during the reset; otherwise
            // setChecked(false) would call this method again and repeat the toast.
            if (!light.isOnline() || !light.supportsSoftOnOff()) {
                buttonView.setOnCheckedChangeListener(null);
                buttonView.setChecked(false);
                buttonView.setOnCheckedChangeListener(this);
            }
        }

        /**
         * Changes the selection only for an online, supported light. Offline is checked before
         * support, so an offline light without support shows the offline message rather than the
         * firmware one.
         */
        private void setLightOn(boolean isTurnOn) {
            if (light.isOnline() && light.supportsSoftOnOff()) {
                if (isTurnOn) {
                    selectPosition(holder.position);
                } else {
                    deselectPosition(holder.position);
                }
                onSelectionChanged(getSelectedItems());
                notifyDataSetChanged();
            } else if(!light.isOnline()) {
                ToastFactory.showShortText(context.getString(R.string.wakeup_light_offline_msg, light.getName()));
            }
            else if(!light.supportsSoftOnOff()) {
                ToastFactory.showShortText(context.getString(R.string.fade_on_off_firmware_does_not_supported_message));
            }
        }
    }

    /**
     * Holds the views looked up in createViewHolder for one row.
     */
    private class ItemViewHolder extends BaseListAdapter.BaseViewHolder {
        TextView nameText;
        LightifyToggleButton toggleButton;
        RelativeLayout rootLayout;
    }
}

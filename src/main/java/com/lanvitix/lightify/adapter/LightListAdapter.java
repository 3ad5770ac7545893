/*
 * Backs a list of actionable lights taken from the Devices singleton, reloading that list on each
 * notifyDataSetChanged so rows follow the shared model. Each row shows the light's name, an icon
 * filled with its colour and an on/off toggle. Online lights get a live toggle and an icon tap
 * that opens a switch screen or the settings screen; offline lights have both disabled. A long
 * press starts deletion: a light with timers is refused with a dialog, and any other light gets a
 * confirmation whose positive answer calls Scene.deleteLight, then reloads the list when the
 * callback returns.
 */
package com.lanvitix.lightify.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.LightSettingsActivity;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.model.impl.Scene;
import com.lanvitix.lightify.module.analytics.TrackerFactory;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.switches.FourSwitchActivity;
import com.lanvitix.lightify.module.switches.SwitchBaseActivity;
import com.lanvitix.lightify.module.switches.TwoSwitchActivity;
import com.lanvitix.lightify.utils.LightifyUtility;
import com.lanvitix.lightify.view.ColouredCircularView;
import com.lanvitix.lightify.view.LightifyToggleButton;

import java.util.List;

public class LightListAdapter extends BaseAdapter {
    /**
     * Replaced as a whole by refreshLights; rows and the delete callback read it, so it is only as
     * current as the last refresh.
     */
    protected List<Light> lights;
    protected Activity activity;

    public LightListAdapter(Activity activity) {
        super();
        this.activity = activity;
        refreshLights();
    }

    private void refreshLights() {
        lights = Devices.getInstance().getActionableLights();
    }

    /**
     * Reloads lights before asking the view to redraw, so every caller, including the toggle and
     * delete callbacks, renders the list as Devices holds it now rather than the cached copy.
     */
    @Override
    public void notifyDataSetChanged() {
        refreshLights();
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return lights.size();
    }

    @Override
    public Object getItem(int position) {
        if (lights != null) {
            return lights.get(position);
        }
        return null;
    }

    /**
     * The position doubles as the id, so an id only stays valid until the list changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder;
        // New rows are inflated and their child views cached in an ItemViewHolder kept as the tag;
        // recycled rows reuse that holder, so every listener and visibility below must be set on
        // both paths or a value left by the previous light would remain.
        if (convertView == null) {
            LayoutInflater vi = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = vi.inflate(R.layout.list_item_light_layout, parent, false);

            holder = new ItemViewHolder();
            holder.itemView = convertView;
            holder.offlineView = convertView.findViewById(R.id.offline_view);
            holder.icon = (ColouredCircularView) convertView.findViewById(R.id.light_circular_icon);
            holder.nameText = (TextView) convertView.findViewById(R.id.light_name);
            holder.stateToggle = (LightifyToggleButton) convertView.findViewById(R.id.light_state_image);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }

        Light light = lights.get(position);

        bindViewHolder(holder, light);

        // The toggle carries its light's code as its tag; the state callbacks compare it with the
        // code they were built for, so a reply that arrives after the row was recycled for another
        // light leaves that row alone.
        holder.stateToggle.setTag(light.getCode());

        // Re-allows toggling, which is blocked while a request is pending, because a recycled
        // toggle may still be blocked from its previous light.
        holder.stateToggle.setToggleAllowed(true);

        holder.stateToggle.silentlySetChecked(light.isOn());

        if (light.isOnline()) {
            holder.offlineView.setVisibility(View.INVISIBLE);

            setupToggle(holder.stateToggle, light.getCode());

            setupIconClick(holder.icon, light);
        } else {
            // Offline rows drop the icon click and toggle listener that a recycled view could
            // still hold from an online light.
            holder.offlineView.setVisibility(View.VISIBLE);

            clearIconClick(holder.icon);

            disableToggle(holder.stateToggle);
        }
        // A new listener on each bind ties the long press to the light this row shows now.
        convertView.setOnLongClickListener(new LightDeleteRequestListener(light));

        convertView.requestLayout();
        return convertView;
    }

    private void setupIconClick(ColouredCircularView colouredCircularView, final Light light) {
        colouredCircularView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (light.isSwitch()) {
                    openLightSwitchScreen(light);
                } else {
                    openLightSettings(light.getCode());
                }
            }
        });
    }

    /**
     * A switch that is neither four- nor two-button matches no branch, so tapping its icon opens
     * nothing.
     */
    private void openLightSwitchScreen(Light light) {
        if (light.isFourSwitch()) {
            openFourSwitchScreen(light);
        } else if (light.isTwoSwitch()) {
            openTwoSwitchScreen(light);
        }
    }

    /**
     * Clears the shared switch button configuration, sleeps 300 ms on the click handler's thread
     * and refreshes the light, then opens FourSwitchActivity with the light and its gateway id as
     * extras; REORDER_TO_FRONT brings a running instance forward instead of stacking a new one.
     */
    private void openFourSwitchScreen(Light light) {
        SwitchBaseActivity.SwitchButtonConfig.getInstance().clear();
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        light.refresh();
        Log.d("Adapter", light.getGatewayId() + " " + light.getZone() + " " + light.getAddress());
        Intent intent = new Intent(activity, FourSwitchActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        Bundle bundle = new Bundle();
        bundle.putSerializable("deviceID", light);
        bundle.putInt("gatewayId", light.getGatewayId());
        intent.putExtras(bundle);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_from_right,
                R.anim.slide_out_to_left);
    }

    /**
     * Same extras and flag as the four-switch screen, but without clearing the button
     * configuration or refreshing the light.
     */
    private void openTwoSwitchScreen(Light light) {
        Intent intent = new Intent(activity, TwoSwitchActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        Bundle bundle = new Bundle();
        bundle.putSerializable("deviceID", light);
        bundle.putInt("gatewayId", light.getGatewayId());
        intent.putExtras(bundle);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_from_right,
                R.anim.slide_out_to_left);
    }

    private void clearIconClick(ColouredCircularView colouredCircularView) {
        colouredCircularView.setOnClickListener(null);
    }

    /**
     * The settings screen gets only the light's code, under the key deviceId, which differs in
     * case from the switch screens' deviceID.
     */
    private void openLightSettings(String deviceId) {
        Intent intent = new Intent(activity, LightSettingsActivity.class);
        intent.putExtra("deviceId", deviceId);
        MainApplication.startActivity(activity, intent, false);
    }

    protected void bindViewHolder(ItemViewHolder holder, Light light) {
        holder.nameText.setText(light.getName());

        if(light.isPlug()) {
            holder.icon.setInternalImage(R.drawable.plug);
        } else {
            holder.icon.setInternalImage(R.drawable.readinglamp_icon);
        }

        // Colour mode 4 takes the fill from the colour temperature through
        // LightifyUtility.colorForTemperature; any other mode uses the light's stored fill colour.
        int fillColor = light.getColorMode() == 4 ? LightifyUtility.colorForTemperature(light.getColorTemperature()) : light.getFillColor();
        holder.icon.setFillColor(fillColor);
    }

    /**
     * The listener keeps only the code and looks the light up in Devices at click time, so it acts
     * on the current model object rather than the one bound with the row.
     */
    private void setupToggle(final LightifyToggleButton toggle, final String code) {
        toggle.setEnabled(true);
        toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Light light = Devices.getInstance().findLightByCode(code);
                // Toggling is blocked once the request is sent and allowed again by
                // createStateCallback; if the light has gone from Devices, the list is reloaded
                // instead.
                if (light != null) {
                    updateLightState(light, buttonView);
                    ((LightifyToggleButton) buttonView).setToggleAllowed(false);
                } else {
                    LightListAdapter.this.notifyDataSetChanged();
                }
            }
        });
    }

    private void disableToggle(LightifyToggleButton stateToggleButton) {
        stateToggleButton.setEnabled(false);
        stateToggleButton.setOnCheckedChangeListener(null);
    }

    /**
     * No checked value is passed on; light.setOn receives only the result callback.
     */
    private void updateLightState(Light light, CompoundButton buttonView) {
        light.setOn(createStateCallback(buttonView, light.getCode()));
    }

    /**
     * Both outcomes allow toggling again only if the button still shows this code; an error also
     * resets the toggle to the on state Devices reports for the light.
     */
    private AbstractDevice.DeviceSettingUpdateCallback createStateCallback(final CompoundButton buttonView, final String code) {
        return new AbstractDevice.DeviceSettingUpdateCallback() {
            @Override
            public void onError(WellevelError error) {
                if (buttonView.getTag().equals(code)) {
                    LightifyToggleButton toggleButton = (LightifyToggleButton) buttonView;
                    toggleButton.setToggleAllowed(true);
                    refreshToggleState(buttonView, code);
                }
            }

            @Override
            public void onSuccess() {
                if (buttonView.getTag().equals(code)) {
                    LightifyToggleButton toggleButton = (LightifyToggleButton) buttonView;
                    toggleButton.setToggleAllowed(true);
                }
            }
        };
    }

    /**
     * If the light is no longer in Devices, the toggle is left as it is.
     */
    private void refreshToggleState(CompoundButton buttonView, String code) {
        Light light = Devices.getInstance().findLightByCode(code);
        if (light != null) {
            LightifyToggleButton toggleButton = (LightifyToggleButton) buttonView;
            toggleButton.silentlySetChecked(light.isOn());
        }
    }

    /**
     * Both buttons share one listener, which acts only on BUTTON_POSITIVE; isActiveState chooses
     * the online or offline message, and the screen name is sent to the tracker once the dialog
     * shows.
     */
    protected void showDeleteDialog(String screen, DialogInterface.OnClickListener listener, boolean isActiveState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.light_delete_title)
                .setCancelable(true)
                .setPositiveButton(R.string.yes_btn_text, listener)
                .setNegativeButton(R.string.cancel_btn_text, listener);
        if (isActiveState) {
            builder.setMessage(R.string.light_delete_msg);
        } else {
            builder.setMessage(R.string.light_offline_delete_msg);
        }

        builder.create().show();

        TrackerFactory.getTracker().trackScreen(screen);
    }

    /**
     * Either outcome closes the progress dialog and reloads; on success the light is first removed
     * from the cached list, though notifyDataSetChanged then replaces that list from Devices.
     */
    private AbstractDevice.DeviceSettingUpdateCallback createDeleteCallback(final Light light) {
        return new AbstractDevice.DeviceSettingUpdateCallback() {
            @Override
            public void onError(WellevelError error) {
                DialogFactory.dismissProgressDialog();
                notifyDataSetChanged();
            }

            @Override
            public void onSuccess() {
                DialogFactory.dismissProgressDialog();
                lights.remove(light);
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Child views of one row, kept in the row's tag so recycled rows skip the findViewById
     * lookups.
     */
    public class ItemViewHolder {
        public ColouredCircularView icon;
        public TextView nameText;
        public LightifyToggleButton stateToggle;
        public LightifyToggleButton spareToggle;
        public ImageView spareImage;
        public View itemView;
        public View offlineView;
    }

    /**
     * Acts both as the row's long-click listener and as the confirmation dialog's button listener,
     * so the dialog deletes the same light that was long-pressed.
     */
    private class LightDeleteRequestListener implements DialogInterface.OnClickListener, View.OnLongClickListener {

        private Light light;

        public LightDeleteRequestListener(Light light) {
            super();
            this.light = light;
        }

        @Override
        public boolean onLongClick(View v) {
            // A light with timers gets only an explanatory dialog and no delete; returning false
            // reports the long click as not consumed.
            if(light.getTimers().isEmpty()) {
                LightListAdapter.this.showDeleteDialog("Delete light", this, light.isOnline());
            }else{
                DialogFactory.showSingleButtonDialogWithHeader("Delete timers for device", activity, R.string.schedule_associated_with_light_error_msg, R.string.schedule_associated_with_device_error_title, R.string.ok_btn_text, null, false);
            }
            return false;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Only the positive button shows the progress dialog and starts the delete; any button
            // closes the dialog.
            if (which == DialogInterface.BUTTON_POSITIVE) {
                DialogFactory.showProgressDialogWithResource("Deleting light", activity, R.string.light_deleting_dialog, false);
                Scene.deleteLight(light, createDeleteCallback(light));
            }
            dialog.dismiss();
        }
    }
}

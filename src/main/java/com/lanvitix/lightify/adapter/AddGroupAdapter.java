/*
 * Lists lights with a toggle per row marking membership in one group, backed by a local copy of
 * the group's lights. Turning a toggle on checks the gateway and the group limit, then adds the
 * light and tells the listener. Turning one off removes it, unless it is the last light, which
 * leads to a confirmation and a run of checks before the whole group is deleted. The changePending
 * flag lets one toggle change run at a time; later toggles are flipped back. notifyDataSetChanged
 * reloads the selection from the Devices registry by groupId.
 */
package com.lanvitix.lightify.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Group;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.model.impl.Scene;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.dialog.ToastFactory;
import com.lanvitix.lightify.utils.KeypadUtil;
import com.lanvitix.lightify.view.ColouredCircularView;
import com.lanvitix.lightify.view.LightifyToggleButton;

import java.util.ArrayList;
import java.util.List;

public class AddGroupAdapter extends LightListAdapter {

    /**
     * Working copy of the group's lights that sets each toggle's checked state. It is changed
     * locally before the listener hears of a change, and it is replaced from the registry on every
     * notifyDataSetChanged once groupId is known.
     */
    private ArrayList<Light> selectedLights;
    private OnGroupLightModifiedListener listener;
    private Group group;
    /**
     * True while a toggle change is being handled. After a successful add or plain remove it stays
     * true until the caller clears it through setChangePending or setUpdating.
     */
    private boolean changePending;

    private String groupId;
    /**
     * Taken from the group in loadGroup, or from the first light toggled while the selection is
     * empty.
     */
    private int gatewayId;

    public interface OnGroupLightModifiedListener {
        void onLightSelected(Light light, CompoundButton button);

        void onLightDeselected(Light light, CompoundButton button);
    }

    public AddGroupAdapter(Activity activity, Group group, OnGroupLightModifiedListener listener) {
        super(activity);
        this.group = group;
        this.listener = listener;
        // With a null group the selection starts empty and groupId stays null, so
        // notifyDataSetChanged will not reload anything.
        loadGroup(this.group);
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupCode) {
        groupId = groupCode;
        // Swaps the group used for deletion checks, but selectedLights keeps its old contents
        // until the next notifyDataSetChanged reloads it by this code.
        group = Devices.getInstance().findGroupByCode(groupCode);
    }

    public void setChangePending(boolean changePending) {
        this.changePending = changePending;
    }

    private void loadGroup(Group group) {
        // A null group gives an empty selection but leaves groupId and gatewayId at their earlier
        // values.
        this.selectedLights = copyLights(group);
        if (group != null) {
            gatewayId = group.getGatewayId();
            groupId = group.getCode();
        }
    }

    @Override
    public void notifyDataSetChanged() {
        if (groupId != null) {
            // Reloads before the rows redraw, so any local selections not yet stored in the
            // registry's group are dropped.
            loadGroup(Devices.getInstance().findGroupByCode(groupId));
        }

        super.notifyDataSetChanged();
    }

    private ArrayList<Light> copyLights(Group group) {
        ArrayList<Light> newList = new ArrayList<>();
        if (group != null) {
            List<Light> originalList = group.getLights();
            // Copied into a new list so that local adds and removes do not alter the group's own
            // list.
            newList.addAll(originalList);
        }
        return newList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.list_item_light_layout, parent, false);
            holder = new ItemViewHolder();
            holder.offlineView = convertView.findViewById(R.id.offline_view);
            holder.icon = (ColouredCircularView) convertView.findViewById(R.id.light_circular_icon);
            holder.nameText = (TextView) convertView.findViewById(R.id.light_name);
            holder.spareToggle = (LightifyToggleButton) convertView.findViewById(R.id.light_selection_icon);

            holder.spareImage = (ImageView) convertView.findViewById(R.id.switch_preset);

            // Every row inflated here shows the toggle and hides the state image.
            holder.spareToggle.setVisibility(View.VISIBLE);
            View img = convertView.findViewById(R.id.light_state_image);

            img.setVisibility(View.INVISIBLE);

            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }

        // Reset on each bind because recycled rows arrive with whatever state their previous light
        // left.
        holder.spareImage.setVisibility(View.INVISIBLE);
        Light light = lights.get(position);
        if (light.isOnline()) {
            holder.offlineView.setVisibility(View.INVISIBLE);
        } else {
            holder.offlineView.setVisibility(View.VISIBLE);
        }
        updateToggle(holder.spareToggle, light);

        bindViewHolder(holder, light);

        return convertView;
    }

    private void updateToggle(LightifyToggleButton button, Light light) {

        // The tag lets the shared listener find the row's light. Offline lights get a disabled
        // toggle and no new listener.
        button.setTag(light);
        if (light.isOnline()) {
            button.setEnabled(true);
            button.setOnCheckedChangeListener(createCheckedListener());
        } else {
            button.setEnabled(false);
        }
        // contains uses Light.equals, so the check state follows whether an equal light is in the
        // working copy.
        if (selectedLights.contains(light)) {
            button.silentlySetChecked(true);
        } else {
            button.silentlySetChecked(false);
        }
    }

    private CompoundButton.OnCheckedChangeListener createCheckedListener() {
        return new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {

                KeypadUtil.hideKeypadForView(buttonView);

                // The first toggle claims the flag. Any toggle arriving while it is set is flipped
                // straight back.
                if (!changePending) {
                    changePending = true;

                    Light light = (Light) buttonView.getTag();

                    if (isOnSameGateway(light)) {
                        onLightToggled(light, isChecked, buttonView);
                    } else {
                        // Mixing gateways is refused: the toggle goes back to its previous state
                        // and the flag is released.
                        ToastFactory.showToast(R.string.add_room_not_same_gateway);
                        ((LightifyToggleButton) buttonView).silentlyForceSetChecked(!isChecked);
                        changePending = false;

                    }
                } else {
                    ((LightifyToggleButton) buttonView).silentlyForceSetChecked(!isChecked);
                }
            }
        };
    }


    public void setLightChecked(Light light, boolean isChecked) {
        setLightSelected(light, isChecked);
    }

    /** While a group change is pending the toggles wait for it. */
    public void setUpdating(boolean updating) {
        // Lets the caller release the pending flag once its work for onLightSelected or
        // onLightDeselected has finished.
        setChangePending(updating);
    }

    public void setLightSelected(Light light, boolean isSelected) {
        if (isSelected) {
            // No duplicate check: adding a light already present stores it twice, and remove drops
            // only one copy.
            selectedLights.add(light);
        } else {
            selectedLights.remove(light);
        }
    }


    private void onLightToggled(final Light light, boolean isChecked, final CompoundButton buttonView) {

        if (isChecked) {
            // When light.isGroupLimitReached(8) is true, the add is refused, the toggle is
            // unchecked again and the flag is released.
            if (light.isGroupLimitReached(8)) {
                ((LightifyToggleButton) buttonView).silentlyForceSetChecked(false);
                ToastFactory.showToast(R.string.msg_cannot_add_more_lights_to_group);
                changePending = false;
            } else {
                // Added locally first so a redraw before the listener finishes still shows the
                // light as selected; the flag stays set.
                selectedLights.add(light);
                listener.onLightSelected(light, buttonView);
            }
        }
        // removing a light from group
        else {
            // Size is read before removal: with one light left, for example just A, unchecking A
            // would empty the group, so the group-deletion path runs instead.
            if (selectedLights.size() == 1) {
                confirmRemoveLight(light, isChecked, buttonView);
            } else {
                selectedLights.remove(light);
                listener.onLightDeselected(light, buttonView);
            }
        }
    }

    private void confirmRemoveLight(final Light light, final boolean isChecked, final CompoundButton buttonView) {

        final Dialog dialog = DialogFactory.showTwoButtonDialog("Confirm delete group", activity, R.string.room_confirm_remove_message,
                R.string.room_confirm_remove_title, R.string.ok_btn_text, R.string.cancel_btn_text,
                null, null, false);

        // OK passes the change on to removeLightFromGroup, which decides whether to delete the
        // group, and closes the dialog.
        dialog.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddGroupAdapter.this.removeLightFromGroup(light, isChecked, buttonView);
                dialog.dismiss();
                dialog.cancel();
            }
        });

        dialog.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((LightifyToggleButton) buttonView).silentlySetChecked(!buttonView.isChecked());

                // Cancel re-checks the unchecked toggle, reloads the selection and releases the
                // flag, leaving the group as it was.
                AddGroupAdapter.this.notifyDataSetChanged();
                changePending = false;

                dialog.dismiss();
                dialog.cancel();
            }
        });
    }

    /**
     * Checks run in a fixed order, and the first blocking one shows a dialog and reverts the
     * toggle. Scenes only ask for confirmation, and if nothing blocks, the group is deleted. With
     * a null group nothing happens and changePending stays set.
     */
    void removeLightFromGroup(final Light light, final boolean isChecked, final CompoundButton buttonView) {

        if (group != null) {
            if (group.hasOfflineLight()) {
                // show a dialog explaining that group cannot be deleted
                DialogFactory.showSingleButtonDialogWithHeader("Group with offline light dialog", activity, R.string.group_with_offline_light_message,
                        R.string.group_with_offline_light_title, R.string.ok_btn_text, null, false);

                revertToggle(buttonView);
            } else if (!group.getSchedules().isEmpty()) {
                // show a dialog explaining that group with schedules cannot be deleted

                DialogFactory.showSingleButtonDialogWithHeader("Delete all timers for group", activity, R.string.schedule_associated_with_group_error_msg,
                        R.string.schedule_associated_with_group_error_title, R.string.ok_btn_text, null, false);

                revertToggle(buttonView);
            } else if (hasSceneWithSchedules()) {

                DialogFactory.showSingleButtonDialogWithHeader("Delete all timers for scene", activity,
                        R.string.schedule_associated_with_group_scene_error_msg,
                        R.string.schedule_associated_with_group_scene_error_title,
                        R.string.ok_btn_text, null, false);
                revertToggle(buttonView);
            } else if (group.hasSwitchConfig()) {
                // show a dialog explaining that group with switch config cannot be deleted

                DialogFactory.showSingleButtonDialogWithHeader("Delete switch config for group", activity, R.string.switch_associated_with_group_error_msg,
                        R.string.switch_associated_with_group_error_title, R.string.ok_btn_text, null, false);
                revertToggle(buttonView);
            } else if (group.hasSensorConfig()) {
                // show a dialog explaining that group with sensor config cannot be deleted

                DialogFactory.showSingleButtonDialogWithHeader("Delete switch config for group", activity, R.string.sensor_associated_with_group_error_msg,
                        R.string.sensor_associated_with_group_error_title, R.string.ok_btn_text, null, false);
                revertToggle(buttonView);
            } else if (!group.getScenes().isEmpty()) {
                // ask for confirmation before deleting a group that has scenes

                final Dialog dialog = DialogFactory.showTwoButtonDialog("Delete scene config for group", activity, R.string.scene_associated_with_group,
                        R.string.scene_associated_with_group_title, R.string.btn_continue, R.string.cancel_btn_text,
                        null, null, false);


                dialog.findViewById(R.id.ok_btn).setOnClickListener(new RemoveConfirmDialogListener(light, dialog, buttonView, isChecked));
                dialog.findViewById(R.id.cancel_btn).setOnClickListener(new RemoveConfirmDialogListener(light, dialog, buttonView, isChecked));
                // The toggle is reverted and the flag released while the scene dialog is still
                // open; the delete only happens if its OK is pressed.
                revertToggle(buttonView);
            } else {
                // Removed locally before the delete request; on success the activity finishes
                // because the group no longer exists.
                selectedLights.remove(light);
                group.deleteGroup(new AbstractDevice.DeviceSettingUpdateCallback() {
                    @Override
                    public void onSuccess() {
                        activity.finish();
                    }

                    @Override
                    public void onError(WellevelError error) {
                        ToastFactory.makeToast(R.string.string_group_deletion_failed).show();
                        // The toggle is unchecked at this point, so !isChecked() is true and the
                        // light is re-added; revertToggle then re-checks the toggle and reloads.
                        setLightSelected(light, !buttonView.isChecked());

                        revertToggle(buttonView);
                    }
                }, activity);
            }
        }
    }

    /**
     * Flips the toggle's current state, reloads the selection from the registry and releases the
     * flag, in that order.
     */
    public void revertToggle(CompoundButton buttonView) {
        ((LightifyToggleButton) buttonView).silentlySetChecked(!buttonView.isChecked());
        notifyDataSetChanged();
        changePending = false;
    }

    private boolean hasSceneWithSchedules() {
        List<Scene> newScenes = group.getScenes();
        if (!newScenes.isEmpty()) {
            for (Scene newScene : newScenes) {
                // Returns true as soon as any scene of the group has a schedule; a group without
                // scenes gives false.
                if (!newScene.getSchedules().isEmpty()) {
                    return true;
                }
            }
        }
        return false;
    }

    // All lights of a group have to be on the same gateway; the first selected light sets it.
    private boolean isOnSameGateway(Light light) {
        boolean result = true;
        if (selectedLights.size() > 0) {
            if (gatewayId != light.getGatewayId()) {
                result = false;
            }
        } else {
            // With an empty selection any light passes, and its gateway becomes the rule: a first
            // light on gateway 3 sets gatewayId to 3, and a later one on gateway 5 is refused.
            gatewayId = light.getGatewayId();
        }

        return result;
    }

    /**
     * One listener type serves both buttons of the scene dialog and tells them apart by view id;
     * only OK deletes the group.
     */
    private class RemoveConfirmDialogListener implements View.OnClickListener {

        Dialog dialog;
        CompoundButton toggleButton;
        boolean checked;
        Light light;

        RemoveConfirmDialogListener(Light light, Dialog dialog, CompoundButton button, boolean checked) {
            this.dialog = dialog;
            this.toggleButton = button;
            this.checked = checked;
            this.light = light;
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.ok_btn) {
                selectedLights.remove(light);

                group.deleteGroup(new AbstractDevice.DeviceSettingUpdateCallback() {

                    @Override
                    public void onSuccess() {
                        activity.finish();
                    }

                    @Override
                    public void onError(WellevelError error) {

                        // The selection and toggle follow the toggle's current state, and then the
                        // reload below replaces the selection from the registry.
                        setLightSelected(light, !toggleButton.isChecked());

                        ((LightifyToggleButton) toggleButton).silentlySetChecked(!toggleButton.isChecked());

                        notifyDataSetChanged();
                        changePending = false;
                    }
                }, activity);
            }
            // Both buttons close the dialog, whether or not a deletion was started.
            dialog.dismiss();
            dialog.cancel();
        }
    }

}

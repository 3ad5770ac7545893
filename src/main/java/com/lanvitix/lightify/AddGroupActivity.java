/*
 * Builds a new group of lights or edits an existing one, with the group's name in an editable
 * header above a list of lights. An optional group id from the launching intent is looked up in
 * the Devices singleton. Toggling a light calls onLightSelected or onLightDeselected, which run an
 * EditGroupDevicesTask, or revert the toggle when offline. The task's result replaces the held
 * group and rebuilds the list. Pressing Done in the name field renames the group. Leaving the
 * screen removes a group that has no lights, or saves a changed name.
 */
package com.lanvitix.lightify;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.adapter.AddGroupAdapter;
import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Group;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.module.connectivity.InternetConnectionChecker;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.dialog.ToastFactory;
import com.lanvitix.lightify.utils.KeypadUtil;
import com.lanvitix.lightify.view.LightifyToggleButton;
import com.lanvitix.lightify.view.helper.SpecialCharTextWatcher;

/**
 * Add room activity
 *
 */
public class AddGroupActivity extends LightifyActivity implements AddGroupAdapter.OnGroupLightModifiedListener {

    public static final String IS_NEW_GROUP_EXTRA = "isNewGroup";
    /**
     * Key of the intent extra naming an existing group; when it is absent, group stays null and
     * the screen starts with no group.
     */
    public static final String GROUP_ID_EXTRA = "groupId";

    /**
     * Created once and reused: refreshList detaches and re-adds this same view, so the name field
     * and its typed text survive every rebuild.
     */
    private View headerView = null;
    private AddGroupAdapter adapter;
    private EditText roomTitleEdit;
    /**
     * Null for a new group until the first successful edit returns one; onBackPressed, renameGroup
     * and the adapter all branch on it.
     */
    private Group group;

    private String groupId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_group);

        if (getIntent() != null) {
            groupId = getIntent().getStringExtra(GROUP_ID_EXTRA);
            if (groupId != null) {
                // The cast requires that the id names a Group in the Devices registry.
                group = (Group) Devices.getInstance().getDevice(groupId);
            }
        }

        setupActionBar();
        // refreshList also creates the header, which sets roomTitleEdit; onBackPressed and
        // updateGroupLight read that field, so the list must be built before any user action.
        refreshList();
    }

    private void setupActionBar() {

        View rootView = MainApplication.setActionBarLayout(this, R.layout.action_bar_group_configure);

        TextView title = (TextView) rootView.findViewById(R.id.group_title);
        title.setText(getString(R.string.add_group_label));

        ImageView back = (ImageView) rootView.findViewById(R.id.room_configure_back_btn);
        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                KeypadUtil.hideKeypadFor(roomTitleEdit);
                onBackPressed();
            }
        });
    }

    @Override
    protected void onStop() {

        super.onStop();

        KeypadUtil.hideKeypad(this);

    }

    /**
     * Rebuilds the list while keeping the scroll position. It records the first visible row and
     * detaches the old header, or creates one on the first call. It then re-adds the header, sets
     * the same adapter again and scrolls back. For example, if row 7 was first visible,
     * setSelection(7) restores it after the rebuild.
     */
    protected void refreshList() {

        if (adapter == null) {
            adapter = createAdapter();
        }

        ListView view = (ListView) findViewById(R.id.lights_list_view);
        int current = view.getFirstVisiblePosition();
        if (headerView != null) {
            view.removeHeaderView(headerView);
        } else {
            headerView = createHeaderView();
        }
        // The header is added before setAdapter because older Android releases let a ListView take
        // header views only before its adapter is set.
        view.addHeaderView(headerView);
        view.setAdapter(adapter);
        view.setSelection(current);
    }

    private View createHeaderView() {

        LayoutInflater layoutInflater = (LayoutInflater) getBaseActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View headerView = layoutInflater.inflate(R.layout.add_room_header_layout, null);
        roomTitleEdit = (EditText) headerView.findViewById(R.id.room_title_edit_text);
        roomTitleEdit.setOnEditorActionListener(createEditorActionListener());
        roomTitleEdit.addTextChangedListener(new SpecialCharTextWatcher(roomTitleEdit));

        // An existing group prefills its current name; a new group starts with an empty field.
        if (group != null) {
            roomTitleEdit.setText(group.getName());
        }

        ImageView resetBtn = (ImageView) headerView.findViewById(R.id.reset_room_title);
        resetBtn.setOnClickListener(createResetClickListener());

        return headerView;
    }

    protected AddGroupAdapter createAdapter() {

        // The activity is both the context and the listener for light toggles; group is null when
        // creating a new group.
        return new AddGroupAdapter(this, group, this);
    }

    @Override
    public void onBackPressed() {

        // Reads roomTitleEdit, which createHeaderView sets from onCreate's refreshList.
        String groupTitle = roomTitleEdit.getText().toString();

        if (group != null) {
            // A group left with no lights is removed from Devices rather than kept empty.
            // Otherwise only a changed title is sent, with a null callback, so no result is
            // awaited.
            if (group.getLights().isEmpty()) {
                Devices.getInstance().removeGroup(group.getId());
            } else if (!groupTitle.equals(group.getName())) {
                group.setName(groupTitle, null);
            }
        }
        KeypadUtil.hideKeypadFor(roomTitleEdit);

        super.onBackPressed();
    }

    @Override
    public void onLightSelected(Light light, CompoundButton buttonView) {

        KeypadUtil.hideKeypad(this);

        updateGroupLight(light, true, MainApplication.getStringResource(R.string.add_room_adding_light), buttonView);
    }

    @Override
    public void onLightDeselected(Light light, CompoundButton buttonView) {

        KeypadUtil.hideKeypad(this);
        updateGroupLight(light, false, MainApplication.getStringResource(R.string.add_room_removing_light), buttonView);
    }

    private void updateGroupLight(Light light, boolean isAdding, String dialogText, final CompoundButton button) {

        if (!InternetConnectionChecker.isConnected()) {
            // The button has already flipped when this runs, so !isChecked is its state before the
            // tap. For example, a tap that checked the box reaches here with isChecked true while
            // offline, so the adapter marks the light unchecked.
            adapter.setLightChecked(light, !button.isChecked());
            adapter.notifyDataSetChanged();
            adapter.setUpdating(false);
            ToastFactory.showMessage(R.string.error_internet_not_avail);
        } else {
            // Passes the current name text and the held group, which is null when no group exists
            // yet. isAdding says whether the light joins or leaves.
            EditGroupDevicesTask task = new EditGroupDevicesTask(this, roomTitleEdit.getText().toString(), light, group, isAdding) {

                @Override
                public void onGroupResult(Group group) {

                    if (group == null) {
                        // Update failed, revert the light's toggle state.
                        ToastFactory.showText(getString(R.string.group_update_error));
                        // The light comes from the button's tag, not from the light parameter.
                        Light modifiedLight = (Light) button.getTag();
                        logger.debug("Add Group:- Error while adding: buttonView tag light id: " + modifiedLight.getId() + ", modified light id: " + modifiedLight.getId());
                        ((LightifyToggleButton) button).silentlySetChecked(!button.isChecked());
                        adapter.setLightChecked(modifiedLight, button.isChecked());
                        adapter.notifyDataSetChanged();
                        adapter.setUpdating(false);
                        refreshList();
                    } else {
                        ToastFactory.showSuccess(R.string.update_group_success);
                        // Keeps the returned group so that later toggles edit it instead of
                        // starting from null, and gives the adapter its id.
                        AddGroupActivity.this.group = group;
                        adapter.setGroupId(AddGroupActivity.this.group != null ? AddGroupActivity.this.group.getId() : null);
                        adapter.setUpdating(false);
                        refreshList();
                    }
                }
            };

            task.setDialog(DialogFactory.createProgressDialog(this, dialogText, false));
            task.execute();
        }
    }

    private TextView.OnEditorActionListener createEditorActionListener() {

        return new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Accepts either the keyboard's Done action or a hardware Enter key-down.
                // Returning true consumes the event, so the matching key-up falls to the false
                // branch and does not rename twice.
                if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    KeypadUtil.hideKeypad(AddGroupActivity.this);
                    String groupName = v.getText().toString();
                    renameGroup(groupName);
                    return true;
                }
                return false;
            }
        };
    }

    /**
     * A rename is sent only for an existing group with at least one light; otherwise a toast is
     * shown. The progress message shown here is dismissed by GroupNameChangeCallback.
     */
    private void renameGroup(String groupName) {
        if (group != null && !group.getLights().isEmpty()) {
            DialogFactory.showProgressMessage("Changing Group Name", this, MainApplication.getStringResource(R.string.add_room_changing_name), false);
            group.setName(groupName, new GroupNameChangeCallback());
        } else {
            ToastFactory.showMessage(R.string.add_room_no_lights);
        }
    }

    private View.OnClickListener createResetClickListener() {

        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                roomTitleEdit.getText().clear();
            }
        };
    }

    /**
     * onError clears the name field rather than restoring the old name; onSuccess only dismisses
     * the progress message.
     */
    private class GroupNameChangeCallback implements AbstractDevice.DeviceSettingUpdateCallback {

        @Override
        public void onError(WellevelError error) {
            DialogFactory.dismissProgressDialog();
            roomTitleEdit.getText().clear();
        }

        @Override
        public void onSuccess() {
            DialogFactory.dismissProgressDialog();
        }
    }

    @Override
    public String getScreenName() {
        return "AddGroupScreen";
    }
}

/*
 * Runs the settings screen for one stored scene on top of the group settings screen. findGroup
 * looks the scene up from the "deviceId" extra and keeps its flag and X/Y/Z state. Leaving through
 * back or home writes that state back and clears the static Scene busy flag. Until the scene has
 * been applied (ApplySceneTask sets Scene busy), checkEditingEnabled blocks tab switches and the
 * overridden light, colour, preset and favourite changes, and offers to apply the scene. Once it
 * is busy, getGroup returns the scene's underlying group, and the confirm panel lets the user
 * update the scene or save it under a new name.
 */
package com.lanvitix.lightify;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.os.AsyncTaskCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import com.lanvitix.lightify.fragment.CameraFragment;
import com.lanvitix.lightify.fragment.FavoritesFragment;
import com.lanvitix.lightify.fragment.LightSettingsFragment;
import com.lanvitix.lightify.fragment.PresetsFragment;
import com.lanvitix.lightify.fragment.SceneSettingsFragment;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Group;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.model.impl.Scene;
import com.lanvitix.lightify.module.connectivity.InternetConnectionChecker;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.dialog.ToastFactory;
import com.lanvitix.lightify.module.favorites.FavouriteModel;
import com.lanvitix.lightify.task.ApplySceneTask;
import com.lanvitix.lightify.task.Task;
import com.lanvitix.lightify.utils.KeypadUtil;

import java.util.ArrayList;
import java.util.List;

public class SceneSettingsActivity extends GroupSettingsActivity {

    /**
     * Group the scene is built on, found by the scene's group id and gateway. It is filled in
     * findGroup or lazily in getGroup, and getGroup returns it only while Scene is busy.
     */
    private Group sceneGroup;
    /**
     * Scene state kept when the screen opens and written back by onBackPressed and the home
     * button, so the scene object leaves with the values it came with.
     */
    boolean savedFlag;
    /**
     * Same object findGroup returns; the restore steps use it directly, while getScene casts the
     * inherited group field instead.
     */
    Scene scene;
    int savedX, savedY, savedZ;

    @Override
    protected Light getLight() {
        return getGroup();
    }

    @Override
    protected List<Class<?>> getFragmentClasses() {
        return fragmentClasses;
    };

    /**
     * Tab order matters: index 0 is SceneSettingsFragment, which onBackPressed returns to from any
     * other tab. The list is filled by an instance initializer in an anonymous ArrayList subclass,
     * which is why it declares a serialVersionUID.
     */
    private List<Class<?>> fragmentClasses = new ArrayList<Class<?>>() {

        private static final long serialVersionUID = -5558054327379992325L;

        {
            add(SceneSettingsFragment.class);
            add(PresetsFragment.class);
            add(FavoritesFragment.class);
            add(CameraFragment.class);
        }
    };

    @Override
    protected Group findGroup() {
        // Missing extras give a null deviceId, which is passed to findSceneByCode as is; a null
        // scene is returned without any lookup of its group.
        Bundle extras = getIntent().getExtras();
        String deviceId = extras != null ? extras.getString("deviceId") : null;
        scene = Devices.getInstance().findSceneByCode(deviceId);
        if (scene != null) {
            sceneGroup = Devices.getInstance().findGroupByNameAndId(scene.getGroupId2(), scene.getGatewayId());
             // The state is kept only when the scene is found; otherwise the saved fields keep
             // their defaults and the restore steps skip the null scene.
             savedFlag=scene.getStateFlag();
             savedX=scene.getStateX();
             savedY=scene.getStateY();
             savedZ=scene.getStateZ();

            return scene;
        }
        return scene;
    }

    private Scene getScene() {
        return (Scene) group;
    }

    @Override
    protected Light getLightAt(int position) {
        // Any exception while reading the lights is logged, and the group itself is returned as
        // the light.
        try {
            // the position counts from 1, the lights list from 0
            List<Light> lights = getGroup().getLights();
            Light device = null;
            // With 4 lights, positions 1 to 4 read indexes 0 to 3; position 0 fails the lower
            // check and position 5 fails the size check, so both get a blank Light.
            if (lights != null && lights.size() >= position && position - 1 >= 0) {
                device = lights.get(position - 1);
            }
            if (device == null) {
                device = new Light();
                AppLog.debug("something is wrong, device index was probably out of bounds");
            }
            // the light is taken fresh from the device cache when it is there
            Light cached = Devices.getInstance().findLightByCode(device.getCode());
            return cached != null ? cached : device;
        } catch (Exception e) {
            AppLog.error(e);
            return (getGroup());
        }
    }

    @Override
    protected Group getGroup() {
        Group result;
        // once editing has been enabled, the scene's group is used
        if (!Scene.isBusy()) {
            result = getScene();
        } else {
            // Lazy lookup for when findGroup did not set sceneGroup; if the lookup finds nothing,
            // the result stays null.
            if (sceneGroup == null) {
                if (group != null) {
                    sceneGroup = Devices.getInstance().findGroupByNameAndId(((Scene) group).getGroupId2(), group.getGatewayId());
                }
            }

            result = sceneGroup;
        }
        return result;
    }

    @Override
    protected void setupActionBar() {
        super.setupActionBar();
    }

    @Override
    protected void applyLightName(String newLightName) {
        // drop the focus from the title editor
        titleEdit.setFocusable(false);
        titleEdit.setFocusableInTouchMode(true);

        // The rename goes to whatever getSelectedLight returns, and the icon name and title are
        // then refreshed from that light's current name.
        getSelectedLight().renameGroup(newLightName, new GroupDeviceUpdateCallback());
        setSelectedIconName(getSelectedLight().getName());
        applyName(getSelectedLight().getName(), true);
    }

    @Override
    protected String getGroupName() {
        return getScene().getName();
    }

    @Override
    protected void onAddSceneRequested() {
        // Shows the save-as, update and cancel choices, and hides the add and back buttons and
        // locks the title until one of the three listeners undoes it.
        RelativeLayout confirmView = (RelativeLayout) findViewById(R.id.update_scene_confirm_view);
        confirmView.setVisibility(View.VISIBLE);

        View newSceneButton = confirmView.findViewById(R.id.save_as_scene_btn);
        newSceneButton.setOnClickListener(createSaveAsClickListener(confirmView));
        View updateSceneButton = confirmView.findViewById(R.id.update_scene_btn);
        updateSceneButton.setOnClickListener(createUpdateClickListener(confirmView));
        View cancelButton = confirmView.findViewById(R.id.cancel_btn);
        cancelButton.setOnClickListener(createCancelClickListener(confirmView));

        addSceneButton.setVisibility(View.GONE);
        titleEdit.setEnabled(false);

        View scenesBackButton = findViewById(R.id.settings_back_btn);
        scenesBackButton.setVisibility(View.GONE);
    }

    @Override
    protected void onAddSceneClicked() {
        // The connection is checked before the panel is shown, because both the update and save-as
        // paths end in a network save.
        if (InternetConnectionChecker.isInternetAvailable()) {
            onAddSceneRequested();
        } else {
            ToastFactory.showShortToast(R.string.error_internet_not_avail);
        }
    }

    /**
     * All three listeners first undo the lockdown from onAddSceneRequested, so the screen is
     * usable again whichever button is pressed.
     */
    private View.OnClickListener createCancelClickListener(final View confirmView) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmView.setVisibility(View.GONE);

                addSceneButton.setVisibility(View.VISIBLE);
                titleEdit.setEnabled(true);

                View scenesBackButton = findViewById(R.id.settings_back_btn);
                scenesBackButton.setVisibility(View.VISIBLE);
            }
        };
    }

    private View.OnClickListener createUpdateClickListener(final View confirmView) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmView.setVisibility(View.GONE);

                addSceneButton.setVisibility(View.VISIBLE);
                titleEdit.setEnabled(true);

                View scenesBackButton = findViewById(R.id.settings_back_btn);
                scenesBackButton.setVisibility(View.VISIBLE);

                // Updating is allowed only once the scene has been applied for editing; the
                // progress dialog stays until CreateSceneCallback reports back.
                if (Scene.isBusy()) {
                    DialogFactory.showProgressDialog("Updating scene", SceneSettingsActivity.this,
                            getResources().getString(R.string.update_scene_waiting), false);

                    getScene().save(new CreateSceneCallback(R.string.update_scene_success));
                } else {
                    ToastFactory.showLongToast(R.string.scene_update_scene_not_edited);
                }
            }
        };
    }

    @Override
    protected void showToast(int res) {
        super.showToast(res);
    }

    private View.OnClickListener createSaveAsClickListener(final View confirmView) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmView.setVisibility(View.GONE);

                addSceneButton.setVisibility(View.VISIBLE);
                titleEdit.setEnabled(true);

                View scenesBackButton = findViewById(R.id.settings_back_btn);
                scenesBackButton.setVisibility(View.VISIBLE);

                final SparseArray<List<String>> sceneNamesByGateway = Devices.getInstance().getSceneNamesByGateway();
                // With an empty map the click only restores the UI and shows no message.
                if (sceneNamesByGateway.size() > 0) {
                    // The gateway key comes from getGroup, which is either the scene or its
                    // underlying group depending on Scene busy.
                    final List<String> sceneNames = sceneNamesByGateway.get(getGroup().getGatewayId());
                    if (sceneNames != null && !sceneNames.isEmpty()) {
                        if (Scene.isBusy()) {
                            showAddSceneDialog("Show new scene name");
                        } else {
                            ToastFactory.showLongToast(R.string.scene_update_scene_not_edited);
                        }
                    } else {
                        // scenes are full for this gateway
                        ToastFactory.showShortToast(R.string.scenes_all_full);
                    }
                }
            }
        };
    }

    @Override
    protected String getLightId() {
        // Joins the scene code and selected position with '#'; for example, code "S1" at position
        // 2 gives "S1#2".
        return getScene().getCode() + "#" + selectedPosition;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Same exit as onBackPressed on the first tab.
            case android.R.id.home:
                // restore the values saved when the screen was opened
                Scene.setBusy(false);
                if (scene != null) {
                    scene.setStateFlag(savedFlag);
                    scene.setStateX(savedX);
                    scene.setStateY(savedY);
                    scene.setStateZ(savedZ);
                }
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // From any later tab, back only returns to the scene tab and neither restores the state
        // nor closes.
        if(currentTabIndex>0) {

            tabHost.setCurrentTab(0);
        } else {
            // restore the values saved when the screen was opened
            Scene.setBusy(false);
            if(scene !=null)
            {
                scene.setStateFlag(savedFlag);
                scene.setStateX(savedX);
                scene.setStateY(savedY);
                scene.setStateZ(savedZ);
            }
            finish();
        }
    }

    @Override
    protected View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the on-screen back button through onBackPressed so the tab check and state
                // restore apply to it too.
                onBackPressed();
            }
        };
    }

    @Override
    protected void onNameTextChanged(String name) {
        sanitizeSceneName(titleEdit, name);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text is replaced by the scene's current name, so the title never stays blank.
        String txt = s.toString();
        if (TextUtils.isEmpty(txt)) {
            // just keep the old name
            titleEdit.setText(getScene().getName());
        } else {
            titleEdit.setText(txt);
        }
    }

    @Override
    protected void showTabFragment(int index) {
         // The tab is shown and views refreshed only when editing is enabled; otherwise
         // checkEditingEnabled has already opened its dialog.
         if (checkEditingEnabled()) {
            super.showTabFragment(index);
            refreshViews();
        }
    }

    private boolean checkEditingEnabled() {
        // the scene has to be applied before it can be edited; ask for it otherwise
        boolean result = true;
        // Returns false even when the user then chooses to apply; the blocked action is dropped
        // and must be repeated after the scene is busy.
        if (!Scene.isBusy()) {
            result = false;
            final Dialog dialog = DialogFactory.showTwoButtonDialog("Edit scene warning", this,
                    R.string.edit_scene_alert_msg, R.string.edit_scene_alert_title, R.string.yes_btn_text,
                    R.string.no_btn_text, null, null, false);
            dialog.findViewById(R.id.ok_btn).setOnClickListener(new ApplySceneBtnListener(dialog));
            dialog.findViewById(R.id.cancel_btn).setOnClickListener(new CancelApplySceneBtnListener(dialog));
            refreshGroupName();
            refreshViews();
        }

        return result;
    }

    @Override
    public void onDimLevelChosen(int lightLevel) {
        // Same gate as every overridden change: nothing is passed on to the group screen until the
        // scene is applied.
        if (checkEditingEnabled()) {
            super.onDimLevelChosen(lightLevel);
            refreshViews();
        }
    }

    @Override
    public void onTemperatureChosen(int temp) {
        if (checkEditingEnabled()) {
            super.onTemperatureChosen(temp);
            refreshViews();
        }
    }

    @Override
    public void onPowerChanged(boolean on) {
        if (checkEditingEnabled()) {
            super.onPowerChanged(on);
            refreshViews();
        }
    }

    @Override
    protected void refreshFragments() {
        KeypadUtil.hideKeypad(this);

        // The fragment is found by the tag made from its class's toString, so this setup runs only
        // if it was added under that tag.
        final SceneSettingsFragment sceneSettingsFragment = (SceneSettingsFragment) getFragmentManager()
                .findFragmentByTag(SceneSettingsFragment.class.toString());

        if (sceneSettingsFragment != null) {
            sceneSettingsFragment.setDeviceChangedCallback(new LightSettingsFragment.DeviceChangedCallback() {
                @Override
                public void onDeviceChanged(Light device) {
                    selectLight(device);
                }
            });

            sceneSettingsFragment.setSceneSelection(selectedPosition, getScene().getCode());
        }
        // The selected light is refreshed whether or not the fragment was found.
        selectLight(getLightAt(selectedPosition));
        refreshGroupName();
    }

    @Override
    public void onFavoriteSelected(FavouriteModel favourite) {
        if (checkEditingEnabled()) {
            super.onFavoriteSelected(favourite);
        }
    }

    @Override
    public void onColorSelected(int color) {
        if (checkEditingEnabled()) {
            super.onColorSelected(color);
        }
    }

    @Override
    public void onPresetRemoved(int position) {
        if (checkEditingEnabled()) {
            super.onPresetRemoved(position);
        }
    }

    @Override
    public void onPresetSelected(int temperature, int color) {
        if (checkEditingEnabled()) {
            super.onPresetSelected(temperature, color);
        }
    }

    /**
     * Extends the cancel listener so super.onClick dismisses the warning dialog before the apply
     * task starts.
     */
    private class ApplySceneBtnListener extends CancelApplySceneBtnListener {
        ApplySceneBtnListener(Dialog dialog) {
            super(dialog);
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);

            // Scene busy is set in onSuccess whatever the result; the success toast appears only
            // when the result is true.
            Task applySceneTask = new ApplySceneTask(SceneSettingsActivity.this,
                    "Applying scene for edit", getScene()) {
                @Override
                public void onSuccess(Boolean result) {
                    if (result) {
                        ToastFactory.showLongToast(R.string.apply_scene_success_text);
                    }
                    Scene.setBusy(true);
                }
            };
            applySceneTask.setDialog(DialogFactory
                    .createProgressDialog(SceneSettingsActivity.this, R.string.apply_scene_dialog_text, false));
            // executeParallel runs the task on the parallel thread pool rather than the serial
            // AsyncTask queue.
            AsyncTaskCompat.executeParallel(applySceneTask);
        }
    }

    private class CancelApplySceneBtnListener implements View.OnClickListener {

        /**
         * The warning dialog from checkEditingEnabled, dismissed on either button.
         */
        Dialog dialog;

        CancelApplySceneBtnListener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
        }
    }

    /** Shows the settings of the scene's light the user selected. */
    private void selectLight(Light light) {
        refreshLight(light);
    }
}

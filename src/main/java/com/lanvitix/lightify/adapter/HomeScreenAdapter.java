/*
 * Drives a two-section expandable home list, with groups in section 0 and scenes in section 1.
 * Both lists are read from the Devices singleton when the adapter is built and again on every
 * notifyDataSetChanged. Child rows share one layout and one holder; getChildView clears the row's
 * click handlers and then hands off to bindGroupItem or bindSceneItem. Group toggles send a power
 * change and call the subclass hook onContentChanged. Scene taps run ApplySceneTask, and a scene
 * long press starts a checked delete flow whose success callback removes the scene and refreshes
 * the list.
 */
package com.lanvitix.lightify.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.support.v4.os.AsyncTaskCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.wellevel.appengine.alert.callback.GetTriggersByDeviceSuccessCallback;
import com.wellevel.appengine.alert.response.GetTriggersListResponse;
import com.wellevel.appengine.callback.WellevelErrorCallback;
import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.GroupConfigDetailsActivity;
import com.lanvitix.lightify.GroupSettingsActivity;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.SceneSettingsActivity;
import com.lanvitix.lightify.gateway.refined.LocalCloudSwitchManager;
import com.lanvitix.lightify.model.impl.AbstractDevice.DeviceSettingUpdateCallback;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Group;
import com.lanvitix.lightify.model.impl.Scene;
import com.lanvitix.lightify.module.connectivity.InternetConnectionChecker;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.dialog.ToastFactory;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.module.nest.NestModel;
import com.lanvitix.lightify.task.ApplySceneTask;
import com.lanvitix.lightify.utils.ImageUtil;
import com.lanvitix.lightify.view.ColouredCircularView;
import com.lanvitix.lightify.view.GroupIconCircularView;
import com.lanvitix.lightify.view.LightifyToggleButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses must implement onContentChanged. The delete callback also checks at runtime whether
 * this instance is a GroupConfigAdapter.
 */
public abstract class HomeScreenAdapter extends BaseExpandableListAdapter {

    /**
     * Fixed section layout: INDEX_GROUP and INDEX_SCENE are the positions that getChildrenCount,
     * getGroupTitle and getChildView test to choose the backing list.
     */
    private static final int NUMBER_OF_SECTIONS = 2;
    private static final int INDEX_GROUP = 0;
    private static final int INDEX_SCENE = 1;
    private final Logger logger = new Logger(HomeScreenAdapter.class);
    protected Activity activity;
    private List<Scene> scenes = new ArrayList<>();
    private List<Group> groups = new ArrayList<>();
    /**
     * Time in milliseconds of the last accepted scene tap. It is shared by every scene row, so a
     * tap on one scene also blocks taps on the others for the next 500 ms.
     */
    private long lastApplyTime = 0L;
    /**
     * Created lazily on the first successful scene apply and reused after that.
     */
    private Toast toast;

    public HomeScreenAdapter(Activity activity) {
        this.activity = activity;
        // Loads both lists before the first layout pass so that counts and titles are ready.
        refreshData();
    }

    /**
     * Replaces both list references with whatever Devices returns. Nothing is merged with the
     * previous contents.
     */
    private void refreshData() {
        groups = Devices.getInstance().getGroups();
        scenes = Devices.getInstance().getScenes();
        logger.logInfo("HomeScreenAdapter: groups = " + groups.size() + ", scenes = " + scenes.size());
    }

    @Override
    public void notifyDataSetChanged() {
        // The refresh runs before super so that the list's re-query of counts and views sees the
        // new data.
        refreshData();
        super.notifyDataSetChanged();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Any section position other than 0 or 1 has no children.
        if (groupPosition == INDEX_GROUP) {
            return groups.size();
        } else if (groupPosition == INDEX_SCENE) {
            return scenes.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Section objects are not exposed. Rows are bound by position from the adapter's own
        // lists, and every id is 0, which matches hasStableIds returning false.
        return null;
    }

    @Override
    public int getGroupCount() {
        return NUMBER_OF_SECTIONS;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // This fresh holder is kept only when a view is inflated. A recycled view brings its own
        // holder from its tag.
        GroupViewHolder holder = new GroupViewHolder();
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.expandable_list_item_group_home,
                    parent, false);

            holder.title = (TextView) convertView.findViewById(R.id.group_name);
            holder.expandIndicator = (ImageView) convertView.findViewById(R.id.img_expand_indicator);

            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        holder.title.setText(getGroupTitle(groupPosition));
        holder.expandIndicator.setVisibility(View.VISIBLE);

        // The rotation is set on every bind because a recycled header may still carry the angle of
        // another section's state: 180 when expanded, 0 when collapsed.
        int angle = 0;
        if (isExpanded) {
            angle = 180;
        }

        holder.expandIndicator.setRotation(angle);

        return convertView;
    }

    /**
     * The section's item count is passed both as the plural quantity and as the format argument;
     * for example, 3 groups selects the plural form and fills in 3. Positions other than the two
     * sections return null. A null list counts as 0.
     */
    protected String getGroupTitle(int groupPosition) {
        int numberOfItemInGroup = 0;
        String result = null;
        if (groupPosition == INDEX_GROUP) {
            numberOfItemInGroup = groups != null ? groups.size() : 0;
            result = activity.getResources().getQuantityString(R.plurals.lbl_home_list_group_header, numberOfItemInGroup, numberOfItemInGroup);
        } else if (groupPosition == INDEX_SCENE) {
            numberOfItemInGroup = scenes != null ? scenes.size() : 0;
            result = activity.getResources().getQuantityString(R.plurals.lbl_home_list_scene_header, numberOfItemInGroup, numberOfItemInGroup);
        }

        return result;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder = new ChildViewHolder();
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.expandable_list_item_child_home,
                    parent, false);

            holder.offlineView = convertView.findViewById(R.id.offline_view);
            holder.groupIcon = (GroupIconCircularView) convertView.findViewById(R.id.group_circular_icon);
            holder.groupName = (TextView) convertView.findViewById(R.id.group_name);
            holder.firstLineIcon = (ImageView) convertView.findViewById(R.id.icon_first_line);
            holder.secondLineIcon = (ImageView) convertView.findViewById(R.id.icon_second_line);
            holder.firstLineText = (TextView) convertView.findViewById(R.id.text_first_line);
            holder.secondLineText = (TextView) convertView.findViewById(R.id.text_second_line);
            holder.stateToggle = (LightifyToggleButton) convertView.findViewById(R.id.group_state_btn);
            holder.sceneApplyArea = (RelativeLayout) convertView.findViewById(R.id.scene_apply_click_area);
            holder.deviceView = (RelativeLayout) convertView.findViewById(R.id.single_item_device_view_RL);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        // Recycled rows can move between the group and scene sections, so these handlers are reset
        // before binding. Each bind method then sets only the handlers its row type uses.
        holder.deviceView.setOnClickListener(null);
        holder.offlineView.setOnClickListener(null);
        holder.sceneApplyArea.setOnClickListener(null);
        holder.sceneApplyArea.setOnLongClickListener(null);

        // A failure while binding is reported and the row is still returned, possibly only partly
        // filled.
        try {
            if (groupPosition == INDEX_GROUP) {
                bindGroupItem(convertView, holder, childPosition);
            } else if (groupPosition == INDEX_SCENE) {
                // Scene rows receive the Scene object directly, while group rows receive the index
                // and look the group up themselves.
                bindSceneItem(convertView, holder, scenes.get(childPosition));
            }
        } catch (Exception e) {
            logger.reportError(e, true);
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Rows are not selectable; every interaction goes through listeners on inner views.
        return false;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    /**
     * Fills a group row with its icon, name, scene count, light count and power toggle. Click
     * behaviour depends on whether the group is online.
     */
    private void bindGroupItem(View convertView, ChildViewHolder holder, int childPosition) throws Exception {
        Group currentGroup = groups.get(childPosition);
        Resources resources = activity.getResources();
        ImageUtil.updateGroupIcon(holder.groupIcon, currentGroup);

        String groupName = currentGroup.getName();
        if(!TextUtils.isEmpty(groupName)) {
            // Html.fromHtml turns stored markup and entities into plain text before display.
            groupName = Html.fromHtml(groupName).toString();
            holder.groupName.setText(groupName);
        }

        holder.firstLineIcon.setVisibility(View.VISIBLE);

        List<Scene> groupScenes = currentGroup.getScenes();
        // A null scene list counts as zero. The singular label is used only for exactly 1, so 0
        // and 2 both take the plural, for example "0 " followed by home_scenes.
        int numberOfScenes = groupScenes != null ? groupScenes.size() : 0;
        String sceneText;
        if (numberOfScenes == 1) {
            sceneText = resources.getString(R.string.home_scene);
        } else {
            sceneText = resources.getString(R.string.home_scenes);
        }
        holder.firstLineText.setText(numberOfScenes + " " + sceneText);

        holder.secondLineIcon.setVisibility(View.VISIBLE);
        holder.secondLineIcon.setImageResource(R.drawable.no_of_lights);
        // The light count uses the same rule: the singular label only when there is exactly one
        // light.
        int numberOfLights = currentGroup.getLights().size();
        String lightsText;
        if (numberOfLights == 1) {
            lightsText = resources.getString(R.string.home_light);
        } else {
            lightsText = resources.getString(R.string.home_lights);
        }
        holder.secondLineText.setText(numberOfLights + " " + lightsText);

        holder.stateToggle.setVisibility(View.VISIBLE);
        // The toggle is tagged with the group's device id. Listeners and lookups below use the
        // group code.
        holder.stateToggle.setTag(currentGroup.getDeviceId());
        // The allowed flag is refreshed first, then only a toggle that accepts input for this
        // group gets the group's power state.
        boolean toggleAllowed = currentGroup.isOnline();
        holder.stateToggle.setToggleAllowed(toggleAllowed);
        if (holder.stateToggle.isToggleAllowed()) {
            holder.stateToggle.silentlySetChecked(currentGroup.isSwitchedOn());
        }
        holder.offlineView.setVisibility(toggleAllowed ? View.GONE : View.VISIBLE);
        // Online state gates all three handlers. An offline group gets no toggle listener and no
        // settings click, and its row click is moved from sceneApplyArea to the visible
        // offlineView.
        setGroupToggleListener(holder.stateToggle, currentGroup.getCode(), toggleAllowed);
        setSettingsClickListener(holder.groupIcon, currentGroup.getCode(), toggleAllowed);
        setGroupClickListener(toggleAllowed ? holder.sceneApplyArea : holder.offlineView, currentGroup.getCode());
    }


    /**
     * Opens the group detail screen with the group code as the "deviceId" extra. In local-only
     * mode it shows a no-internet toast instead.
     */
    protected void setGroupClickListener(View itemView, final String groupId) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (LocalCloudSwitchManager.getInstance().isLocalOnly()){
                    ToastFactory.showShortToast(R.string.error_internet_not_avail);

                } else {
                    Intent intent = new Intent(activity, GroupConfigDetailsActivity.class);
                    intent.putExtra("deviceId", groupId);

                    activity.startActivity(intent);
                }


            }
        });
    }

    /**
     * An enabled toggle gets a listener; a disabled one has its listener removed. With no
     * connection at all, the listener shows an error and puts the toggle back to its previous
     * checked state. Otherwise it looks the group up by code at tap time and sends the new state.
     */
    private void setGroupToggleListener(final LightifyToggleButton toggle, final String groupId, boolean enable) {
        toggle.setOnCheckedChangeListener(enable ? new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(LocalCloudSwitchManager.getInstance().isNoneConnected()){
                    ToastFactory.showShortToast(R.string.error_network_issue);
                    toggle.silentlySetChecked(!isChecked);

                } else {
                    Group group = Devices.getInstance().findGroupByCode(groupId);

                    sendGroupState(isChecked, group, (LightifyToggleButton) buttonView);
                    // Runs right after the power request is issued, before its callback reports
                    // back.
                    onContentChanged();
                }
            }
        } : null);
    }

    private void sendGroupState(boolean isChecked, final Group group, final LightifyToggleButton buttonView) {

        DeviceSettingUpdateCallback callback = createToggleCallback(buttonView, group.getCode());
        // The callback built here does not use the button or the code it receives. Its only effect
        // is the broadcast below.
        group.switchPower(isChecked, callback);
    }

    /**
     * Success and error both send the same PERIODIC_UPDATE_COMPLETED broadcast, so receivers
     * refresh whether or not the switch worked. When activity is null, neither outcome does
     * anything.
     */
    private DeviceSettingUpdateCallback createToggleCallback(final LightifyToggleButton buttonView, final String groupId) {
        return new DeviceSettingUpdateCallback(){
            @Override
            public void onError(WellevelError wellevelError) {
                if (activity != null) {
                    Intent msgIntent = new Intent("com.lanvitix.lightify.PERIODIC_UPDATE_COMPLETED");
                    activity.sendBroadcast(msgIntent);
                }
            }

            @Override
            public void onSuccess() {
                if (activity != null) {
                    Intent msgIntent = new Intent("com.lanvitix.lightify.PERIODIC_UPDATE_COMPLETED");
                    activity.sendBroadcast(msgIntent);
                }
            }
        };
    }

    public abstract void onContentChanged();

    /**
     * Opens GroupSettingsActivity for the given code only when allowed; otherwise the icon has no
     * click listener.
     */
    protected void setSettingsClickListener(ColouredCircularView iconView, final String groupId, boolean allowed) {
        iconView.setOnClickListener(allowed ? new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchActivityWithDevice(GroupSettingsActivity.class, groupId);
            }
        } : null);
    }

    /**
     * Passes the id as the "deviceId" extra and starts the screen through
     * MainApplication.launchActivity.
     */
    private void launchActivityWithDevice(final Class<?> activityClass, final String groupId) {
        Intent activityIntent = new Intent(activity, activityClass);
        activityIntent.putExtra("deviceId", groupId);

        MainApplication.launchActivity(activity, activityIntent,false);
    }

    /**
     * Fills a scene row with its icon, name, owning group, light count and the apply and delete
     * handlers. The toggle is hidden for scenes.
     */
    protected void bindSceneItem(View convertView, ChildViewHolder holder, Scene scene) {

        ImageUtil.updateSceneIcon(holder.groupIcon, scene);
        holder.groupIcon.setTag(scene.getDeviceId());
        holder.groupIcon.setInternalImage(-1);
        String sceneName = Html.fromHtml(scene.getName()).toString();
        holder.groupName.setText(sceneName);

        holder.firstLineIcon.setVisibility(View.GONE);

        // The owning group is first looked up in the shared Devices instance and then in the
        // current thread's instance. If neither finds it, the method returns here, so the light
        // count, offline view and handlers below are not set for this scene.
        Group group = Devices.getInstance().findGroupByNameAndId(scene.getGroupName(),
                scene.getGroupCode());
        if (group == null) {
            group = Devices.getInstanceForCurrentThread().findGroupByNameAndId(scene.getGroupName(),
                    scene.getGroupCode());
            if (group == null) {
                logger.logDebug("incomplete scene information for: " + sceneName);
                return;
            }

        }
        String groupName = group.getName();

        holder.firstLineText.setVisibility(View.VISIBLE);
        holder.firstLineText.setText(groupName);

        holder.secondLineIcon.setVisibility(View.GONE);

        // Normally the scene's own light count is shown; in local-only mode the group's count
        // replaces it. For example, a scene with 2 lights in a group of 5 reads "5 lights" in
        // local-only mode.
        int numberOfLights = scene.getLights().size();
        if (LocalCloudSwitchManager.getInstance().isLocalOnly()){
            numberOfLights = group.getLights().size();
        }

        String lightsText;
        if (numberOfLights == 1) {
            lightsText = activity.getResources().getString(R.string.home_light);
        } else {
            lightsText = activity.getResources().getString(R.string.home_lights);
        }

        holder.secondLineText.setVisibility(View.VISIBLE);
        holder.secondLineText.setText(String.format("%s %s", numberOfLights, lightsText));

        holder.stateToggle.setVisibility(View.GONE);
        // The apply handler reads this tag to find the scene, so the tag must be set before the
        // listener can fire.
        holder.sceneApplyArea.setTag(scene.getDeviceId());
        holder.deviceView.setTag(scene.getDeviceId());

        // The owning group's online state decides whether tapping applies the scene and whether
        // the icon opens scene settings.
        boolean toggleAllowed =  group.isOnline();

        // Long-press deletion is only offered when not in local-only mode.
        if(!LocalCloudSwitchManager.getInstance().isLocalOnly()) {
            holder.sceneApplyArea.setOnLongClickListener(new SceneDeleteRequestListener(scene));
        }
        else
        {
            holder.sceneApplyArea.setOnLongClickListener(null);
        }
        // The whole row is passed along so that the tap flash covers the full cell rather than
        // only the click area.
        setSceneClickListener(convertView, holder.sceneApplyArea, toggleAllowed);
        if(!LocalCloudSwitchManager.getInstance().isLocalOnly()) {
            holder.groupIcon.setOnClickListener(toggleAllowed ? new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The scene id comes from the icon's tag, which was set when binding began.
                    launchActivityWithDevice(SceneSettingsActivity.class, (String)view.getTag());
                }
            }
                    : null);
        }
        else
        {
            holder.groupIcon.setOnClickListener(null);
        }
        holder.offlineView.setVisibility(toggleAllowed ? View.GONE : View.VISIBLE);
    }

    /**
     * Trace of the tap filter: a tap at t=1000 is accepted and sets lastApplyTime; a tap at 1300
     * is dropped because 300 < 500; a tap at 1600 is accepted. The row flashes even when the
     * network check then blocks the apply.
     */
    private void setSceneClickListener(final View cell, View clickArea, boolean allowed) {
        clickArea.setOnClickListener(allowed ? new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ignore repeated taps within half a second
                if((System.currentTimeMillis() - lastApplyTime) < 500){
                    return;
                }
                lastApplyTime = System.currentTimeMillis();
                flashBackground(cell,
                        activity.getResources().getColor(R.color.white_pressed),
                        activity.getResources().getColor(R.color.transparent));


                if(LocalCloudSwitchManager.getInstance().isNoneConnected()){
                    ToastFactory.showShortToast(R.string.error_network_issue);
                } else {
                    applyScene((String) view.getTag());
                }
            }
        } : null);
    }

    /**
     * Looks the scene up by code and runs ApplySceneTask on the parallel executor. Only a true
     * result triggers the refresh broadcast and the success toast.
     */
    private void applyScene(String sceneId) {
        Scene scene = Devices.getInstance().findSceneByCode(sceneId);
        ApplySceneTask task = new ApplySceneTask(activity, "Applying scene", scene) {
            @Override
            public void onSuccess(Boolean result) {
                if(result){
                    Intent msgIntent = new Intent("com.lanvitix.lightify.PERIODIC_UPDATE_COMPLETED");
                    activity.sendBroadcast(msgIntent);
                    showSceneAppliedToast();
                }
            }
        };
        AsyncTaskCompat.executeParallel(task);
    }

    /**
     * Reusing one Toast means repeated successes show the same instance.
     */
    private void showSceneAppliedToast() {
        if(toast == null){
            toast = Toast.makeText(MainApplication.getAppContext(), R.string.apply_scene_success_text, Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    /**
     * Sets the flash colour, then restores the given colour 100 ms later. The restore uses
     * originalColor, not whatever background the view had before.
     */
    private void flashBackground(final View targetView, final int flashColor, final int originalColor) {
        targetView.setBackgroundColor(flashColor);

        targetView.postDelayed(new Runnable() {
            @Override
            public void run() {
                targetView.setBackgroundColor(originalColor);
            }
        }, 100L);
    }

    /**
     * Acts as the row's long-click handler that starts deletion and as the click handler for both
     * buttons of the confirm dialog. The dialog field links the two roles.
     */
    private class SceneDeleteRequestListener implements View.OnClickListener, View.OnLongClickListener {

        private Scene scene;
        private Dialog dialog;

        public  SceneDeleteRequestListener(Scene scene){
            this.scene = scene;
        }

        @Override
        public boolean onLongClick(View view) {

            // Checks run in this order: schedules, then sensor configurations, then switch
            // configurations. The first match shows an info dialog and stops the deletion.
            if(scene.hasSchedules()){
                DialogFactory.showSingleButtonDialogWithHeader("Delete all timers for scene", activity, R.string.schedule_associated_with_scene_error_msg,
                        R.string.schedule_associated_with_scene_error_title, R.string.ok_btn_text, null, false);
            } else if(scene.hasSensorConfigurations())
                DialogFactory.showSingleButtonDialogWithHeader("Delete all sensor configurations for device", activity, R.string.sensor_associated_with_scene_error_msg,
                        R.string.sensor_associated_with_scene_error_title, R.string.ok_btn_text, null, false);
            else if(scene.hasSwitchConfigurations()) {
                DialogFactory.showSingleButtonDialogWithHeader("Delete all sensor configurations for device", activity, R.string.switch_associated_with_scene_error_msg,
                        R.string.switch_associated_with_scene_error_title, R.string.ok_btn_text, null, false);
            }
            else if(NestModel.getInstance().getDeviceId() != NestModel.defaultId) {
                // Triggers are fetched asynchronously, so both outcomes move to the UI thread
                // before showing a dialog. A fetch error is only logged and no dialog appears.
                scene.fetchTriggers(new GetTriggersByDeviceSuccessCallback() {
                    @Override
                    public void onResponse(GetTriggersListResponse getTriggersListResponse) {
                        if (scene.isUsedByTrigger(getTriggersListResponse)) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    DialogFactory.showSingleButtonDialogWithHeader("Delete all sensor configurations for device", activity, R.string.nest_scene_in_use_cannot_delete,
                                            R.string.nest_associated_with_scene_error_title, R.string.ok_btn_text, null, false);
                                }
                            });
                        } else {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dialog = DialogFactory.showTwoButtonDialog("Confirm Delete Scene", activity, R.string.scene_delete_msg,
                                            R.string.scene_delete_title, R.string.yes_btn_text, R.string.cancel_btn_text,
                                            SceneDeleteRequestListener.this, SceneDeleteRequestListener.this, true);
                                }
                            });
                        }
                    }
                }, new WellevelErrorCallback() {
                    @Override
                    public void onResponse(WellevelError wellevelError) {
                        logger.logError(wellevelError);
                    }
                });
            }
            else {
                // With no linked configuration and a Nest id equal to defaultId, the confirm
                // dialog opens directly.
                dialog = DialogFactory.showTwoButtonDialog("Confirm Delete Scene", activity, R.string.scene_delete_msg,
                        R.string.scene_delete_title, R.string.yes_btn_text, R.string.cancel_btn_text,
                        this, this, true);
            }
            // Returning true consumes the long press.
            return true;
        }

        @Override
        public void onClick(View view) {
            // Depends on onLongClick having stored the confirm dialog first. Both buttons close
            // it, and only ok_btn goes on to delete.
            dialog.dismiss();
            dialog.cancel();

            int id = view.getId();
            if (id == R.id.ok_btn) {
                // Deletion needs internet. A progress dialog stays up until the delete callback
                // dismisses it.
                if (InternetConnectionChecker.isInternetAvailable()) {
                    DialogFactory.showProgressDialogWithResource("Deleting scene", activity, R.string.scene_deleting_dialog, false);
                    Scene.deleteScene(scene, activity, createSceneDeleteCallback(scene));
                } else {
                    ToastFactory.showShortToast(R.string.error_internet_not_avail);
                }
            }
        }
    }

    /**
     * Both outcomes dismiss the progress dialog. On success the scene is removed from the list, a
     * GroupConfigAdapter with a group is told about the deleted scene, and notifyDataSetChanged
     * then reloads both lists from Devices.
     */
    private DeviceSettingUpdateCallback createSceneDeleteCallback(final Scene scene) {
        return new DeviceSettingUpdateCallback() {
            @Override
            public void onSuccess() {
                DialogFactory.dismissProgressDialog();
                scenes.remove(scene);
                if (HomeScreenAdapter.this instanceof GroupConfigAdapter) {

                    GroupConfigAdapter groupConfigAdapter = (GroupConfigAdapter) (HomeScreenAdapter.this);
                    if (groupConfigAdapter.getGroup() != null) {
                        groupConfigAdapter.onSceneDeleted(scene);
                    }
                }
                notifyDataSetChanged();
            }

            @Override
            public void onError(WellevelError wellevelError) {
                DialogFactory.dismissProgressDialog();
            }
        };
    }


    /**
     * Holders are stored in each row's tag so that recycled rows skip findViewById.
     */
    class GroupViewHolder {
        TextView title;
        ImageView expandIndicator;
    }

    /**
     * Group and scene rows share this holder; each bind method shows or hides the fields its row
     * type uses.
     */
    class ChildViewHolder {
        GroupIconCircularView groupIcon;
        TextView groupName;
        ImageView firstLineIcon;
        TextView firstLineText;
        ImageView secondLineIcon;
        TextView secondLineText;
        LightifyToggleButton stateToggle;
        ImageView extraIcon;
        RelativeLayout sceneApplyArea;
        View offlineView;
        RelativeLayout deviceView;
    }
}

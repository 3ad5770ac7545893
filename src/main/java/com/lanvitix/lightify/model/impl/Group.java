package com.lanvitix.lightify.model.impl;

import android.app.Activity;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.factory.LightifyFactory;
import com.lanvitix.lightify.model.callbacks.EditGroupCallback;
import com.lanvitix.lightify.model.callbacks.LightifyCallback;
import com.lanvitix.lightify.model.callbacks.LightifyErrorCallback;
import com.lanvitix.lightify.module.analytics.TrackerFactory;
import com.lanvitix.lightify.module.config.Config;
import com.lanvitix.lightify.module.config.ProductConfig;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.dialog.ToastFactory;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.module.nest.GetNestScenesTask;
import com.lanvitix.lightify.utils.ImageUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This class represents a device group.
 */
public class Group extends Light {

    public static int counter;

    private static Logger logger = new Logger(Group.class);

    private List<Light> lights = new ArrayList<>();
    private List<Scene> scenes = new ArrayList<>();
    private String groupName;

    private Boolean onCached = null;

    private Integer maxTemperature = null;
    private Integer minTemperature = null;

    @Override
    public String getActionPrefix() {
        return "group" + getNodeId();
    }

    @Override
    public byte getDeviceType() {
        return 0x02;
    }

    @Override
    public String getOnAction() {
        return "group" + getNodeId() + ",on";
    }

    @Override
    public String getOffAction() {
        return "group" + getNodeId() + ",off";
    }

    public int getLightCount() {
        return this.lights.size();
    }

    public String getName() {
        if (groupName == null && getRawInfo() != null) {
            String tokens[] = getRawInfo().split(",");
            if (tokens.length >= 3) {
                return tokens[2];
            }
        }
        return groupName;
    }

    public void setName(String name) {
        this.groupName = name;
    }

    /** Renames the group in the cloud; the callback may be null. */
    public void setName(String name, DeviceSettingUpdateCallback callback) {
        rename(name, callback);
    }

    public List<Light> getLights() {
        return lights;
    }

    public void setLights(List<Light> lights) {
        this.lights = lights;
    }

    public List<Scene> getScenes() {
        return scenes;
    }

    public void setScenes(List<Scene> scenes) {
        this.scenes = scenes;
    }

    /**
     * The changing flag is raised first. The error callback is built before anything local
     * changes, so a failed request restores the pre-switch state. The local state is then applied
     * without waiting for the cloud reply.
     */
    public void switchPower(boolean turnOn, DeviceSettingUpdateCallback callback) {
        Group.setChangingState(Group.class.getName(), true);

        // Capture current state so it can be restored on error.
        LightifyErrorCallback errorCallback = createErrorCallback(callback);

        // Logger.
        logger.logInfo(getNodeId() + ": turning group " + (turnOn ? "ON" : "OFF"));

        // Make cloud request.
        LightifyFactory.getOperation().switchPower(this, turnOn, createSettingCallback(callback), errorCallback);

        // Switch power to proper value...
        applyPower(turnOn);
    }

    public HashMap<String, String> getPowerAction(boolean turnOn) {
        HashMap<String, String> action = new HashMap<>();
        // Uses getGroupId() so subclasses can change the id in the action. Node "5" turned on
        // gives "group5,on".
        action.put("DeviceAction", "group" + getGroupId() + "," + (turnOn ? "on" : "off"));
        return action;
    }

    public void setColor(DeviceSettingUpdateCallback callback, int color) {
        Group.setChangingState(Group.class.getName(), true);

        // Capture current state so it can be restored on error.
        LightifyErrorCallback errorCallback = createErrorCallback(callback);

        // Make cloud request.
        LightifyFactory.getOperation().setColor(this, Color.red(color), Color.green(color), Color.blue(color), 255, createSettingCallback(callback), errorCallback);

        // Apply color to member lights...
        applyDimLevel(color);
    }

    @Override
    public HashMap<String, String> getRgbwAction(int red, int green, int blue, int white) {
        HashMap<String, String> action = new HashMap<>();
        // White is passed through and a literal "00" field is appended. Node "5", red 255, green
        // 0, blue 0, white 255 gives "group5,rgbw,255,0,0,255,00".
        action.put("DeviceAction", "group" + getGroupId() + ",rgbw," + red + "," + green + "," + blue + "," + white + "," + "00");
        return action;
    }

    /**
     * Hook for the id used in action strings. Here it is the node id.
     */
    public String getGroupId() {
        return getNodeId();
    }

    public void setGroupId(String groupId) {
        setNodeId(groupId);
    }

    public void setBrightness(DeviceSettingUpdateCallback callback, int brightNess) {
        Group.setChangingState(Group.class.getName(), true);

        // Capture current state so it can be restored on error.
        LightifyErrorCallback errorCallback = createErrorCallback(callback);

        // Make cloud request.
        LightifyFactory.getOperation().setBrightness(this, brightNess, createSettingCallback(callback), errorCallback);

        // Apply value to member lights..
        applyBrightness(brightNess);

        setColorMode(0x04);
    }

    @Override
    public HashMap<String, String> getColorTempAction(int temperature) {
        HashMap<String, String> action = new HashMap<>();
        // Node "5" at 4000 gives "group5,cct,4000,00".
        action.put("DeviceAction", "group" + getGroupId() + ",cct," + temperature + "," + "00");
        return action;
    }

    public void setColorTemperature(DeviceSettingUpdateCallback callback, int temperature) {
        Group.setChangingState(Group.class.getName(), true);

        // Capture current state so it can be restored on error.
        LightifyErrorCallback errorCallback = createErrorCallback(callback);

        // Make cloud request.
        LightifyFactory.getOperation().setColorTemperature(this, temperature, createSettingCallback(callback), errorCallback);

        // Apply value to group and member lights...
        applyColorTemperature(temperature);
    }

    @Override
    public HashMap<String, String> getBrightnessAction(int brightnessValue) {
        HashMap<String, String> action = new HashMap<>();
        // Brightness reuses the "on" verb with an extra value. Node "5" at 80 gives
        // "group5,on,80".
        action.put("DeviceAction", "group" + getGroupId() + ",on," + brightnessValue);
        return action;
    }

    /**
     * Must be called before any local change, because it captures the current values at call time.
     * Group-level values come from the getters, so the on flag and dim level captured here are
     * derived from the member lights. On error it first restores the fields, then the members by
     * position. It then clears the changing flag, and only then tells the callback, if one was
     * given.
     */
    private LightifyErrorCallback createErrorCallback(final DeviceSettingUpdateCallback callback) {
        // Save fields values.
        final int temperature = getColorTemperature();
        final int dimLevel = getDimLevel();
        final int color = getColorValue();
        final boolean proxvOn = isOn();
        final String groupName = getDisplayName();

        // Save lights values.
        final ArrayList<Light> lightStates = copyLights();

        // On error the saved values are restored.
        return new LightifyErrorCallback(callback, false, false) {
            @Override
            public void onResponse(WellevelError error) {
                // Restore fields values.
                Group.this.setDisplayName(groupName);
                Group.this.setColorValue(color);
                Group.this.setTemperature(temperature);
                Group.this.setDimLevel(dimLevel);
                Group.this.setOn(proxvOn);

                // Restore subordinate lights values.
                Group.this.restoreLights(lightStates);

                // Update changing state.
                AbstractDevice.setChangingState(Group.class.getName(), false);
                if (callback != null) {
                    // Provide error callback.
                    callback.onError(error);
                }
            }
        };
    }

    /**
     * Copies values into new detached Light objects rather than holding references, so later local
     * changes do not alter the snapshot. A member that throws is skipped. An outer failure yields
     * the lights copied so far, never null.
     */
    private ArrayList<Light> copyLights() {
        ArrayList<Light> lightStates = new ArrayList<>();

        try {
            // Iterate all lights.
            for (Light light : getLights()) {
                try {
                    // Create relay light object.
                    Light newLight = new Light();

                    // Copy online flag.
                    newLight.setOnline(light.isOnline());

                    // Make copy of state and color temperature and color.
                    newLight.setState(light.getState());
                    newLight.setColorValue(light.getColorValue());
                    newLight.setTemperature(light.getColorTemperature());
                    newLight.setDimLevel(light.getDimLevel());
                    newLight.setOn(light.isOn());

                    // Save relay light in list.
                    lightStates.add(newLight);

                } catch (Exception ex) {
                    // Just log error, no reason to stop copying process.
                    logger.logError(ex);
                }
            }

        } catch (Exception ex) {
            // Just log error.
            logger.logError(ex);
        }

        return lightStates;
    }

    /**
     * Matches saved values to members by list position, so the member list must keep the same
     * order between copy and restore. The online flag and state are copied but not written back.
     * An index past the end throws, is logged, and the loop goes on.
     */
    public void restoreLights(ArrayList<Light> lightStates) {
        try {
            // Index into current lights.
            int i = 0;

            // Restore lights values.
            for (Light memento : lightStates) {
                try {
                    // Get local light object.
                    Light localLight = getLights().get(i);

                    // Make copy of color temperature and color.
                    localLight.setColorValue(memento.getColorValue());
                    localLight.setTemperature(memento.getColorTemperature());
                    localLight.setDimLevel(memento.getDimLevel());
                    localLight.setOn(memento.isOn());
                    i++;
                } catch (Exception ex) {
                    // Just log error, no reason to stop copying process.
                    logger.logError(ex);
                }

            }
        } catch (Exception ex) {
            // Just log error.
            logger.logError(ex);
        }

    }

    public void applyBrightness(int brightNess) {
        for (Light light : getLights()) {
            if (light.isOn()) {
                light.setDimLevel(brightNess);
                light.setColorMode(0x04);
            }
        }
    }

    public void applyColorTemperature(int temperature) {
        setTemperature(temperature);

        for (Light light : getLights()) {
            light.setTemperature(temperature);
        }
    }

    /**
     * Only members that are on take the new color; members that are off keep their own. Every
     * member, on or off, is set to color mode 0x03.
     */
    public void applyDimLevel(int color) {
        for (Light light : getLights()) {
            if (light.isOn()) {
                light.setColorValue(color);
                light.setColorMode(0x03);
            } else {
                light.setColorValue(light.getColorValue());
                light.setColorMode(0x03);
            }
        }
    }

    /**
     * The flag is set on the group and on every member, online or not. For a plain group, isOn()
     * is derived from the members.
     */
    public void applyPower(boolean turnOn) {
        // Switch power to proper value...
        setOn(turnOn);

        for (Light light : getLights()) {
            light.setOn(turnOn);
        }
    }

    public HashMap<String, String> getAddToSceneAction(String sceneId) {
        HashMap<String, String> action = new HashMap<>();
        // Scene "7" with node "5" gives "scene7,add,5".
        action.put("DeviceAction", "scene" + sceneId + ",add," + getNodeId());
        return action;
    }

    public HashMap<String, String> getAddToSceneWithIdAction(String sceneId, String groupDeviceMember) {
        HashMap<String, String> action = new HashMap<>();
        action.put("DeviceAction", "scene" + sceneId + ",add," + getNodeId() + "," + groupDeviceMember);
        return action;
    }

    public HashMap<String, String> getRenameSceneAction(String newName, String sceneId) {
        HashMap<String, String> action = new HashMap<>();
        action.put("DeviceAction", "scene" + sceneId + ",name," + newName);
        return action;
    }

    public HashMap<String, String> getSaveSceneAction(String sceneId) {
        HashMap<String, String> action = new HashMap<>();
        action.put("DeviceAction", "scene" + sceneId + ",save");
        return action;
    }

    /**
     * Value layout: nine group fields, the member count, then nine fields per member. The fields
     * are node id, on flag, red, green, blue, a fixed 255, temperature, dim level, color mode.
     * 0xFF is concatenated as the int 255. With one member the value looks like
     * "5,1,255,0,0,255,4000,80,3,1,12,1,255,0,0,255,4000,80,3". When empty is true, the key is
     * still present with an empty value.
     */
    public HashMap<String, String> getSceneConfig(String sceneId, boolean empty) {
        HashMap<String, String> sceneConfigs = new HashMap<>();
        String sceneConfig = "";

        if (empty) {
            sceneConfig = "";

        } else {
            // Scene config add group params.
            sceneConfig = getNodeId() + ","
                    + (isOn() ? "1" : "0") + ","
                    + Color.red(getColorValue()) + ","
                    + Color.green(getColorValue()) + ","
                    + Color.blue(getColorValue()) + ","
                    + 0xFF + ","
                    + getColorTemperature() + ","
                    + getDimLevel() + ","
                    + getColorMode();

            // The count lets the reader know how many nine-field member records follow.
            sceneConfig += "," + String.valueOf(getLights().size());
            for (Light light : getLights()) {
                // Scene config add each light params.
                sceneConfig += "," + light.getNodeId() + ","
                        + (light.isOn() ? "1" : "0") + ","
                        + Color.red(light.getColorValue()) + ","
                        + Color.green(light.getColorValue()) + ","
                        + Color.blue(light.getColorValue()) + ","
                        + 0xFF + ","
                        + light.getColorTemperature() + ","
                        + light.getDimLevel() + ","
                        + light.getColorMode();
            }
        }

        logger.logInfo("Group: SceneConfig" + sceneId + ": " + sceneConfig);
        sceneConfigs.put("SceneConfig" + sceneId, sceneConfig);
        return sceneConfigs;
    }

    /**
     * Reserves a free scene id by taking it out of the shared per-gateway list before the request.
     * If that list is missing or empty, it clears the changing flag, reports the error and
     * returns. callback is used unconditionally on that path, so it must not be null.
     */
    public void saveNewScene(String sceneName, DeviceSettingUpdateCallback callback) {
        // Start progress.
        Group.setChangingState(Group.class.getName(), true);

        List<String> sceneIds = Devices.getInstance().getSceneNamesByGateway().get(getDeviceId());

        if (sceneIds == null || sceneIds.isEmpty()) {
            // No free scene slot left.
            Group.setChangingState(Group.class.getName(), false);
            String errorMessage = MainApplication.getResString(R.string.scenes_all_full);
            callback.onError(new WellevelError(8737, errorMessage));
            ToastFactory.showShortToast(R.string.scenes_all_full);
            return;
        }
        // Removing the id here keeps a second save from picking the same slot.
        // SaveNewSceneErrorCallback puts it back on failure.
        String sceneId = sceneIds.remove(0);
        Group group = self();

        LightifyFactory.getPrimaryCommand().saveNewScene(group, sceneName, sceneId, createAddSceneCallback(callback, sceneName, group, sceneId), new SaveNewSceneErrorCallback(callback, sceneId, getDeviceId()));
    }

    public boolean hasOfflineLight() {
        List<Light> lights = getLights();

        // An empty or null member list counts as having no offline light.
        if (lights == null || lights.isEmpty()) {
            return false;
        }

        // Iterate all lights.
        for (Light l : lights) {
            if (!l.isOnline()) {
                // Use any - no reason to check others.
                return true;
            }
        }

        return false;
    }

    /**
     * Only members that are both on and online count. An empty group is never active.
     */
    private boolean hasActiveLight() {
        List<Light> lights = getLights();

        if (lights == null || lights.isEmpty()) {
            return false;
        }

        // Iterate all lights.
        for (Light l : lights) {
            if (l.isOn() && l.isOnline()) {
                // Use any - no reason to check others.
                return true;
            }
        }

        return false;
    }

    public HashMap<String, String> getSceneSaveAction(String groupId, String sceneId) {
        HashMap<String, String> action = new HashMap<>();
        // Node "5", scene "7", group "3" gives "group5,scenesave,7,3".
        action.put("DeviceAction", "group" + getNodeId() + ",scenesave," + sceneId + "," + groupId);
        return action;
    }

    /**
     * A null group means create a group: a free group id is reserved for the gateway given by
     * light.getDeviceId(). An existing group keeps its node id. The default name is the default
     * string, a space, and the id.
     */
    public static void editGroup(EditGroupCallback callback, String name, Light light, Group group, boolean toAdd) {
        Group.setChangingState(Group.class.getName(), true);

        String groupId = Group.resolveGroupName(group, light.getDeviceId());

        if (groupId == null) {
            // No free group slot left.
            String errorMessage = MainApplication.getResString(R.string.groups_all_full);
            Group.setChangingState(Group.class.getName(), false);
            callback.onError(new WellevelError(8737, errorMessage));
            return;
        }
        //if group name is empty, set group name as Group n
        if (TextUtils.isEmpty(name)) {
            name = MainApplication.getResString(R.string.group_name_default) + " " + groupId;
        }

        String input = groupId;
        AbstractDevice.ModifyGroupCallback deviceCallback = new AbstractDevice.ModifyGroupCallback(callback, name, light, group, input, toAdd);
        LightifyFactory.getPrimaryCommand().editGroup(name, light, group, toAdd, input, deviceCallback, deviceCallback);
    }

    /**
     * Returns the existing group's node id, or removes and returns the first free id for the
     * gateway. Returns null when none is left.
     */
    private static String resolveGroupName(Group group, int gatewayIndex) {
        String groupId = null;

        if (group != null) {
            groupId = group.getNodeId();
        } else {
            List<String> groupIds = Devices.getInstance().getGroupNamesByGateway().get(gatewayIndex);
            if (groupIds != null && !groupIds.isEmpty()) {
                groupId = groupIds.remove(0);
            }
        }
        return groupId;
    }

    /**
     * Generate data that need to be included in the request that edits a group.
     *
     * @param groupName The new group name specified by user.
     * @param light     The light to be added or takeout from the group.
     * @param group     The {@link com.lanvitix.lightify.model.impl.Group} to be edited or modified.
     * @param groupId   The id of the group.
     * @param addLight  true if the specified light is to be added into the group, false
     *                  otherwise.
     * @return The {@link java.util.HashMap} object of the data specified in the Lightify cloud for
     * editing a group.
     */
    public static HashMap<String, String> buildEditParams(String groupName, Light light, Group group, String groupId, boolean addLight) {
        // Member and name params use different keys, so putAll overwrites nothing.
        HashMap<String, String> params = buildMemberParams(light, addLight, groupId);
        params.putAll(buildGroupNameParams(groupName, groupId));
        return params;
    }

    private static HashMap<String, String> buildGroupNameParams(String groupName, String groupId) {
        HashMap<String, String> params = new HashMap<>();
        if (TextUtils.isEmpty(groupName)) {
            // Here the default string and the id are joined without a space.
            groupName = MainApplication.getResString(R.string.group_name_default) + groupId;
        }
        params.put("GroupName" + groupId, groupName);
        return params;
    }

    /**
     * Generate data that need to be included in the request that edits a group
     * or just simply adds a new light to a group
     *
     * @param light     The light to be added or removed from the group.
     * @param addLight  true if the specified light is to be added into the group, false otherwise.
     * @param groupName The id of the group.
     * @return The {@link java.util.HashMap} object of the data specified in the Lightify cloud for
     * editing a group.
     */
    public static HashMap<String, String> buildMemberParams(Light light, boolean addLight, String groupName) {
        // Group n is bit n-1 of the member mask. Adding adds 2^(n-1), removing subtracts it. Mask
        // 5 (groups 1 and 3) plus group 2 gives 7; mask 5 minus group 3 gives 1. The bit must be
        // clear before adding and set before removing, otherwise the sum carries into or borrows
        // from other bits. groupName must parse as an integer, or Integer.valueOf throws.
        int toBeModified = addLight ? 1 : -1;
        HashMap<String, String> params = new HashMap<>();
        int modifier = (int) (light.getGroupMemberMask() + (toBeModified * Math.pow(2, Integer.valueOf(groupName) - 1)));
        logger.logInfo("Edit Group Request. GroupDeviceMember: " + light.getGroupMemberMask() + ", new groupDeviceMember: " + modifier);
        params.put("DeviceGroupMembers" + light.getNodeId(), String.valueOf(modifier));
        return params;
    }


    /**
     * Generate data that needs to be included in the request that removes a
     * light from a group
     *
     * @param light The light to be removed from the group.
     * @return The {@link java.util.HashMap} object of the data specified in the Lightify cloud for
     * removing a light from a group.
     */
    public static HashMap<String, String> buildRemoveMemberParams(Light light) {

        HashMap<String, String> params = new HashMap<>();
        // "0" clears every membership bit of this light, not only one group.
        params.put("DeviceGroupMembers" + light.getNodeId(), "0");
        return params;
    }

    private static void showGroupInUse(String tag, Activity activity) {
        DialogFactory.createMessageDialog(activity, R.string.nest_group_in_use_cannot_delete).show();
        TrackerFactory.getTracker().trackEvent(tag);
    }

    /**
     * Delete a group, unless one of its scenes is used by NEST.
     *
     * @param activity The activity displaying this UX.
     */
    public void deleteGroup(final DeviceSettingUpdateCallback callback, final Activity activity) {
        GetNestScenesTask task = new GetNestScenesTask(activity) {
            @Override
            public void onSuccess(List<Scene> result) {
                boolean groupInUse = false;

                if (result != null && !result.isEmpty()) {
                    try {
                        // Iterate all scenes.
                        for (Scene nestScene : result) {
                            for (Scene scene : Group.this.getScenes()) {
                                if (scene.getNodeId().equals(nestScene.getNodeId())) {
                                    groupInUse = true;
                                    break;
                                }
                            }
                        }

                    } catch (Exception ex) {
                        logger.logError(ex);
                    }
                }


                if (groupInUse) {
                    // Room is linked to NEST products. We
                    // have to prompt USER to cancel action.
                    Group.showGroupInUse("Group in use", activity);

                } else {
                    // Make cloud request.
                    AbstractDevice.setChangingState(Group.class.getName(), true);
                    // The changing flag is raised only once the delete request is actually sent.
                    LightifyFactory.getPrimaryCommand().deleteGroup(Group.this, Group.this.createGroupSettingCallback(callback, Group.this), new LightifyErrorCallback(callback, true, true));
                }
            }

            @Override
            public void onFailure(Exception ex) {
                // If the lookup fails, the group is treated as in use, so deletion never goes
                // ahead without a completed check.
                logger.logError(ex);
                Group.showGroupInUse("Group in use", activity);
            }

        };

        // Show wait dialog.
        task.setDialog(DialogFactory.createProgressDialog(activity, R.string.room_removing_wait_msg, false));
        task.execute();
    }

    @Override
    public void rename(String deviceName, DeviceSettingUpdateCallback callback) {
        // The argument list is evaluated before renameGroup runs, so the error snapshot holds the
        // old name. The new name is applied locally only afterwards.
        Group.setChangingState(Group.class.getName(), true);

        // Make sure group has proper name.
        deviceName = getNameOrDefault(deviceName);

        // Make request to Lightify Cloud.
        LightifyFactory.getPrimaryCommand().renameGroup(this, deviceName, createSettingCallback(callback), createErrorCallback(callback));

        // Apply new name locally.
        setDeviceName(deviceName, true);
    }

    @Override
    public HashMap<String, String> getGroupNameAction(String newGroupName) {
        HashMap<String, String> action = new HashMap<>();
        action.put("GroupName" + getNodeId(), newGroupName);
        return action;
    }

    public HashMap<String, String> getDeleteAction(String groupId) {
        HashMap<String, String> action = new HashMap<>();
        action.put("DeviceAction", "group" + groupId + ",delete");
        return action;
    }

    @Override
    public String getNameOrDefault(String deviceName) {
        // Make sure light has proper name.
        return (TextUtils.isEmpty(deviceName) ? MainApplication.getResString(R.string.group_name_default) + " " + getNodeId() : deviceName);
    }

    @Override
    public HashMap<String, String> getColorWheelAction(int argb) {
        HashMap<String, String> params = new HashMap<>();
        // argb is written as a signed decimal int. Opaque red 0xFFFF0000 gives
        // "group5,colorwheel,1,-65536".
        String action = "group" + getNodeId() + ",colorwheel,1," + argb;
        params.put("DeviceAction", action);
        logger.logVerbose("DeviceAction : " + action);
        return params;
    }

    @Override
    public HashMap<String, String> getColorWheelResetAction() {
        HashMap<String, String> params = new HashMap<>();
        String action = "group" + getNodeId() + ",colorwheel,0,0";
        params.put("DeviceAction", action);
        logger.logVerbose("DeviceAction : " + action);
        return params;
    }

    @Override
    public void startColorLoop(DeviceSettingUpdateCallback callback, int seconds) {
        Group.setChangingState(Group.class.getName(), true);

        // On error the previous color loop state is restored.
        LightifyErrorCallback errorCallback = new ColorLoopErrorCallback(isColorLoopOn(), callback);
        LightifyFactory.getOperation().startColorLoop(this, seconds, createSettingCallback(callback), errorCallback);

        // Set proper values...
        applyColorLoop(true);
    }

    @Override
    public void stopColorLoop(DeviceSettingUpdateCallback callback) {
        Group.setChangingState(Group.class.getName(), true);

        // On error the previous color loop state is restored.
        LightifyErrorCallback errorCallback = new ColorLoopErrorCallback(isColorLoopOn(), callback);
        LightifyFactory.getOperation().stopColorLoop(this, createSettingCallback(callback), errorCallback);

        // Set proper values...
        applyColorLoop(false);
    }

    /**
     * Applies the value to the group and to every member, online or not.
     */
    private void applyColorLoop(boolean colorloopOn) {
        // Set proper colorloopOn value.
        setColorLoopOn(colorloopOn);

        // Apply new value to group and all member lights.
        for (Light l : getLights()) {
            l.setColorLoopOn(colorloopOn);
        }
    }

    /**
     * The constructor's newMode argument holds the state to restore, not the requested one. The
     * parent handling runs before the rollback.
     */
    private class ColorLoopErrorCallback extends LightifyErrorCallback {

        // Color loop state to restore on error.
        private boolean colorLoopOn;

        public ColorLoopErrorCallback(boolean newMode, DeviceSettingUpdateCallback callback) {
            super(callback, true, true);
            colorLoopOn = newMode;
        }

        @Override
        public void onResponse(WellevelError error) {
            // Apply parent filter.
            super.onResponse(error);

            // Reset colorloop value...
            Group.this.applyColorLoop(colorLoopOn);
        }
    }

    /**
     * A plain group is on when any member is on and online. Schedule and Scene subclasses use
     * their own stored flag instead.
     */
    @Override
    public boolean isOn() {
        if (this instanceof Schedule || this instanceof Scene) {
            // Schedules and scenes keep their own state.
            return super.isOn();
        }

        return hasActiveLight();
    }

    public void setOnCached(boolean on) {
        onCached = on;
    }

    /**
     * Computed lazily once from the members. After that, only setOnCached changes it.
     */
    public boolean isOnCached() {
        // Set current value - if caching was not
        // made for this group yet.
        if (onCached == null) {
            onCached = isOn();
        }

        return onCached;
    }

    public String getPlainName() {
        try {
            // Strips HTML markup from the display name. On failure the raw name is returned.
            return Html.fromHtml(getDisplayName()).toString();
        } catch (Exception ex) {
            logger.logError(ex);
            return getDisplayName();
        }
    }

    /**
     * True when at least one member is both enabled and ready. An empty group is not ready.
     */
    @Override
    public boolean isReady() {
        boolean ready = false;
        for (Light light : getLights()) {
            if (light.isEnabled() && light.isReady()) {
                ready = true;
                break;
            }
        }
        return ready;
    }

    @Override
    public boolean isBound() {
        boolean ready = false;

        // Scans every available light's bindings for this group, not only the members.
        List<Light> lights = Devices.getInstance().getAvailableLights();

        if (!lights.isEmpty()) {
            for (Light light : lights) {
                boolean owner = light.getBinding().contains(this);
                if (owner) {
                    ready = true;
                    break;
                }
            }
        }

        return ready;
    }

    /**
     * Clamped to the members' combined range. With members spanning 2700–6500, a stored 2000 reads
     * as 2700.
     */
    @Override
    public int getColorTemperature() {
        int temperature = super.getColorTemperature();
        temperature = Math.max(temperature, getMinTemperature());
        temperature = Math.min(temperature, getMaxTemperature());
        return temperature;
    }

    /**
     * Stores the value as given, without any clamping.
     */
    @Override
    public void setRawTemperature(int temperature) {
        colorTemperature = temperature;
    }

    @Override
    public void setTemperature(int temperature) {

        int minTemperature = getMinTemperature();
        int maxTemperature = getMaxTemperature();

        // Sanity check...
        if (minTemperature > 0 && maxTemperature > 0) {
            if (temperature < minTemperature) {
                colorTemperature = minTemperature;
            }

            if (temperature > maxTemperature) {
                colorTemperature = maxTemperature;
            }
        }

        colorTemperature = temperature;
    }

    /**
     * Lowest positive minimum among the members' product configs. A Scene uses the lights of its
     * linked group. The result is cached on first success and not recomputed when members change.
     * On an exception the error is reported and 2700 is returned without caching.
     */
    public int getMinTemperature() {
        try {
            if (minTemperature == null) {
                // Helper value.
                int tempTemp = 999999;

                // Get all lights for group.
                List<Light> lights = null;
                if (this instanceof Scene) {
                    lights = ((Scene) this).getGroup() != null ? ((Scene) this).getGroup().getLights() : null;
                } else {
                    lights = getLights();
                }

                if (lights == null) {
                    lights = new ArrayList<>();
                }

                // Iterate all lights...
                for (Light light : lights) {
                    // Get light type (uniq product id).
                    String productUid = light.getProductUid();

                    // Get light product config.
                    ProductConfig config = Config.getInstance().getProductConfig(productUid);

                    if (config != null && config.getRange() != null && config.getRange().getMin() > 0 && tempTemp > config.getRange().getMin()) {
                        tempTemp = config.getRange().getMin();
                    }
                }

                // Set min found temperature value..
                minTemperature = tempTemp;
            }

            return minTemperature;
        } catch (Exception ex) {
            logger.reportError(ex, true);
            return 2700;
        }
    }

    /**
     * Highest maximum among the members' product configs, cached like the minimum. On an exception
     * the error is reported and 6500 is returned without caching.
     */
    public int getMaxTemperature() {
        try {
            if (maxTemperature == null) {
                // Helper value.
                int tempTemp = 1;

                // Get all lights for group.
                List<Light> lights = null;
                if (this instanceof Scene) {
                    lights = ((Scene) this).getGroup() != null ? ((Scene) this).getGroup().getLights() : null;
                } else {
                    lights = getLights();
                }

                if (lights == null) {
                    lights = new ArrayList<>();
                }

                // Iterate all lights...
                for (Light light : lights) {
                    // Get light type (uniq product id).
                    String productUid = light.getProductUid();

                    // Get light product config.
                    ProductConfig config = Config.getInstance().getProductConfig(productUid);

                    if (config != null && config.getRange() != null && tempTemp < config.getRange().getMax()) {
                        tempTemp = config.getRange().getMax();
                    }
                }

                // Set max found temperature value..
                maxTemperature = tempTemp;
            }

            return maxTemperature;
        } catch (Exception ex) {
            logger.reportError(ex, true);
            return 6500;
        }
    }

    /**
     * A capability counts only when some online member has it. Offline members are ignored, and an
     * exception yields false.
     */
    @Override
    public boolean isTunableWhite() {
        try {
            for (Light l : getLights()) {
                if (l.isTunableWhite() && l.isOnline()) {
                    return true;
                }
            }
        } catch (Exception e) {
            logger.logError(e);
        }

        return false;
    }

    @Override
    public boolean isDimmable() {
        try {
            for (Light l : getLights()) {
                if (l.isDimmable() && l.isOnline()) {
                    return true;
                }
            }
        } catch (Exception e) {
            logger.logError(e);
        }
        return false;
    }

    @Override
    public boolean isColorCapable() {
        try {
            for (Light l : getLights()) {
                if (l.isColorCapable() && l.isOnline()) {
                    return true;
                }
            }
        } catch (Exception e) {
            logger.logError(e);
        }
        return false;
    }

    @Override
    public int getDimLevel() {
        List<Light> lights = getLights();

        // Averages over all members. Members that are off or offline add 0, and non-dimmable
        // members that are on add 100.
        if (lights != null && !lights.isEmpty()) {
            int totalDimLevel = 0;
            int lightCount = lights.size();

            for (Light currentLight : lights) {
                logger.logWarning("node.dimLevel=" + currentLight.getDimLevel());
                if (currentLight.isOn() && currentLight.isOnline()) {

                    if (currentLight.isDimmable()) {
                        totalDimLevel = totalDimLevel + currentLight.getDimLevel();
                    } else {
                        totalDimLevel = totalDimLevel + 100;
                    }

                } else {
                    totalDimLevel = totalDimLevel + 0;
                }
            }

            // totalDimLevel / lightCount is integer division, so the average is truncated before
            // ceil sees it: 155 / 2 gives 77.
            return (int) (Math.ceil(totalDimLevel / lightCount));

        } else {
            return super.getDimLevel();
        }
    }

    /**
     * Highest raw dim level among the members, ignoring on and online state. An empty group gives
     * 0.
     */
    @Override
    public int getMaxDimLevel() {
        int value = 0;

        try {
            for (Light curLight : getLights()) {
                if (curLight.getDimLevel() > value) {
                    value = curLight.getDimLevel();
                }
            }

            logger.logWarning("Max dim level in this group : " + value);
            return value;

        } catch (Exception e) {
            logger.logError(e);
            return getDimLevel();
        }
    }

    /**
     * Get color of first online, switched-on color light in the group,
     * or the group's own color if there is none.
     *
     * @return Display color.
     */
    public int getDisplayColor() {
        int color = ImageUtil.resolveLightColor(this, getColorValue());
        Light light = getFirstColorLight();

        return (light != null) ? ImageUtil.resolveLightColor(light, light.getColorValue()) : color;
    }

    /**
     * Get first online, switched-on color light in group.
     *
     * @return First matching light, or null.
     */
    public Light findReachableColorLight() {
        return getFirstColorLight();
    }

    /** The colour the group's icon shows. */
    public int getImageResource() {
        return getDisplayColor();
    }

    public Light getFirstColorLight() {
        List<Light> lights = getLights();

        // Members are checked in list order, so the first match wins.
        for (Light light : lights) {
            if (light.isOnline() && light.isColorCapable() && light.isOn()) {
                return light;
            }
        }
        return null;
    }

    public boolean hasSceneNamed(String sceneName) {
        for (Scene scene : getScenes()) {
            // The match ignores case.
            if (scene.getDisplayName().equalsIgnoreCase(sceneName)) {
                return true;
            }
        }
        return false;
    }

    public static void noOp() {

    }

    /**
     * Hook that lets subclasses supply the Group passed to scene saving.
     */
    protected Group self() {
        return this;
    }

    /**
     * Error callback that puts the reserved scene id back into the list of
     * free scene ids when saving a new scene fails.
     */
    protected class SaveNewSceneErrorCallback extends LightifyErrorCallback {

        private String sceneName;
        private int groupIndex;

        /**
         * Constructor.
         *
         * @param callback   Error callback.
         * @param sceneName  Reserved scene id.
         * @param groupIndex Device id the scene ids are listed under.
         */
        public SaveNewSceneErrorCallback(LightifyCallback callback, String sceneName, int groupIndex) {
            super(callback, true, true);

            // Prepare scene name.
            this.sceneName = sceneName;

            // Prepare proper index.
            this.groupIndex = groupIndex;
        }

        @Override
        public void onResponse(WellevelError error) {
            // Add output scene name back to the list.
            List<String> sceneIds = Devices.getInstance().getSceneNamesByGateway().get(groupIndex);
            // The id is appended at the end, not put back at its former position, and this happens
            // before the parent handling.
            sceneIds.add(sceneName);

            // Parent method.
            super.onResponse(error);
        }
    }
}

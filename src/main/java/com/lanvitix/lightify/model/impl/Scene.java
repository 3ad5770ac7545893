/*
 * Models a saved lighting state of one group, along with the commands that apply, save, rename and
 * delete it. A scene keeps its owning group's hex address in groupId, plus the group's numeric id.
 * Every later group lookup goes through Devices with that pair. Construction copies the group's
 * colour, dim levels and lights, and adds the scene to the group's scene list; pushToGroup writes
 * those values back after an apply is confirmed. Server action strings use the scene's hex
 * address, except off and scene-save, which address the owning group.
 */
package com.lanvitix.lightify.model.impl;

import android.app.Activity;
import android.text.TextUtils;

import com.wellevel.appengine.account.response.ReturnCodeResponse;
import com.wellevel.appengine.alert.callback.GetTriggersByDeviceSuccessCallback;
import com.wellevel.appengine.alert.response.GetTriggersListResponse;
import com.wellevel.appengine.callback.WellevelErrorCallback;
import com.wellevel.appengine.database.AlertsInfo;
import com.wellevel.appengine.device.callback.UpdateDeviceSuccessCallback;
import com.wellevel.appengine.factory.ObjectFactory;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.factory.LightifyFactory;
import com.lanvitix.lightify.model.callbacks.LightifyErrorCallback;
import com.lanvitix.lightify.model.parser.DeviceParser;
import com.lanvitix.lightify.module.analytics.TrackerFactory;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.module.nest.GetNestScenesTask;
import com.lanvitix.lightify.module.nest.NestModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Scene extends Group {

    private static Logger logger = new Logger(Scene.class);

    /**
     * Hex address of the owning group, not of this scene. Together with the numeric id, it is the
     * key for findGroupByNameAndId.
     */
    private String groupId;
    /**
     * Static, so a single flag is shared by all Scene instances.
     */
    private static boolean busy;

    public Scene() {
    }

    @Override
    public String getOnAction() {
        // With hex address H, this yields "sceneH,invoke".
        return "scene" + getHexAddress() + ",invoke";
    }

    @Override
    public String getOffAction() {
        // Turning a scene off switches off the whole owning group, addressed by groupId.
        return "group" + getGroupId2() + ",off";
    }

    public static boolean isBusy() {
        return busy;
    }

    public static void setBusy(boolean busy) {
        Scene.busy = busy;
    }

    /**
     * The description field is stored as "numericId,defaultName,sceneId". An empty label becomes
     * the default name followed directly by sceneId, with no space. The address bytes come from
     * the group's hex address, while the scene's own hex address is sceneId. The last step adds
     * the scene to the group's scene list.
     */
    public Scene(Group group, String description, String sceneId) {
        setGroupId(group.getHexAddress());
        setHexAddress(sceneId);
        setPairingStyle(group.getPairingStyle());
        setMode(group.getMode());
        String tempDescription = MainApplication.getInstance().getString(R.string.scene_name_default);
        setDescription(group.getNumericId() + "," + tempDescription + "," + sceneId);
        setAddressBytes(DeviceParser.zoneIdToBytes(group.getHexAddress()));
        if (TextUtils.isEmpty(description)) {
            description = tempDescription + sceneId;
        }
        setNumericId(group.getNumericId());
        setTitle(group.getLabel());
        setDeviceType(group.getSubType());
        setLastUpdate(group.getTimestamp());

        copyFromGroup(group, description);

        group.getScenes().add(this);
    }

    /**
     * Copies the group's current saturation, temperature, dim levels and lights into this scene,
     * and sets the label to description.
     */
    public void copyFromGroup(Group targetGroup, String description) {
        setSaturation(targetGroup.getSaturation());
        setTemperature(targetGroup.getColorTemperature());
        setAverageDimLevel(targetGroup.getAverageDimLevel());
        applyDimLevel(targetGroup.getBrightness());
        setLabel(description);
        setLights(copyLights(targetGroup));
    }

    /**
     * Builds a new Light from each group light, in the same order. pushToGroup later pairs lights
     * by this index.
     */
    public ArrayList<Light> copyLights(Group targetGroup) {
        ArrayList<Light> lights = new ArrayList<Light>();
        for (Light groupLight : targetGroup.getLights()) {
            Light light = new Light(groupLight);
            lights.add(light);
        }

        return lights;
    }

    /**
     * Writes the stored values onto the group and then onto its lights, pairing them by position.
     * If the counts differ, only the shorter length is updated. For example, a scene with 3 lights
     * and a group with 5 updates the group's first 3 lights. Null group lights are skipped, and a
     * scene with no light list updates only the group values.
     */
    public void pushToGroup(Group targetGroup) {
        targetGroup.applyDimLevel(getBrightness());
        targetGroup.setSaturation(getSaturation());
        targetGroup.setTemp(getColorTemperature());
        targetGroup.setAverageDimLevel(getAverageDimLevel());
        targetGroup.setColorMode(getColorMode());

        if (getLights() != null) {
            int minCollectionSize = Math.min(getLights().size(), targetGroup.getLights().size());
            for (int i = 0; i < minCollectionSize; ++i) {
                Light targetLight = targetGroup.getLights().get(i);

                if (targetLight != null) {
                    Light sceneLight = getLights().get(i);
                    targetLight.applyDimLevel(sceneLight.getBrightness());
                    targetLight.setSaturation(sceneLight.getSaturation());
                    targetLight.setTemp(sceneLight.getColorTemperature());
                    targetLight.setAverageDimLevel(sceneLight.getAverageDimLevel());
                    targetLight.setColorMode(sceneLight.getColorMode());
                }
            }
        }
    }

    public Group getGroup() {
        return Devices.getInstance().findGroupByNameAndId(groupId, getNumericId());
    }

    @Override
    public int getMinTemperature() {
        return super.getMinTemperature();
    }

    /**
     * Always false for a scene, whatever its lights hold.
     */
    @Override
    public boolean hasOnLight() {
        return false;
    }

    public String getGroupId2() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * Sets the changing state, looks up the owning group, and asks the operation layer to apply
     * this scene. The group is looked up before the request. If no group is found, the success
     * path skips pushToGroup but still notifies the callback.
     */
    public void createErrorCallback(DeviceSettingUpdateCallback callback) {
        AbstractDevice.setChangingState(Scene.class.getName(), true);
        Group group = Devices.getInstance().findGroupByNameAndId(groupId, getNumericId());
        logger.logInfo("Scene: Applying scene: " + getName());
        LightifyFactory.getOperation().applyScene(this, new SceneApplySuccessCallback(group, callback),
                new LightifyErrorCallback(callback, true, true, 1));
    }

    /**
     * Fetches the triggers of the Nest device from NestModel, not triggers tied to this scene.
     */
    public void fetchTriggers(GetTriggersByDeviceSuccessCallback callback, WellevelErrorCallback errorCallback) {
        ObjectFactory.getInstance().getAlertMgmtInstance().getTriggersByDeviceId(NestModel.getInstance().getDeviceId(), callback, errorCallback);
    }

    /**
     * True if any non-null trigger's target attribute value contains "scene" followed by this
     * scene's hex address anywhere in the string.
     */
    public boolean isUsedByTrigger(GetTriggersListResponse response) {
        for (AlertsInfo alertsInfo : response.getTriggersList()) {
            if (alertsInfo != null && alertsInfo.getTargetDeviceAttributes().getAttributeValue().contains("scene" + getHexAddress())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Inner class, so pushToGroup and setChangingState act on the enclosing scene. It clears the
     * changing state set by createErrorCallback and copies the scene values into the local group
     * model.
     */
    private class SceneApplySuccessCallback implements UpdateDeviceSuccessCallback {

        private Group group;
        private DeviceSettingUpdateCallback callback;

        SceneApplySuccessCallback(Group group, DeviceSettingUpdateCallback callback) {
            this.group = group;
            this.callback = callback;
        }

        /**
         * Response returned from the server.
         */
        @Override
        public void onResponse(ReturnCodeResponse response) {
            setChangingState(Scene.class.getName(), false);
            if (group != null) {
                pushToGroup(group);
            }

            if (callback != null) {
                callback.onSuccess();
            }
        }
    }

    /**
     * Sets the changing state and sends the owning group, found through self(), to saveScene along
     * with this scene's name and hex address.
     */
    public void save(DeviceSettingUpdateCallback callback) {
        AbstractDevice.setChangingState(Scene.class.getName(), true);
        String nextHexAddress = getHexAddress();
        Group group = self();
        LightifyFactory.getPrimaryCommand().saveScene(group, getName(),
                nextHexAddress, createSceneNameCallback(this, getName(), callback),
                new LightifyErrorCallback(callback, true, true));
    }

    @Override
    public boolean hasSceneNamed(String sceneName) {
        // The comparison ignores case, so "Evening" and "evening" count as the same name within
        // the owning group.
        for (Scene scene : getGroup().getScenes()) {
            if (scene.getName().equalsIgnoreCase(sceneName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The same "sceneH,invoke" string as getOnAction, wrapped under the DeviceAction key.
     */
    public HashMap<String, String> getInvokeParams() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("DeviceAction", "scene" + getHexAddress() + ",invoke");
        return map;
    }

    /**
     * Returns the owning group rather than this scene, so save sends that group to saveScene.
     */
    @Override
    protected Group self() {
        return Devices.getInstance().findGroupByNameAndId(getGroupId2(), getNumericId());
    }

    @Override
    public HashMap<String, String> getSceneSaveAction(String groupId, String deviceAction) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("DeviceAction", "group" + getGroupId2() + ",scenesave," + deviceAction + "," + groupId);
        return map;
    }

    /**
     * The context string is used only as the tracked event name.
     */
    private static void showInUseError(String context, Activity activity) {
        DialogFactory.createMessageDialog(activity, R.string.nest_scene_in_use_cannot_delete).show();
        TrackerFactory.getTracker().trackEvent(context);
    }


    /**
     * Before deleting, it fetches the Nest scenes in a background task that shows a progress
     * dialog. If any Nest scene has the same hex address, it shows the in-use dialog and does not
     * delete. If the fetch fails, the same dialog appears and nothing is deleted. If the
     * comparison throws, the error is logged and inUse keeps the value found so far, which is
     * false unless a match was already seen.
     */
    public static void deleteScene(final Scene deletedScene, final Activity activity, final DeviceSettingUpdateCallback callback) {
        final GetNestScenesTask task = new GetNestScenesTask(activity) {

            @Override
            public void onSuccess(List<Scene> scenes) {
                boolean inUse = false;
                if (scenes != null && !scenes.isEmpty()) {
                    try {
                        for (Scene scene : scenes) {
                            if (deletedScene.getHexAddress().equals(scene.getHexAddress())) {
                                inUse = true;
                                break;
                            }
                        }
                    } catch (Exception e) {
                        this.logger.logError(e);
                    }
                }
                if (inUse) {
                    showInUseError("Scene in use", activity);
                } else {
                    AbstractDevice.setChangingState(Scene.class.getName(), true);
                    LightifyFactory.getPrimaryCommand().deleteScene(deletedScene,
                            createDeleteCallback(callback, deletedScene),
                            new LightifyErrorCallback(callback, true));
                }
            }

            @Override
            public void onFailure(Exception e) {
                this.logger.logError(e);
                showInUseError("Scene in use", activity);
            }
        };
        task.setDialog(DialogFactory.createProgressDialog(activity, R.string.scene_deleting_dialog, false));
        task.execute();
    }

    /**
     * Clears the changing state set in deleteScene and removes the scene from Devices by its code,
     * then notifies the callback.
     */
    private static UpdateDeviceSuccessCallback createDeleteCallback(final DeviceSettingUpdateCallback callback, final Scene scene) {
        return new UpdateDeviceSuccessCallback() {

            @Override
            public void onResponse(ReturnCodeResponse response) {
                setChangingState(Scene.class.getName(), false);
                Devices.getInstance().removeScene(scene.getCode());
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        };
    }

    /**
     * Static, because it takes the address string as a parameter: "scene<addr>,delete".
     */
    public static HashMap<String, String> getDeleteParams(String addressBytesAsString) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("DeviceAction", "scene" + addressBytesAsString + ",delete");
        return map;
    }

    /**
     * The key is "SceneConfig" plus the hex address, with an empty value.
     */
    public HashMap<String, String> getConfigParams() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("SceneConfig" + getHexAddress(), "");
        return map;
    }

    @Override
    public HashMap<String, String> getGroupNameAction(String name) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("DeviceAction", "scene" + getHexAddress() + ",name," +
                buildGroupNameParams(name, getHexAddress()));

        return map;
    }

    /**
     * Returns groupName unless it is null or empty. In that case it returns the default scene
     * name, a space and groupId.
     */
    public static String buildGroupNameParams(String groupName, String groupId) {
        return TextUtils.isEmpty(groupName) ? (MainApplication.getInstance().getString(R.string.scene_name_default) + " " + groupId) : groupName;
    }

    @Override
    public String getNameOrDefault(String name) {
        return TextUtils.isEmpty(name) ? (MainApplication.getInstance().getString(R.string.scene_name_default) + " " + getHexAddress())
                : name;
    }

    @Override
    public String getGroupId() {
        return getGroupId2();
    }
}

/*
 * Base for the app's device objects: holds name, address, type and flag fields, and builds the
 * cloud callbacks that apply a change to the shared Devices model once the server confirms it. A
 * process-wide "state changing" flag, counter and release timer, all guarded by one lock, pause
 * the periodic update while UI requests are in flight. Each request raises the counter through
 * setChangingState(true), the response callbacks lower it, and at zero a timer may clear the flag
 * ten seconds later. Favourite edits change the model first and undo it in the error callbacks,
 * while group edits apply only on success.
 */
package com.lanvitix.lightify.model.impl;

import android.app.Activity;
import android.text.TextUtils;

import com.wellevel.appengine.account.response.ReturnCodeResponse;
import com.wellevel.appengine.device.callback.UpdateDeviceSuccessCallback;
import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.factory.LightifyFactory;
import com.lanvitix.lightify.model.IDevice;
import com.lanvitix.lightify.model.callbacks.EditGroupCallback;
import com.lanvitix.lightify.model.callbacks.LightifyCallback;
import com.lanvitix.lightify.model.callbacks.LightifyErrorCallback;
import com.lanvitix.lightify.model.parser.DeviceParser;
import com.lanvitix.lightify.model.parser.GroupParser;
import com.lanvitix.lightify.module.favorites.FavouriteModel;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.periodicupdate.PeriodicUpdateService;
import com.lanvitix.lightify.utils.StringUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.lang3.StringUtils;

/**
 * Ordering and equality use different fields: compareTo compares device names, while equals and
 * hashCode compare hex address, device type and unique id.
 */
public abstract class AbstractDevice implements IDevice, Serializable, Cloneable, Comparable {

    // common states
    public static final String VALUE_ON = "on";
    public static final String VALUE_OFF = "off";

    public static final String VALUE_TOGGLE = "toggle";
    public static final String DEVICE_ID_KEY = "deviceId";
    public static final String MODE_RGBW = "rgbw";
    public static final String MODE_CCT = "cct";
    public static final int MAX_BRIGHTNESS = 255;
    public static final String DEFAULT_ADDRESS = "00";
    public static final String ACTION_ADD = "add";
    public static final String ACTION_REMOVE = "remove";
    public static final String ACTION_SAVE = "save";
    public static final String ACTION_INVOKE = "invoke";
    public static final String ACTION_DELETE = "delete";
    public static final String NAME_KEY = "name";
    public static final String COMMAND_DELETE = "delete";
    public static final int ONE = 1;
    public static final int ZERO = 0;
    public static final int DEFAULT_ZERO = 0;
    public static final String TARGET_BROADCAST = "broadcast";
    public static final String CLEAR_TARGETS = "allgroupscenetimer,delete";
    public static final String TAG_DEVICE_ACTION = "DeviceAction";
    /**
     * Process-wide state shared by every device, read and written only while holding stateLock.
     */
    private static StateChangeTimerTask stateChangeTimer;
    private static int changingCounter;
    private static boolean stateChanging;
    public static final String KEY_TOTAL_COUNT = "DeviceTotalCount";
    public static final String KEY_FAVORITES = "Favorites";
    public static final String KEY_SCENE_CONFIG = "SceneConfig";
    public static final String ACTION_SCENE_APPLY = "sceneapply";
    public static final String ACTION_SCENE_REMOVE = "sceneremove";
    public static final String ACTION_SCENE_SAVE = "scenesave";
    public static final String MODE_COLOR_WHEEL = "colorwheel";
    public static final String KEY_GROUP_MEMBERS = "DeviceGroupMembers";
    public static final String KEY_GROUP_NAME = "GroupName";
    public static final String KEY_GROUP_STATUS = "GroupStatus";
    public static final String KEY_DEVICE_NAME = "DeviceName";
    public static final String ACTION_LEAVE = "leave";
    public static final String KEY_GROUP_SCENE = "GroupScene";
    public static final String KEY_PAIRING_STYLE = "PairingStyle";
    public static final String VALUE_DEFAULT = "default";
    public static final String KEY_DEVICE_STATUS = "DeviceStatus";
    public static final String TYPE_DEVICE = "device";
    public static final String TYPE_GROUP = "group";
    public static final String TYPE_SCENE = "scene";
    public static final String SEPARATOR_COMMA = ",";
    public static final String SEPARATOR_DOT = ".";
    public static final String SEPARATOR_HASH = "#";
    public static final String SEPARATOR_DASH = "-";
    public static final String SEPARATOR_COLON = ":";
    public static final String SEPARATOR_SPACE = " ";
    private String uniqueId;

    private static Logger LOG = new Logger(AbstractDevice.class);
    private static final Object stateLock = new Object();
    private String label;
    private boolean favourite;
    private String deviceName;
    private int deviceType;
    private String internalName;
    private String extraInfo;
    private long lastUpdate;

    /**
     * Stored as given; getHexAddress returns it through StringUtil.padWithZeros with width 2.
     */
    private String hexAddress = DEFAULT_ADDRESS;

    public interface DeviceSettingUpdateCallback extends LightifyCallback {

        public void onSuccess();

    }

    @Override
    public int compareTo(Object other) {
        // Throws ClassCastException when other isn't an AbstractDevice.
        return compareByName((AbstractDevice) other);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Serialize and pass the object
        Object ret = null;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(this);

            ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
            ObjectInputStream ois = new ObjectInputStream(bais);
            ret = ois.readObject();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        return ret;
    }

    public AbstractDevice() {
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(final String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public long getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    /**
     * getMacAddress returns deviceName, so this compares the two device names. Returns 1 whenever
     * other is null, this name is null, or StringUtils.isNotBlank rejects the other name.
     */
    public int compareByName(AbstractDevice other) {
        if (other != null && deviceName != null) {
            final String makeName = other.getMacAddress();
            if (StringUtils.isNotBlank(makeName)) {
                return deviceName.compareTo(makeName);
            } else {
                return 1;
            }
        }
        return 1;
    }

    public static Object getStateLock() {
        return stateLock;
    }

    public static boolean isStateChanging() {
        synchronized (getStateLock()) {
            return stateChanging;
        }
    }

    /**
     * Raising pauses the periodic update service and increments the counter. Lowering cancels any
     * pending release task, decrements the counter and, once it is at or below zero, schedules a
     * new task to run after 10000 ms; the flag itself is never cleared here. For example, two
     * requests and one response leave the counter at 1 with no task, and the second response
     * brings it to 0 and schedules the release.
     */
    public static void setChangingState(final String source, final boolean changing) {
        synchronized (getStateLock()) {
            LOG.logWarning(source + " setting stateChanging=" + changing);

            if (changing) {
                PeriodicUpdateService.setPaused(changing);
                stateChanging = true;
                changingCounter++;
                LOG.logInfo("AbstractDevice-setChangingState: UI Operation request sent. Counter: " + changingCounter);
            } else {
                if ((stateChangeTimer != null) && !stateChangeTimer.isCancelled()) {
                    stateChangeTimer.cancel();
                }

                changingCounter--;

                if (changingCounter <= 0) {
                    final Timer stateReleaseTimer = new Timer();
                    stateChangeTimer = new StateChangeTimerTask();
                    stateReleaseTimer.schedule(stateChangeTimer, 10000);
                }
                LOG.logInfo("AbstractDevice-setChangingState: UI Operation response received. Counter: " + changingCounter);
            }
        }
    }

    /**
     * Both sides go through padWithZeros with width 2 and compare ignoring case; a null stored
     * address never matches.
     */
    public boolean matchesAddress(String targetAddress) {
        return (getHexAddress() != null) && getHexAddress().equalsIgnoreCase(StringUtil.padWithZeros(targetAddress, 2));
    }

    /**
     * Clears counter and flag at once, without waiting for a release task, and cancels any task
     * still pending.
     */
    public static void resetStateChangingCounter() {
        synchronized (getStateLock()) {
            changingCounter = 0;
            stateChanging = false;

            if ((stateChangeTimer != null) && !stateChangeTimer.isCancelled()) {
                stateChangeTimer.cancel();
            }
            LOG.logInfo("AbstractDevice-resetStateChangingCounter");
        }
    }

    /**
     * When it fires, clears the flag only while the app is in the foreground and the flag is still
     * set. Otherwise nothing changes, and the flag stays set until a later release or
     * resetStateChangingCounter. isCancelled reports this class's own field, which only run sets;
     * TimerTask.cancel doesn't change it.
     */
    private static class StateChangeTimerTask extends TimerTask {

        private boolean cancelled = false;

        public boolean isCancelled() {
            synchronized (getStateLock()) {
                return cancelled;
            }
        }

        @Override
        public void run() {
            synchronized (getStateLock()) {
                LOG.logInfo("AbstractDevice-StateChangeTimerTask-run: UI Operation, timer scheduled and running. Counter: " + changingCounter);
                // If a new request raised the counter after this task was scheduled, the flag
                // stays on, though the task still marks itself cancelled.
                if (!LightifyFactory.isInBackground() && stateChanging) {
                    if (changingCounter <= 0) {
                        changingCounter = 0;
                        stateChanging = false;
                    }
                    cancelled = true;
                }
            }
        }

    }

    @Override
    public String getName2() {
        return internalName;
    }

    @Override
    public String getType() {
        // Replaces every "OSR" in internalName with "Lightify-"; returns null when no name is set.
        return internalName != null ? internalName.replace("OSR", "Lightify-") : null;
    }

    @Override
    public void setName(String name) {
        this.internalName = name;
    }

    /**
     * Returns the deviceType field; updateGroupMembership uses this value as the gateway number
     * and stores it on groups through setDeviceType.
     */
    @Override
    public int getStatus() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public void setType(String type) {
        this.label = type;
    }

    @Override
    public String getModel() {
        return uniqueId;
    }

    @Override
    public void setModel(String model) {
        this.uniqueId = model;
    }

    /**
     * Returns the favourite flag, which setOn and setEnabled write.
     */
    @Override
    public boolean isReachable() {
        return favourite;
    }

    @Override
    public void setOn(boolean on) {
        this.favourite = on;
    }

    /**
     * Returns deviceName; compareByName compares against this value.
     */
    @Override
    public String getMacAddress() {
        return deviceName;
    }

    /**
     * Uses the non-forcing setter, so a name that is already set is kept.
     */
    @Override
    public void setMacAddress(String macAddress) {
        setDeviceName(macAddress, false);
    }

    /**
     * Replaces the name only when forced or when none is set yet (null or empty); otherwise the
     * call does nothing.
     */
    public void setDeviceName(String deviceName, boolean force) {
        if (force || TextUtils.isEmpty(this.deviceName)) {
            this.deviceName = deviceName;
            LOG.logWarning("AbstractDevice: Device Name set to: " + this.deviceName);
        }
    }

    /**
     * Adds the favourite locally before the request, raises the state-changing counter, and sends
     * the update with this object's deviceType as target. The success callback lowers the counter,
     * and the error callback removes the entry that addFavourite returned.
     */
    public void addFavourite(final FavouriteModel favouriteToAdd, DeviceSettingUpdateCallback callback) {
        // update locally
        FavouriteModel favourite = Devices.getInstance().getFavourites().addFavourite(favouriteToAdd);

        AbstractDevice.setChangingState(getClass().getName(), true);

        // request updating
        LightifyFactory.getPrimaryCommand().updateFavourites(deviceType, createSettingCallback(callback), new AddFavouriteErrorCallback(callback, favourite));
    }

    /**
     * Mirror of addFavourite: removes the favourite locally first, then sends the update to the
     * first known gateway id, or 0 when none is known. One RemoveFavouriteCallback handles both
     * outcomes and restores the favourite on error.
     */
    public static void removeFavourite(final FavouriteModel favouriteToRemove, DeviceSettingUpdateCallback callback2, final Activity activity) {

        // update locally
        Devices.getInstance().getFavourites().removeFavourite(favouriteToRemove);

        setChangingState(AbstractDevice.class.getName(), true);

        // request updating
        RemoveFavouriteCallback callback = new RemoveFavouriteCallback(activity, callback2, favouriteToRemove);
        List<Integer> gatewayIds = Devices.getInstance().getGatewayIds();
        int gateway = !gatewayIds.isEmpty() ? gatewayIds.get(0) : 0;

        LightifyFactory.getPrimaryCommand().updateFavourites(gateway, callback, callback);
    }

    /**
     * Publishes the whole favourites list, serialized, under the Favorites key rather than only
     * the changed entry.
     */
    public static HashMap<String, String> buildFavouriteParams() {
        HashMap<String, String> toPublish = new HashMap<String, String>();
        toPublish.put(KEY_FAVORITES, Devices.getInstance().getFavourites().serialize());
        return toPublish;
    }

    private static class RemoveFavouriteCallback extends LightifyErrorCallback implements UpdateDeviceSuccessCallback {

        private FavouriteModel favourite;

        private DeviceSettingUpdateCallback callback;

        public RemoveFavouriteCallback(Activity activity, DeviceSettingUpdateCallback callback, FavouriteModel favourite) {
            super(callback, true, true);
            this.favourite = favourite;
            this.callback = callback;
        }

        /**
         * Re-adds the removed favourite before the shared error handling runs.
         */
        @Override
        public void onResponse(WellevelError wellevelError) {
            Devices.getInstance().getFavourites().addFavourite(favourite);
            super.onResponse(wellevelError);
        }

        @Override
        public void onResponse(ReturnCodeResponse response) {
            // Notifies the caller before lowering the state-changing counter.
            if (callback != null) {
                callback.onSuccess();
            }
            setChangingState(AbstractDevice.class.getName(), false);
        }
    }

    private class AddFavouriteErrorCallback extends LightifyErrorCallback {

        private FavouriteModel favourite;

        AddFavouriteErrorCallback(LightifyCallback callback, FavouriteModel favourite) {
            super(callback, true, true);
            this.favourite = favourite;
        }

        @Override
        public void onResponse(WellevelError wellevelError) {
            Devices.getInstance().getFavourites().removeFavourite(favourite);
            super.onResponse(wellevelError);
        }

    }

    /**
     * Applies a group membership change locally only after the server confirms it. groupId is
     * taken from group.getModel() when a group is given and stays null otherwise.
     */
    public static class ModifyGroupCallback extends LightifyErrorCallback implements UpdateDeviceSuccessCallback {

        private String deviceName;

        private String groupId;

        private String groupKey;

        private EditGroupCallback callback;

        private Light light;

        private boolean adding;

        public ModifyGroupCallback(EditGroupCallback callback, String deviceName, Light light, Group group, String groupKey, boolean adding) {
            super(callback);
            this.callback = callback;
            this.deviceName = deviceName;
            this.groupKey = groupKey;

            if (group != null) {
                this.groupId = group.getModel();
            }

            this.light = light;
            this.adding = adding;
        }

        @Override
        public void onResponse(ReturnCodeResponse response) {
            setChangingState(AbstractDevice.class.getName(), false);
            final Group modifiedGroup;

            // The local membership change is applied only when callback is non-null.
            if (callback != null) {
                modifiedGroup = updateGroupMembership(deviceName, light, groupId, groupKey, adding);
                callback.onSuccess(modifiedGroup);
            }
        }

        @Override
        public void onResponse(WellevelError wellevelError) {
            setChangingState(AbstractDevice.class.getName(), false);
            // For any error code other than 5001, puts groupKey back into the group-name list
            // stored under the light's getStatus value; if no list exists there, nothing is
            // restored.
            if (wellevelError.getErrorCode() != 5001 && Devices.getInstance().getGroupNamesByGateway().get(light.getStatus()) != null) {
                Devices.getInstance().getGroupNamesByGateway().get(light.getStatus()).add(groupKey);
            }
            super.onResponse(wellevelError);
        }
    }

    /**
     * Finds the group by id, or creates one whose model is gateway, default name and groupKey
     * joined by commas, and registers it in both the group and light lists. It then updates the
     * light's group mask and the member list, and on removal drops the group from the model once
     * its last member leaves. For example, gateway 2 and key "5" give the model "2,<default
     * name>,5".
     */
    private static Group updateGroupMembership(final String deviceName, final Light light, String groupId, String groupKey, boolean adding) {

        Group group;
        int gateway = light.getStatus();

        group = Devices.getInstance().findGroupByCode(groupId);
        if (group == null) {
            group = new Group();
            group.setModel(gateway + AbstractDevice.SEPARATOR_COMMA + MainApplication.getAppString(com.lanvitix.lightify.R.string.group_name_default) + AbstractDevice.SEPARATOR_COMMA + groupKey);
            group.setMemberLights(new ArrayList<Light>());
            group.setZoneBytes(DeviceParser.zoneIdToBytes(groupKey));
            Devices.getInstance().getGroups().add(group);
            Devices.getInstance().getLights().add(group);
        }

        group.setMacAddress(deviceName);
        group.setDeviceType(gateway);
        updateLightBit(light, groupKey, adding);

        if (adding) {
            group.getMemberLights().add(light);
        } else {
            List<Light> members = group.getMemberLights();
            members.remove(light);
            if (members.isEmpty()) {
                Devices.getInstance().removeGroup(groupId);
            }
        }

        group.setHexAddress(groupKey);

        // The scene list must exist before updateGroupType and the removal loop below read it.
        if (group.getGroupScenes() == null) {
            group.setGroupScenes(new ArrayList<Scene>());
        }
        GroupParser.getInstance().updateGroupType(group);

        // The scene entry at the light's address minus one is removed, and only if the address is
        // from 1 up to the member count. For example, address "03" with 4 members removes index 2.
        if (!adding) {
            // remove from scenes
            List<Scene> scenes = group.getGroupScenes();
            for (Scene scene : scenes) {
                int lightId = Integer.valueOf(light.getHexAddress());
                if (lightId > 0 && lightId <= scene.getMemberLights().size()) {
                    scene.getMemberLights().remove(Integer.valueOf(light.getHexAddress()) - 1);
                    scene.setLightsConfig(group.getLightsConfig());
                }
            }
        }

        return group;
    }

    /**
     * Adds or subtracts 2^(zoneId-1) from the light's group mask: zone "3" uses 4, so adding it to
     * mask 1 gives 5 and removing it from 5 gives 1. It is plain arithmetic, so adding a zone
     * twice adds 4 twice; a null light is ignored.
     */
    public static void updateLightBit(final Light light, String zoneId, boolean adding) {
        if (light != null) {
            int op = adding ? AbstractDevice.ONE : -AbstractDevice.ONE;
            int value = (int) Math.pow(2, Integer.valueOf(zoneId) - AbstractDevice.ONE);
            light.setGroupMask(light.getGroupMask() + op * value);
        }
    }

    /**
     * Applies the same mask change as updateLightBit to each light in the list; unlike that
     * method, it has no null check, so a null list or element throws.
     */
    public static void updateLightsBit(ArrayList<Light> lights, String zoneId, boolean adding) {
        int op = adding ? AbstractDevice.ONE : -AbstractDevice.ONE;
        for (Light light : lights) {
            int value = (int) Math.pow(2, Integer.valueOf(zoneId) - AbstractDevice.ONE);
            light.setGroupMask(light.getGroupMask() + op * value);
        }
    }

    /**
     * Lowers the state-changing counter on success, then notifies the caller if one was given.
     */
    protected UpdateDeviceSuccessCallback createGroupSettingCallback(final DeviceSettingUpdateCallback callback, Group group) {
        return new UpdateDeviceSuccessCallback() {

            @Override
            public void onResponse(ReturnCodeResponse response) {
                setChangingState(AbstractDevice.class.getName(), false);
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        };
    }

    /**
     * Shared success handler for setting requests: lowers the counter first, then notifies the
     * optional caller.
     */
    protected UpdateDeviceSuccessCallback createSettingCallback(final DeviceSettingUpdateCallback callback) {
        return new UpdateDeviceSuccessCallback() {

            @Override
            public void onResponse(ReturnCodeResponse response) {
                setChangingState(AbstractDevice.class.getName(), false);
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        };
    }

    /**
     * The scene is added locally and the counter lowered only when a caller callback is given;
     * with a null callback the response does nothing.
     */
    protected UpdateDeviceSuccessCallback createAddSceneCallback(final DeviceSettingUpdateCallback callback, final String sceneName, final Group group, final String zoneID) {

        return new UpdateDeviceSuccessCallback() {

            @Override
            public void onResponse(ReturnCodeResponse response) {
                if (callback != null) {

                    addScene(group, sceneName, zoneID);
                    setChangingState(AbstractDevice.class.getName(), false);
                    callback.onSuccess();

                }
            }

        };
    }

    /**
     * Registers the new scene in both the scene list and the light list.
     */
    private void addScene(Group group, String sceneName, String zoneID) {

        Scene scene = new Scene(group, sceneName, zoneID);
        Devices.getInstance().getScenes().add(scene);
        Devices.getInstance().getLights().add(scene);

    }

    /**
     * On success, looks up the group by the scene's getGroupId2 and getStatus values and copies it
     * into the scene under the new name, before lowering the counter.
     */
    protected UpdateDeviceSuccessCallback createSceneNameCallback(final Scene scene, final String newSceneName, final DeviceSettingUpdateCallback callback) {
        return new UpdateDeviceSuccessCallback() {

            @Override
            public void onResponse(final ReturnCodeResponse arg0) {
                // update scene name
                Group group = Devices.getInstance().findScene(scene.getGroupId2(), scene.getStatus());
                scene.copyFromGroup(group, newSceneName);
                setChangingState(AbstractDevice.class.getName(), false);
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        };
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Hashes the same three fields equals compares, hex address, device type and unique id, so
        // equal objects get equal hashes.
        result = prime * result + ((hexAddress == null) ? 0 : hexAddress.hashCode());
        result = prime * result + deviceType;
        result = prime * result + ((uniqueId == null) ? 0 : uniqueId.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Uses instanceof rather than comparing classes, so instances of two different subclasses
        // can be equal.
        if (!(obj instanceof AbstractDevice)) {
            return false;
        }
        AbstractDevice other = (AbstractDevice) obj;
        if (hexAddress == null) {
            if (other.hexAddress != null) {
                return false;
            }
        } else if (!hexAddress.equals(other.hexAddress)) {
            return false;
        }
        if (deviceType != other.deviceType) {
            return false;
        }
        if (uniqueId == null) {
            if (other.uniqueId != null) {
                return false;
            }
        } else if (!uniqueId.equals(other.uniqueId)) {
            return false;
        }
        return true;
    }

    /**
     * Returns null here, so getStartActionData does too unless this is overridden.
     */
    public String getStatusKey() {
        return null;
    }

    /**
     * Returns null here, so getStopActionData does too unless this is overridden.
     */
    public String getTypeKey() {
        return null;
    }

    /** The target and action a schedule's start runs on this device ("device03,on"). */
    public String getStartActionData() {
        return getStatusKey();
    }

    /** The target and action a schedule's stop runs on this device ("device03,off"). */
    public String getStopActionData() {
        return getTypeKey();
    }

    /**
     * getName and getDisplayName both end at getName2, which returns internalName, unless a
     * subclass overrides them.
     */
    public String getName() {
        return getName2();
    }

    public String getDisplayName() {
        return getName();
    }

    /** The key that selects the device in lists and extras; the unique id unless a kind has its own. */
    public String getCode() {
        return getModel();
    }

    /** Cloud devices are enabled when their state is 1 (DeviceParser). */
    public void setEnabled(boolean enabled) {
        setOn(enabled);
    }

    /**
     * Stores the version in label, the same field setType writes and getLabel reads.
     */
    public void setVersion(String version) {
        setType(version);
    }

    /**
     * Builds a single-entry map under the PairingStyle key.
     */
    public static HashMap<String, String> buildPairingParams(String pairingStyle) {
        HashMap<String, String> toPublish = new HashMap<String, String>();
        toPublish.put(KEY_PAIRING_STYLE, pairingStyle);
        return toPublish;
    }

    public String getHexAddress() {
        return StringUtil.padWithZeros(hexAddress, 2);
    }

    /**
     * Converts the stored address as given, without padding, through DeviceParser.zoneIdToBytes.
     */
    public byte[] getAddressBytes() {
        return DeviceParser.zoneIdToBytes(hexAddress);
    }

    /**
     * Parses the padded address as a decimal number and returns it as a char code, so "12" gives
     * char 12; a non-numeric address throws NumberFormatException.
     */
    public char getAddressChar() {
        return (char) Integer.valueOf(getHexAddress()).intValue();
    }

    public void setAddressValue(int value) {
        // Stores the number as decimal text, so 7 becomes "7"; getHexAddress pads it when read.
        hexAddress = String.valueOf(value);
    }

    public void setHexAddress(final String address) {
        hexAddress = address;
    }

}

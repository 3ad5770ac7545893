/*
 * Declares the command calls that change or read gateway, light, group, scene and schedule state,
 * each reporting through callbacks instead of return values. Many abstract methods take an int
 * first argument plus a success callback and an error callback. The default methods give further
 * names, each forwarding its arguments in the same order to one method declared here.
 * LocalCloudSwitchManager hands out a cloud implementation, a gateway implementation and a wrapper
 * built from both, so a default method reaches whichever of these the caller holds. Overriding an
 * abstract method therefore also changes every default method that forwards to it.
 */
package com.lanvitix.lightify.gateway.refined;

import android.app.Activity;
import android.content.Context;

import com.wellevel.appengine.callback.WellevelErrorCallback;
import com.wellevel.appengine.device.callback.GetDevicesDetailSuccessCallback;
import com.wellevel.appengine.device.callback.UpdateDeviceSuccessCallback;
import com.lanvitix.lightify.model.callbacks.AddGatewayCallback;
import com.lanvitix.lightify.model.callbacks.CancelLightsOTACallback;
import com.lanvitix.lightify.model.callbacks.EditScheduleCallback;
import com.lanvitix.lightify.model.callbacks.FetchDeviceTypesCallback;
import com.lanvitix.lightify.model.callbacks.FetchLightBulbsCallback;
import com.lanvitix.lightify.model.callbacks.RemoveAllFavouritesCallback;
import com.lanvitix.lightify.model.callbacks.RemoveAllGroupsScenesSchedulesCallback;
import com.lanvitix.lightify.model.callbacks.RemoveAllPreferencesCallback;
import com.lanvitix.lightify.model.callbacks.RemoveAllScenesCallback;
import com.lanvitix.lightify.model.callbacks.RemoveGatewayCallback;
import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.model.impl.DynamicCurveTimer;
import com.lanvitix.lightify.model.impl.Gateway;
import com.lanvitix.lightify.model.impl.Group;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.model.impl.Scene;
import com.lanvitix.lightify.model.impl.Schedule;
import com.lanvitix.lightify.module.features.softonoff.ConfigSoftOnOffCloudBuilder;

public interface IDeviceCommand {

    /**
     * Interface fields are implicitly public static final; the code that sends this action and the
     * code that listens for it must use exactly this text.
     */
    String PERIODIC_UPDATE_COMPLETED_ACTION = "com.lanvitix.lightify.PERIODIC_UPDATE_COMPLETED";

    /**
     * Same rule as the constant above: any receiver must match this exact string.
     */
    String NO_GATEWAY_FOUND_ACTION = "com.lanvitix.lightify.NO_GATEWAY_FOUND";

    void sendUpdateByType(int kind,
            UpdateDeviceSuccessCallback cb, WellevelErrorCallback ecb);

    void sendUpdateByKind(int kind,
            UpdateDeviceSuccessCallback cb, WellevelErrorCallback ecb);

    void sendUpdateByCode(int kind,
            UpdateDeviceSuccessCallback cb, WellevelErrorCallback ecb);

    void removeGatewayByType(int kind, RemoveGatewayCallback cb);

    void removeGatewayByCode(int kind, RemoveGatewayCallback cb);

    void updateSettingByType(int kind,
                             AbstractDevice.DeviceSettingUpdateCallback cb);

    void updateSettingByCode(int kind,
                            AbstractDevice.DeviceSettingUpdateCallback cb);

    void updateGatewayByType(int kind, Gateway gateway,
                             UpdateDeviceSuccessCallback cb, WellevelErrorCallback ecb);

    void fetchDeviceDetails(GetDevicesDetailSuccessCallback cb,
            WellevelErrorCallback ecb);

    void sendUpdateWithValuesByCode(int kind, String p1, String p2, UpdateDeviceSuccessCallback cb, WellevelErrorCallback ecb);

    void updateGateway(Gateway device, UpdateDeviceSuccessCallback cb,
            WellevelErrorCallback ecb);

    void updateGroup(Group group, UpdateDeviceSuccessCallback cb,
            WellevelErrorCallback ecb);

    void updateGroupWithTwoValues(Group group, String kind, String v,
            UpdateDeviceSuccessCallback cb, WellevelErrorCallback ecb);

    void updateLight(Light light, UpdateDeviceSuccessCallback cb,
            WellevelErrorCallback ecb);

    void updateLightPower(Light light, boolean isOn,
            UpdateDeviceSuccessCallback cb, WellevelErrorCallback ecb);

    void editDynamicCurveTimer(
            DynamicCurveTimer timer, EditScheduleCallback cb);

    void updateScene(Scene scene, UpdateDeviceSuccessCallback cb,
            WellevelErrorCallback ecb);

    void updateSceneAlt(Scene scene, UpdateDeviceSuccessCallback cb,
            WellevelErrorCallback ecb);

    void editSchedule(Schedule schedule, EditScheduleCallback cb,
            Activity activity);

    void updateSchedule(Schedule schedule, AbstractDevice.DeviceSettingUpdateCallback cb);

    void setScheduleEnabled(boolean enable,
                             Schedule schedule,
                             AbstractDevice.DeviceSettingUpdateCallback cb);

    void fetchLightBulbs(FetchLightBulbsCallback cb);

    /**
     * Forwards to the one-argument fetchLightBulbs, so an implementation that overrides only that
     * method also defines this one; LocalCloudSwitchManager.fetchLocalPartial calls this form.
     */
    default void fetchLightBulbsOnce(FetchLightBulbsCallback cb) {
        fetchLightBulbs(cb);
    }

    void fetchLightBulbsAgain(FetchLightBulbsCallback cb);

    void fetchLightBulbsSince(FetchLightBulbsCallback cb, long updateTimestamp);

    /**
     * Overload of fetchLightBulbs selected by the long argument; it forwards to
     * fetchLightBulbsSince, which LocalCloudSwitchManager.pollCloudDelta calls directly.
     */
    default void fetchLightBulbs(FetchLightBulbsCallback cb, long updateTimestamp) {
        fetchLightBulbsSince(cb, updateTimestamp);
    }

    void fetchDeviceTypes(FetchDeviceTypesCallback cb);

    default void fetchUserDeviceTypes(FetchDeviceTypesCallback cb) {
        // Forwards unchanged to fetchDeviceTypes, so both names return the same result.
        fetchDeviceTypes(cb);
    }

    /** The device data changed since the last fetch. */
    default void fetchDeviceUpdates(FetchLightBulbsCallback cb) {
        // Goes to fetchLightBulbsAgain, not fetchLightBulbsSince, so no timestamp is passed and
        // the implementation decides what counts as changed.
        fetchLightBulbsAgain(cb);
    }

    default void saveSchedule(Schedule schedule, EditScheduleCallback cb, Activity activity) {
        // Forwards to editSchedule, passing along the Activity that call requires.
        editSchedule(schedule, cb, activity);
    }

    default void syncSchedule(Schedule schedule, AbstractDevice.DeviceSettingUpdateCallback cb) {
        // syncSchedule and deleteSchedule both reach updateSchedule with identical arguments; only
        // the Schedule object passed differs between the two uses.
        updateSchedule(schedule, cb);
    }

    void sendUpdateWithTwoValues(int kind, String p1, String p2, UpdateDeviceSuccessCallback cb, WellevelErrorCallback ecb);

    void configureSoftOnOff(ConfigSoftOnOffCloudBuilder builder,
                            AbstractDevice.DeviceSettingUpdateCallback scb,
                            UpdateDeviceSuccessCallback cb,
                            WellevelErrorCallback ecb,
                            int destination);

    void updateGatewayFlag(Boolean isOn,
                           Gateway gateway, UpdateDeviceSuccessCallback cb, WellevelErrorCallback ecb);

    void updateGroupWithName(Group group, String v,
            UpdateDeviceSuccessCallback cb, WellevelErrorCallback ecb);

    void updateLightInGroup(String type, Light light, Group group,
                            boolean isOn, String s,
                            UpdateDeviceSuccessCallback cb, WellevelErrorCallback ecb);

    void updateLightWithName(Light light, String v,
            UpdateDeviceSuccessCallback cb, WellevelErrorCallback ecb);

    void addGateway(String serialNumber, String key, AddGatewayCallback cb);

    void updateGatewayPower(boolean b, Gateway gateway,
            UpdateDeviceSuccessCallback cb, WellevelErrorCallback ecb);

    void updateGatewayPowerAlt(boolean b, Gateway gateway,
            UpdateDeviceSuccessCallback cb, WellevelErrorCallback ecb);

    void sendTimedUpdate(int kind, long milliseconds,
            String v, UpdateDeviceSuccessCallback cb, WellevelErrorCallback ecb);

    void sendTimedUpdateWithValue(int kind,
            long milliseconds, String key, String v,
            UpdateDeviceSuccessCallback cb, WellevelErrorCallback ecb);

    void removeAllScenes(RemoveAllScenesCallback cb);

    void removeAllFavourites(RemoveAllFavouritesCallback cb);

    void removeAllPreferences(RemoveAllPreferencesCallback cb);

    void removeAllGroupsScenesSchedules(Context context,
            RemoveAllGroupsScenesSchedulesCallback cb);


    void cancelLightsOta(int kind, String type, CancelLightsOTACallback cb);

    default void cancelOta(int deviceId, String action, CancelLightsOTACallback cb) {
        // deviceId fills the int slot and action the String slot of cancelLightsOta.
        cancelLightsOta(deviceId, action, cb);
    }

    /** Points an OTA attribute of the gateway ("sys-ota-url-1" or "-2") at the firmware link. */
    default void upgradeGateway(int gatewayId, String link, String otaKey, UpdateDeviceSuccessCallback cb,
                                WellevelErrorCallback ecb) {
        // gatewayId goes in the int slot, and link then otaKey go in the two String slots of
        // sendUpdateWithTwoValues, in that order.
        sendUpdateWithTwoValues(gatewayId, link, otaKey, cb, ecb);
    }

    default void upgradeLight(int gatewayId, String link, String modelName, UpdateDeviceSuccessCallback cb,
                              WellevelErrorCallback ecb) {
        // Goes through updateDeviceFirmware rather than straight to sendUpdateWithValuesByCode, so
        // overriding updateDeviceFirmware also changes this path.
        updateDeviceFirmware(gatewayId, link, modelName, cb, ecb);
    }

    /*
     * The operations in the forms the model classes and tasks call them.
     */

    default void deleteGateway(int deviceId, RemoveGatewayCallback cb) {
        // Same signature as removeGateway(int, RemoveGatewayCallback) below, but it reaches
        // removeGatewayByType where that one reaches removeGatewayByCode.
        removeGatewayByType(deviceId, cb);
    }

    default void removeGateway(int deviceId, RemoveGatewayCallback cb) {
        removeGatewayByCode(deviceId, cb);
    }

    /** Takes the gateway out of pairing mode before paired devices are removed. */
    default void removeGateway(int deviceId, AbstractDevice.DeviceSettingUpdateCallback cb) {
        // The compiler chooses between this overload and the RemoveGatewayCallback one by the
        // declared type of the second argument; this one reaches updateSettingByCode, the same
        // target as stopPairing and stopPairingMode.
        updateSettingByCode(deviceId, cb);
    }

    default void startDevicePairing(int deviceId, AbstractDevice.DeviceSettingUpdateCallback cb) {
        // startDevicePairing and startPairingMode forward identically to updateSettingByType.
        updateSettingByType(deviceId, cb);
    }

    default void startPairingMode(int deviceId, AbstractDevice.DeviceSettingUpdateCallback cb) {
        updateSettingByType(deviceId, cb);
    }

    default void stopPairing(int deviceId, AbstractDevice.DeviceSettingUpdateCallback cb) {
        // stopPairing and stopPairingMode forward identically to updateSettingByCode.
        updateSettingByCode(deviceId, cb);
    }

    default void stopPairingMode(int deviceId, AbstractDevice.DeviceSettingUpdateCallback cb) {
        updateSettingByCode(deviceId, cb);
    }

    default void sendFactoryReset(int deviceId, UpdateDeviceSuccessCallback cb, WellevelErrorCallback ecb) {
        // Forwards to sendUpdateByCode, the same target that sendUpdateByType and sendUpdateByKind
        // sit beside; the int alone has to tell the implementation what to do.
        sendUpdateByCode(deviceId, cb, ecb);
    }

    default void enableRefreshNow(int deviceId, UpdateDeviceSuccessCallback cb, WellevelErrorCallback ecb) {
        // enableRefreshNow and refreshDevice both reach sendUpdateByKind with the same arguments.
        sendUpdateByKind(deviceId, cb, ecb);
    }

    default void refreshDevice(int deviceId, UpdateDeviceSuccessCallback cb, WellevelErrorCallback ecb) {
        sendUpdateByKind(deviceId, cb, ecb);
    }

    default void updateDeviceFirmware(int deviceId, String url, String modelName, UpdateDeviceSuccessCallback cb,
                                      WellevelErrorCallback ecb) {
        sendUpdateWithValuesByCode(deviceId, url, modelName, cb, ecb);
    }

    default void updateFavourites(int deviceId, UpdateDeviceSuccessCallback cb, WellevelErrorCallback ecb) {
        // updateFavourites and updateDevice(int, ...) both reach sendUpdateByType with the same
        // arguments.
        sendUpdateByType(deviceId, cb, ecb);
    }

    default void updateDevice(int deviceId, UpdateDeviceSuccessCallback cb, WellevelErrorCallback ecb) {
        sendUpdateByType(deviceId, cb, ecb);
    }

    default void updateDevice(Light light, String name, UpdateDeviceSuccessCallback cb, WellevelErrorCallback ecb) {
        // Overload of updateDevice selected by the Light first argument; it does the same as
        // renameDevice.
        updateLightWithName(light, name, cb, ecb);
    }

    default void renameDevice(Light light, String name, UpdateDeviceSuccessCallback cb, WellevelErrorCallback ecb) {
        updateLightWithName(light, name, cb, ecb);
    }

    default void renameGroup(Group group, String name, UpdateDeviceSuccessCallback cb, WellevelErrorCallback ecb) {
        // Forwards to updateGroupWithName with the name as its String argument.
        updateGroupWithName(group, name, cb, ecb);
    }

    default void editGroup(String name, Light light, Group group, boolean add, String groupKey,
                           UpdateDeviceSuccessCallback cb, WellevelErrorCallback ecb) {
        // The boolean add is passed in the isOn position and groupKey as the trailing String, in
        // the order the parameters are declared.
        updateLightInGroup(name, light, group, add, groupKey, cb, ecb);
    }

    default void deleteGroup(Group group, UpdateDeviceSuccessCallback cb, WellevelErrorCallback ecb) {
        // Forwards to updateGroup with no extra argument, so the Group object is all the
        // implementation receives.
        updateGroup(group, cb, ecb);
    }

    default void saveNewScene(Group group, String sceneName, String sceneId, UpdateDeviceSuccessCallback cb,
                              WellevelErrorCallback ecb) {
        // saveNewScene and saveScene forward identically: sceneName fills the kind slot and
        // sceneId the v slot of updateGroupWithTwoValues.
        updateGroupWithTwoValues(group, sceneName, sceneId, cb, ecb);
    }

    default void saveScene(Group group, String sceneName, String sceneId, UpdateDeviceSuccessCallback cb,
                           WellevelErrorCallback ecb) {
        updateGroupWithTwoValues(group, sceneName, sceneId, cb, ecb);
    }

    default void deleteScene(Scene scene, UpdateDeviceSuccessCallback cb, WellevelErrorCallback ecb) {
        // Reaches updateSceneAlt, not updateScene.
        updateSceneAlt(scene, cb, ecb);
    }

    default void deleteSchedule(Schedule schedule, AbstractDevice.DeviceSettingUpdateCallback cb) {
        updateSchedule(schedule, cb);
    }

    default void addSchedule(DynamicCurveTimer timer, EditScheduleCallback cb) {
        // Takes a DynamicCurveTimer rather than a Schedule and forwards to editDynamicCurveTimer.
        editDynamicCurveTimer(timer, cb);
    }

    default void fetchDevicesDetail(GetDevicesDetailSuccessCallback cb, WellevelErrorCallback ecb) {
        fetchDeviceDetails(cb, ecb);
    }

    default void setTimezone(int timezone, Gateway gateway, UpdateDeviceSuccessCallback cb, WellevelErrorCallback ecb) {
        // The timezone value is handed over as the int first argument of updateGatewayByType.
        updateGatewayByType(timezone, gateway, cb, ecb);
    }

    default void setAutoUpdateFlag(boolean enabled, Gateway gateway, UpdateDeviceSuccessCallback cb,
                                   WellevelErrorCallback ecb) {
        // Forwards to updateGatewayPower; setRemoteUpdateFlag below uses updateGatewayPowerAlt
        // instead.
        updateGatewayPower(enabled, gateway, cb, ecb);
    }

    default void setRemoteUpdateFlag(boolean enabled, Gateway gateway, UpdateDeviceSuccessCallback cb,
                                     WellevelErrorCallback ecb) {
        updateGatewayPowerAlt(enabled, gateway, cb, ecb);
    }
}

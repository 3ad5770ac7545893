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

/**
 * Transport-neutral command set. LocalCloudSwitchManager hands out a cloud implementation, a
 * gateway implementation or a composite that wraps both, so every method here must make sense over
 * either transport. All methods are void, so results and failures come back only through the
 * callbacks.
 */
public interface IDeviceCommand {

    /**
     * Broadcast action strings. Senders and receivers match on the exact text, so changing a value
     * silently disconnects them.
     */
    String PERIODIC_UPDATE_COMPLETED_ACTION = "com.lanvitix.lightify.PERIODIC_UPDATE_COMPLETED";

    String NO_GATEWAY_FOUND_ACTION = "com.lanvitix.lightify.NO_GATEWAY_FOUND";

    /**
     * Each implementation reads the int kind to choose the operation. The same value may reach the
     * cloud or the gateway implementation, so both must agree on what it means.
     */
    void sendUpdateByType(int kind,
            UpdateDeviceSuccessCallback cb, WellevelErrorCallback ecb);

    void sendRequestByType(int kind,
            UpdateDeviceSuccessCallback cb, WellevelErrorCallback ecb);

    void sendCommandByType(int kind,
            UpdateDeviceSuccessCallback cb, WellevelErrorCallback ecb);

    void removeGatewayByType(int kind, RemoveGatewayCallback cb);

    void unregisterGatewayByType(int kind, RemoveGatewayCallback cb);

    void updateSettingByType(int kind,
                             AbstractDevice.DeviceSettingUpdateCallback cb);

    void applySettingByType(int kind,
                            AbstractDevice.DeviceSettingUpdateCallback cb);

    void updateGatewayByType(int kind, Gateway gateway,
                             UpdateDeviceSuccessCallback cb, WellevelErrorCallback ecb);

    void fetchDeviceDetails(GetDevicesDetailSuccessCallback cb,
            WellevelErrorCallback ecb);

    void sendUpdateWithValuesByKind(int kind, String p1, String p2, UpdateDeviceSuccessCallback cb, WellevelErrorCallback ecb);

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

    void updateSceneState(Scene scene, UpdateDeviceSuccessCallback cb,
            WellevelErrorCallback ecb);

    void editSchedule(Schedule schedule, EditScheduleCallback cb,
            Activity activity);

    void updateSchedule(Schedule schedule, AbstractDevice.DeviceSettingUpdateCallback cb);

    void setScheduleEnabled(boolean enable,
                             Schedule schedule,
                             AbstractDevice.DeviceSettingUpdateCallback cb);

    void fetchLightBulbs(FetchLightBulbsCallback cb);

    void fetchLightBulbsOnce(FetchLightBulbsCallback cb);

    void fetchLightBulbsAgain(FetchLightBulbsCallback cb);

    void fetchLightBulbsSince(FetchLightBulbsCallback cb, long updateTimestamp);

    void fetchDeviceTypes(FetchDeviceTypesCallback cb);

    void sendUpdateWithTwoValues(int kind, String p1, String p2, UpdateDeviceSuccessCallback cb, WellevelErrorCallback ecb);

    void configureSoftOnOff(ConfigSoftOnOffCloudBuilder builder,
                            AbstractDevice.DeviceSettingUpdateCallback scb,
                            UpdateDeviceSuccessCallback cb,
                            WellevelErrorCallback ecb,
                            int destination);

    /**
     * isOn is a boxed Boolean here, while the similar gateway methods take a primitive. A caller
     * can therefore pass null, and the implementation decides what that does.
     */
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

    void updateGatewayState(boolean b, Gateway gateway,
            UpdateDeviceSuccessCallback cb, WellevelErrorCallback ecb);

    void sendTimedUpdate(int kind, long milliseconds,
            String v, UpdateDeviceSuccessCallback cb, WellevelErrorCallback ecb);

    void sendTimedUpdateWithValue(int kind,
            long milliseconds, String key, String v,
            UpdateDeviceSuccessCallback cb, WellevelErrorCallback ecb);

    void removeAllScenes(RemoveAllScenesCallback cb);

    void removeAllFavourites(RemoveAllFavouritesCallback cb);

    void removeAllPreferences(RemoveAllPreferencesCallback cb);

    /**
     * This is the only bulk removal that needs a Context. The others take just a callback.
     */
    void removeAllGroupsScenesSchedules(Context context,
            RemoveAllGroupsScenesSchedulesCallback cb);


    void cancelLightsOta(int kind, String type, CancelLightsOTACallback cb);

}

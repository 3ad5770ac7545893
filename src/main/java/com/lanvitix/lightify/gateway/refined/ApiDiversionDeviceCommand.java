/*
 * Implements IDeviceCommand by forwarding each call to a cloud or a local implementation, chosen
 * from LocalCloudSwitchManager's state at call time. Apart from fetchLightBulbs, four patterns
 * appear: cloud unconditionally, cloud only while isConnected, local only while isLocalReachable,
 * and local first with cloud as fallback. When a guard fails the call is dropped and none of the
 * passed callbacks is invoked, so callers waiting on them hear nothing. fetchLightBulbs throttles
 * to one call per five seconds and queries both sides.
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
import com.lanvitix.lightify.module.logger.Logger;

public class ApiDiversionDeviceCommand implements IDeviceCommand {

    /**
     * The two delegates are stored as given. Which one a call reaches depends only on the guard in
     * that method.
     */
    private IDeviceCommand cloudCommand;
    private IDeviceCommand localCommand;
    private Logger logger = new Logger(ApiDiversionDeviceCommand.class);
    /**
     * Epoch milliseconds of the last fetchLightBulbs call let through. The initial 0 lets the
     * first call pass.
     */
    private long lastFetchTime = 0L;
    public ApiDiversionDeviceCommand(IDeviceCommand cloudCommand, IDeviceCommand localCommand) {
        this.cloudCommand = cloudCommand;
        this.localCommand = localCommand;
    }

    @Override
    public void fetchDeviceTypes(FetchDeviceTypesCallback callback) {
        // Reaches the cloud without any connection check.
        cloudCommand.fetchDeviceTypes( callback );
    }

    @Override
    public void fetchLightBulbs(FetchLightBulbsCallback callback) {
        long now = System.currentTimeMillis();
        // With calls at 0, 3000 and 5000 ms, the second is dropped (3000 < 5000) and the third
        // passes (5000 is not < 5000). A dropped call returns without touching the callback.
        if (now - lastFetchTime < 5000) {
            return;
        }
        // Recorded before delegating, so the five-second window starts when a call is accepted,
        // not when results arrive.
        lastFetchTime = now;
        // cloud
        cloudCommand.fetchLightBulbs(callback);
        // local
        if (LocalCloudSwitchManager.getInstance().isLocalReachable()) {
            // The same callback goes to both delegates and can be called from each side for one
            // fetch. The cloud request above runs unguarded; only this local request checks
            // reachability.
            localCommand.fetchLightBulbs(callback);
        } else {
            logger.logDebug("no local connection to fetch device updates");
        }
    }

    @Override
    public void fetchLightBulbsSince(FetchLightBulbsCallback callback, long since) {
        // Always goes to the cloud, with neither the isConnected guard nor the fetchLightBulbs
        // throttle.
        cloudCommand.fetchLightBulbsSince(callback, since);
    }

    @Override
    public void fetchLightBulbsAgain(FetchLightBulbsCallback callback) {
        // Local is checked first, so when both are available only the local side answers. The
        // cloud is used only while local is unreachable.
        if (LocalCloudSwitchManager.getInstance().isLocalReachable()) {
            localCommand.fetchLightBulbsAgain(callback);
        } else if (LocalCloudSwitchManager.getInstance().isConnected()) {
            cloudCommand.fetchLightBulbsAgain(callback);
        } else {
            logger.logDebug("no local or cloud connection to fetch devices in background");
        }
    }

    @Override
    public void fetchDeviceDetails(GetDevicesDetailSuccessCallback callback, WellevelErrorCallback errorCallback) {
        // There is no else branch: without a cloud connection neither callback nor errorCallback
        // is called, and nothing is logged.
        if (LocalCloudSwitchManager.getInstance().isConnected()) {
            cloudCommand.fetchDeviceDetails( callback, errorCallback);
        }
    }

    @Override
    public void fetchLightBulbsOnce(FetchLightBulbsCallback callback) {
        // Local only, with no cloud fallback, so the call silently does nothing when the gateway
        // is not locally reachable.
        if (LocalCloudSwitchManager.getInstance().isLocalReachable()) {
            localCommand.fetchLightBulbsOnce(callback);
        }
    }

    @Override
    public void addGateway(String gatewayDtid, String gatewayDsid, AddGatewayCallback callback) {
        // Gateway registration reaches the cloud without a connection check.
        cloudCommand.addGateway(gatewayDtid, gatewayDsid, callback);
    }

    @Override
    public void removeGatewayByType(final int gatewayManufacturer, final RemoveGatewayCallback removeGatewayCallback) {
        // Gateway removal needs the cloud connection; otherwise removeGatewayCallback is never
        // invoked.
        if (LocalCloudSwitchManager.getInstance().isConnected()) {
            cloudCommand.removeGatewayByType(gatewayManufacturer, removeGatewayCallback);
        }
    }

    @Override
    public void removeGatewayByCode(final int gatewayManufacturer, final RemoveGatewayCallback removeGatewayCallback) {
        // Same guard as removeGatewayByType; there is no local path for removal.
        if (LocalCloudSwitchManager.getInstance().isConnected()) {
            cloudCommand.removeGatewayByCode(gatewayManufacturer, removeGatewayCallback);
        }
    }

    @Override
    public void sendUpdateByType(int type, UpdateDeviceSuccessCallback loadLightsCallback, WellevelErrorCallback wellevelErrorCallback) {
        // Dropped silently while disconnected, so neither the success callback nor the error
        // callback fires.
        if (LocalCloudSwitchManager.getInstance().isConnected()) {
            cloudCommand.sendUpdateByType(type, loadLightsCallback, wellevelErrorCallback);
        }
    }

    @Override
    public void updateLightWithName(Light light, String name, UpdateDeviceSuccessCallback loadLightsCallback, WellevelErrorCallback wellevelErrorCallback) {
        // Only the disconnected case is logged; the callbacks still receive nothing.
        if (LocalCloudSwitchManager.getInstance().isConnected()) {
            cloudCommand.updateLightWithName(light, name, loadLightsCallback, wellevelErrorCallback);
        } else {
            logger.logDebug( "no cloud connection, cannot set name for light/device" );
        }
    }

    @Override
    public void updateLight(Light light, UpdateDeviceSuccessCallback loadLightsCallback, WellevelErrorCallback wellevelErrorCallback) {
        // Same cloud-only guard as updateLightWithName, with a log line when it fails.
        if (LocalCloudSwitchManager.getInstance().isConnected()) {
            cloudCommand.updateLight(light, loadLightsCallback, wellevelErrorCallback);
        } else {
            logger.logDebug( "no cloud connection, cannot delete light/device" );
        }
    }

    @Override
    public void updateGroupWithName(Group group, String name, UpdateDeviceSuccessCallback loadLightsCallback, WellevelErrorCallback wellevelErrorCallback) {
        // Renaming a group is cloud-only, and a failed guard is not logged.
        if (LocalCloudSwitchManager.getInstance().isConnected()) {
            cloudCommand.updateGroupWithName(group, name, loadLightsCallback, wellevelErrorCallback);
        }
    }

    @Override
    public void sendTimedUpdateWithValue(int type, long timeOut, String value, String value2, UpdateDeviceSuccessCallback loadLightsCallback, WellevelErrorCallback wellevelErrorCallback) {
        // Timed updates are local-only; when the gateway is not locally reachable the call is
        // dropped and no cloud attempt is made.
        if (LocalCloudSwitchManager.getInstance().isLocalReachable()) {
            localCommand.sendTimedUpdateWithValue(type, timeOut, value, value2, loadLightsCallback, wellevelErrorCallback);
        }
    }

    @Override
    public void sendTimedUpdate(int type, long timeOut, String value, UpdateDeviceSuccessCallback loadLightsCallback, WellevelErrorCallback wellevelErrorCallback) {
        // Same local-only rule as sendTimedUpdateWithValue, for the single-value variant.
        if (LocalCloudSwitchManager.getInstance().isLocalReachable()) {
            localCommand.sendTimedUpdate(type, timeOut, value, loadLightsCallback, wellevelErrorCallback);
        }
    }

    @Override
    public void updateGroupWithTwoValues(Group group, String value, String value2, UpdateDeviceSuccessCallback loadLightsCallback, WellevelErrorCallback wellevelErrorCallback) {
        // Two-value group updates need the cloud connection and have no local path.
        if (LocalCloudSwitchManager.getInstance().isConnected()) {
            cloudCommand.updateGroupWithTwoValues(group, value, value2, loadLightsCallback, wellevelErrorCallback);
        }
    }

    @Override
    public void updateLightInGroup(String manufacturer, Light light, Group group, boolean isOnline, String isReachable, UpdateDeviceSuccessCallback loadLightsCallback, WellevelErrorCallback wellevelErrorCallback) {
        // Membership changes go only to the cloud, passing all arguments through unchanged.
        if (LocalCloudSwitchManager.getInstance().isConnected()) {
            cloudCommand.updateLightInGroup(manufacturer, light, group, isOnline, isReachable, loadLightsCallback, wellevelErrorCallback);
        }
    }

    @Override
    public void updateGroup(Group group, UpdateDeviceSuccessCallback loadLightsCallback, WellevelErrorCallback wellevelErrorCallback) {
        // Group updates are cloud-only and dropped silently while disconnected.
        if (LocalCloudSwitchManager.getInstance().isConnected()) {
            cloudCommand.updateGroup(group, loadLightsCallback, wellevelErrorCallback);
        }
    }

    @Override
    public void updateScene(Scene scene, UpdateDeviceSuccessCallback updateDeviceSuccessCallback, WellevelErrorCallback wellevelErrorCallback) {
        // Scene updates need the cloud connection; otherwise updateDeviceSuccessCallback and
        // wellevelErrorCallback both stay silent.
        if (LocalCloudSwitchManager.getInstance().isConnected()) {
            cloudCommand.updateScene(scene, updateDeviceSuccessCallback, wellevelErrorCallback);
        }
    }

    @Override
    public void updateSceneAlt(Scene scene, UpdateDeviceSuccessCallback loadLightsCallback, WellevelErrorCallback wellevelErrorCallback) {
        // Same cloud-only guard as updateScene.
        if (LocalCloudSwitchManager.getInstance().isConnected()) {
            cloudCommand.updateSceneAlt(scene, loadLightsCallback, wellevelErrorCallback);
        }
    }

    @Override
    public void updateSettingByType(int type, AbstractDevice.DeviceSettingUpdateCallback deviceSettingUpdateCallback) {
        // While disconnected, the DeviceSettingUpdateCallback receives neither onSuccess nor
        // onError, so a caller that retries from onError will not retry.
        if (LocalCloudSwitchManager.getInstance().isConnected()) {
            cloudCommand.updateSettingByType(type, deviceSettingUpdateCallback);
        }
    }

    @Override
    public void updateSettingByCode(int type, AbstractDevice.DeviceSettingUpdateCallback deviceSettingUpdateCallback) {
        // Same guard as updateSettingByType, for the code-based lookup.
        if (LocalCloudSwitchManager.getInstance().isConnected()) {
            cloudCommand.updateSettingByCode(type, deviceSettingUpdateCallback);
        }
    }

    @Override
    public void sendUpdateWithTwoValues(int updatecode, String rgb, String isLight, UpdateDeviceSuccessCallback loadLightsCallback, WellevelErrorCallback wellevelErrorCallback) {
        // Two-value updates by type go only to the cloud.
        if (LocalCloudSwitchManager.getInstance().isConnected()) {
            cloudCommand.sendUpdateWithTwoValues(updatecode, rgb, isLight, loadLightsCallback, wellevelErrorCallback);
        }
    }

    @Override
    public void sendUpdateWithValuesByCode(int code, String rgb, String isLight, UpdateDeviceSuccessCallback loadLightsCallback, WellevelErrorCallback wellevelErrorCallback) {
        // Same cloud-only rule as sendUpdateWithTwoValues, selected by code.
        if (LocalCloudSwitchManager.getInstance().isConnected()) {
            cloudCommand.sendUpdateWithValuesByCode(code, rgb, isLight, loadLightsCallback, wellevelErrorCallback);
        }
    }

    @Override
    public void cancelLightsOta(int code, String modelNumber, CancelLightsOTACallback cancelLightsOTACallback) {
        // Cancelling a lights OTA needs the cloud connection; cancelLightsOTACallback is not
        // called otherwise.
        if (LocalCloudSwitchManager.getInstance().isConnected()) {
            cloudCommand.cancelLightsOta(code, modelNumber, cancelLightsOTACallback);
        }
    }

    @Override
    public void sendUpdateByCode(int updatecode, UpdateDeviceSuccessCallback loadLightsCallback, WellevelErrorCallback wellevelErrorCallback) {
        // Code-based single updates are cloud-only and silent when disconnected.
        if (LocalCloudSwitchManager.getInstance().isConnected()) {
            cloudCommand.sendUpdateByCode(updatecode, loadLightsCallback, wellevelErrorCallback);
        }
    }

    @Override
    public void sendUpdateByKind(final int kind, final UpdateDeviceSuccessCallback callback, final WellevelErrorCallback errCallback) {
        // Kind-based updates follow the same cloud-only guard.
        if (LocalCloudSwitchManager.getInstance().isConnected()) {
            cloudCommand.sendUpdateByKind(kind, callback, errCallback);
        }
    }

    @Override
    public void removeAllGroupsScenesSchedules(Context context, RemoveAllGroupsScenesSchedulesCallback callback) {
        // Bulk removal runs only on the cloud and passes the Context through unchanged.
        if (LocalCloudSwitchManager.getInstance().isConnected()) {
            cloudCommand.removeAllGroupsScenesSchedules(context, callback);
        }
    }

    @Override
    public void removeAllScenes(RemoveAllScenesCallback callback) {
        // Scene removal is cloud-only.
        if (LocalCloudSwitchManager.getInstance().isConnected()) {
            cloudCommand.removeAllScenes(callback);
        }
    }

    @Override
    public void removeAllFavourites(RemoveAllFavouritesCallback callback) {
        // Favourite removal is cloud-only.
        if (LocalCloudSwitchManager.getInstance().isConnected()) {
            cloudCommand.removeAllFavourites(callback);
        }
    }

    @Override
    public void removeAllPreferences(RemoveAllPreferencesCallback loadLightsCallback) {
        // Unlike most cloud-only methods, a failed guard here is logged, though the callback is
        // still not invoked.
        if (LocalCloudSwitchManager.getInstance().isConnected()) {
            cloudCommand.removeAllPreferences(loadLightsCallback);
        } else {
            logger.logDebug( "no local or cloud connection" );
        }
    }

    @Override
    public void editSchedule(Schedule schedule, EditScheduleCallback editScheduleCallback, Activity activity) {
        // Schedule edits need the cloud connection, and the Activity is forwarded as given.
        if (LocalCloudSwitchManager.getInstance().isConnected()) {
            cloudCommand.editSchedule(schedule, editScheduleCallback, activity);
        }
    }

    @Override
    public void setScheduleEnabled(boolean enabled, Schedule schedule, AbstractDevice.DeviceSettingUpdateCallback deviceSettingUpdateCallback) {
        // Enabling or disabling a schedule is cloud-only; the setting callback hears nothing while
        // disconnected.
        if (LocalCloudSwitchManager.getInstance().isConnected()) {
            cloudCommand.setScheduleEnabled(enabled, schedule, deviceSettingUpdateCallback);
        }
    }

    @Override
    public void updateSchedule(Schedule schedule, AbstractDevice.DeviceSettingUpdateCallback deviceSettingUpdateCallback) {
        // Same cloud-only guard as setScheduleEnabled.
        if (LocalCloudSwitchManager.getInstance().isConnected()) {
            cloudCommand.updateSchedule(schedule, deviceSettingUpdateCallback);
        }
    }

    @Override
    public void updateGatewayByType(int type, Gateway gateway, UpdateDeviceSuccessCallback loadLightsCallback, WellevelErrorCallback wellevelErrorCallback) {
        // always works, no matter if we are connected or not
        cloudCommand.updateGatewayByType(type, gateway, loadLightsCallback, wellevelErrorCallback);
    }

    @Override
    public void updateGatewayPower(boolean online, Gateway gateway, UpdateDeviceSuccessCallback loadLightsCallback, WellevelErrorCallback wellevelErrorCallback) {
        // works always
        cloudCommand.updateGatewayPower(online, gateway, loadLightsCallback, wellevelErrorCallback);
    }

    @Override
    public void updateGatewayFlag(Boolean isOn, Gateway gateway, UpdateDeviceSuccessCallback loadLightsCallback, WellevelErrorCallback wellevelErrorCallback) {
        // works always
        cloudCommand.updateGatewayFlag(isOn, gateway, loadLightsCallback, wellevelErrorCallback);
    }

    @Override
    public void updateGatewayPowerAlt(boolean isOn, Gateway gateway, UpdateDeviceSuccessCallback loadLightsCallback, WellevelErrorCallback wellevelErrorCallback) {
        // works always
        cloudCommand.updateGatewayPowerAlt(isOn, gateway, loadLightsCallback, wellevelErrorCallback);
    }

    @Override
    public void updateLightPower(Light light, boolean isOn, UpdateDeviceSuccessCallback loadLightsCallback, WellevelErrorCallback wellevelErrorCallback) {
        // Local is tried first, then the cloud; the callbacks are skipped only when both are
        // unavailable.
        if (LocalCloudSwitchManager.getInstance().isLocalReachable()) {
            localCommand.updateLightPower(light, isOn, loadLightsCallback, wellevelErrorCallback);
        } else if (LocalCloudSwitchManager.getInstance().isConnected()) {
            cloudCommand.updateLightPower(light, isOn, loadLightsCallback, wellevelErrorCallback);
        } else {
            logger.logDebug("no local or cloud connection");
        }
    }

    @Override
    public void editDynamicCurveTimer(DynamicCurveTimer dynamicCurveTimer, EditScheduleCallback editTimerCallback) {
        // works always
        cloudCommand.editDynamicCurveTimer(dynamicCurveTimer, editTimerCallback);
    }

    @Override
    public void configureSoftOnOff(ConfigSoftOnOffCloudBuilder builder, AbstractDevice.DeviceSettingUpdateCallback deviceSettingUpdateCallback, UpdateDeviceSuccessCallback loadLightsCallback, WellevelErrorCallback wellevelErrorCallback, int delayMs) {
        // Local first, then the cloud, with delayMs and every callback passed through unchanged;
        // only the disconnected case is logged.
        if (LocalCloudSwitchManager.getInstance().isLocalReachable()) {
            localCommand.configureSoftOnOff(builder, deviceSettingUpdateCallback, loadLightsCallback, wellevelErrorCallback, delayMs);
        } else if (LocalCloudSwitchManager.getInstance().isConnected()) {
            cloudCommand.configureSoftOnOff(builder, deviceSettingUpdateCallback, loadLightsCallback, wellevelErrorCallback, delayMs);
        } else {
            logger.logDebug("no local or cloud connection to perform soft on/off");
        }
    }

    @Override
    public void updateGateway(Gateway gateway, UpdateDeviceSuccessCallback loadLightsCallback, WellevelErrorCallback wellevelErrorCallback) {
        // works always
        cloudCommand.updateGateway(gateway, loadLightsCallback, wellevelErrorCallback);
    }
}

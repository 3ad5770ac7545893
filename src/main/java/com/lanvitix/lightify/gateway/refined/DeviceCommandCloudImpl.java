/*
 * Sends device commands and fetches for cloud mode, mostly by turning model objects into string
 * parameter maps and passing them to IDeviceMgmt.updateDevice, getDevicesDetails or
 * getDeviceUpdatesSince. Results come back through callback objects, and multi-step jobs are inner
 * classes that pass themselves as callbacks, so each server response triggers the next request.
 * AbstractDevice holds a shared static changing-state flag. Several destructive commands set it
 * under this class's name, and the fetch callbacks check it so that device lists arriving during a
 * change are dropped. Refresh outcomes are posted to the main looper before callers are told.
 */
package com.lanvitix.lightify.gateway.refined;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.wellevel.appengine.account.response.ReturnCodeResponse;
import com.wellevel.appengine.callback.WellevelErrorCallback;
import com.wellevel.appengine.constants.APIDataSource;
import com.wellevel.appengine.database.DeviceTypesInfo;
import com.wellevel.appengine.device.IDeviceMgmt;
import com.wellevel.appengine.device.callback.AddDeviceSuccessCallback;
import com.wellevel.appengine.device.callback.GetDeviceSuccessCallback;
import com.wellevel.appengine.device.callback.GetDeviceTypesSuccessCallback;
import com.wellevel.appengine.device.callback.GetDevicesDetailSuccessCallback;
import com.wellevel.appengine.device.callback.RemoveDeviceSuccessCallback;
import com.wellevel.appengine.device.callback.UpdateDeviceSuccessCallback;
import com.wellevel.appengine.device.response.AddDeviceResponse;
import com.wellevel.appengine.device.response.GetDeviceResponse;
import com.wellevel.appengine.device.response.GetDeviceTypesResponse;
import com.wellevel.appengine.device.response.GetDevicesDetailResponse;
import com.wellevel.appengine.exception.WellevelError;
import com.wellevel.appengine.factory.ObjectFactory;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.factory.LightifyFactory;
import com.lanvitix.lightify.model.callbacks.AddGatewayCallback;
import com.lanvitix.lightify.model.callbacks.CancelLightsOTACallback;
import com.lanvitix.lightify.model.callbacks.EditScheduleCallback;
import com.lanvitix.lightify.model.callbacks.FetchDeviceTypesCallback;
import com.lanvitix.lightify.model.callbacks.FetchLightBulbsCallback;
import com.lanvitix.lightify.model.callbacks.LightifyErrorCallback;
import com.lanvitix.lightify.model.callbacks.RemoveAllFavouritesCallback;
import com.lanvitix.lightify.model.callbacks.RemoveAllGroupsScenesSchedulesCallback;
import com.lanvitix.lightify.model.callbacks.RemoveAllPreferencesCallback;
import com.lanvitix.lightify.model.callbacks.RemoveAllScenesCallback;
import com.lanvitix.lightify.model.callbacks.RemoveGatewayCallback;
import com.lanvitix.lightify.model.data.CloudDeviceData;
import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.model.impl.AddEditDynamicCurveHandler;
import com.lanvitix.lightify.model.impl.CancelBulbsOTAHandler;
import com.lanvitix.lightify.model.impl.CreateUserDevices;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.DynamicCurveTimer;
import com.lanvitix.lightify.model.impl.EnableSchedule;
import com.lanvitix.lightify.model.impl.Gateway;
import com.lanvitix.lightify.model.impl.Group;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.model.impl.PerformSoftOnOff;
import com.lanvitix.lightify.model.impl.RemoveAllGroupsScenesAndSchedules;
import com.lanvitix.lightify.model.impl.RemoveAllScenes;
import com.lanvitix.lightify.model.impl.Scene;
import com.lanvitix.lightify.model.impl.Schedule;
import com.lanvitix.lightify.model.impl.UpdateUserDevices;
import com.lanvitix.lightify.module.analytics.versionranger.FeatureType;
import com.lanvitix.lightify.module.analytics.versionranger.VersionRanger;
import com.lanvitix.lightify.module.config.Config;
import com.lanvitix.lightify.module.connectivity.InternetConnectionChecker;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.features.softonoff.ConfigSoftOnOffCloudBuilder;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.module.widget.WidgetManager;
import com.lanvitix.lightify.switchImpl.ISwitch;
import com.lanvitix.lightify.task.ScheduleTimerTask;
import com.lanvitix.lightify.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Process-wide singleton with a private constructor. Callers get it through getInstance, and
 * resetInstance drops it so the next getInstance builds a fresh one.
 */
class DeviceCommandCloudImpl implements IDeviceCommand {

    /**
     * Created lazily; both getInstance and resetInstance hold the class lock while reading or
     * writing it.
     */
    private static DeviceCommandCloudImpl instance;

    private Logger logger = new Logger("lightify-cloud-call");

    /**
     * Bound to the main looper when the singleton is built, so the delayed SaveNewScene steps run
     * on the main thread whatever thread delivered the previous response.
     */
    private Handler handler;

    private DeviceCommandCloudImpl() {
        handler = new Handler(Looper.getMainLooper());
    }

    public static synchronized IDeviceCommand getInstance() {
        if (instance == null) {
            instance = new DeviceCommandCloudImpl();
        }
        return instance;
    }

    /**
     * Clearing the field does not affect callers that already hold the old instance; they keep
     * using it and its handler.
     */
    public static synchronized void resetInstance() {
        if (instance != null) {
            instance = null;
        }
    }

    /**
     * Looked up on every call rather than cached, so each request goes through whatever
     * IDeviceMgmt ObjectFactory returns at that moment.
     */
    private IDeviceMgmt getDeviceMgmt() {
        return ObjectFactory.getInstance().getDeviceMgmtInstance();
    }

    /**
     * On success FetchDeviceTypesSuccessCallback stores the matching type in CloudDeviceData, the
     * same singleton whose device id and type name fetchLightBulbsSince later reads.
     */
    @Override
    public void fetchDeviceTypes(FetchDeviceTypesCallback callback) {
        logger.logWarning("fetching user device types...");
        getDeviceMgmt().getDeviceTypes(new FetchDeviceTypesSuccessCallback(callback),
                new LightifyErrorCallback(callback));
    }

    /**
     * Writes one warning line per DeviceTypesInfo, formatted with Locale.ENGLISH so the number in
     * id is not localized; a null response writes nothing.
     */
    private void logDeviceTypes(GetDeviceTypesResponse response) {
        if (null != response) {
            for (DeviceTypesInfo typeInfo : response.getDeviceTypesInfoList()) {
                logger.logWarning(String.format(Locale.ENGLISH, "DeviceTypesInfo: [displayName=%s, id=%d, key=%s, name=%s]",
                        typeInfo.getDisplayName(),
                        typeInfo.getId(),
                        typeInfo.getKey(),
                        typeInfo.getName()
                ));
            }
        }
    }

    /**
     * The request time is taken before the call and given to the success callback. This method
     * differs from fetchLightBulbsAgain only in the third LightifyErrorCallback argument, true
     * here and false there.
     */
    @Override
    public void fetchLightBulbs(FetchLightBulbsCallback callback) {
        logger.logWarning("fetching user devices details...");
        long requestDate = System.currentTimeMillis();
        getDeviceMgmt().getDevicesDetails(new LightifyFetchUserLightBulbsCallback(callback, requestDate), new LightifyErrorCallback(callback, false, true));
    }

    /**
     * Does nothing in cloud mode except log, so the callback is never invoked.
     */
    @Override // only local
    public void fetchLightBulbsOnce(FetchLightBulbsCallback callback) {
        logger.logDebug("invalid call, fetchUserDevicesStatus is only for LOCAL REPORTING and not supported in CLOUD mode");
    }

    /**
     * Asks only for changes after timestamp, using the device id and type name held in
     * CloudDeviceData.
     */
    @Override
    public void fetchLightBulbsSince(FetchLightBulbsCallback callback, long timestamp) {
        logger.logWarning("calling getDeviceUpdatesSince ...");
        // One object serves as the success callback, the error callback and later as the refresh
        // listener for UpdateUserDevices, so every outcome funnels into the same
        // FetchLightBulbsCallback.
        FetchLightBulbsUpdatedSinceCallback retryCallback = new FetchLightBulbsUpdatedSinceCallback(callback);
        getDeviceMgmt().getDeviceUpdatesSince(CloudDeviceData.getInstance().getDeviceId(),
                CloudDeviceData.getInstance().getTypeName(), timestamp, retryCallback, retryCallback);
    }

    @Override
    public void addGateway(String name, String code, AddGatewayCallback callback) {
        logger.logWarning("adding gateway to user's account");
        getDeviceMgmt().addDeviceToAccount(name, code, addGatewaySuccessCallback(callback), new LightifyErrorCallback(callback));
    }

    /**
     * Reports only the new device's id to the caller; the rest of AddDeviceResponse is discarded.
     */
    private AddDeviceSuccessCallback addGatewaySuccessCallback(final AddGatewayCallback callback) {
        return new AddDeviceSuccessCallback() {
            @Override
            public void onResponse(AddDeviceResponse response) {
                // intValue narrows the returned id to an int before it reaches the callback.
                int deviceId = response.getDevicesInfo().getId().intValue();
                callback.onSuccess(deviceId);
            }
        };
    }

    /**
     * The changing flag is raised before removal, so fetch responses that arrive meanwhile skip
     * the device refresh. The success path lowers it again.
     */
    @Override
    public void removeGatewayByType(final int deviceId, final RemoveGatewayCallback callback) {
        logger.logWarning("removing gateway");
        AbstractDevice.setChangingState(DeviceCommandCloudImpl.class.getName(), true);
        getDeviceMgmt().removeDevice(deviceId, removeGatewaySuccessCallback(callback), new LightifyErrorCallback(callback, true, true));
    }

    private RemoveDeviceSuccessCallback removeGatewaySuccessCallback(final RemoveGatewayCallback callback) {
        return new RemoveDeviceSuccessCallback() {
            @Override
            public void onResponse(ReturnCodeResponse response) {
                // The flag is lowered before the caller is notified, so a refresh the caller
                // starts from onSuccess is not skipped.
                AbstractDevice.setChangingState(DeviceCommandCloudImpl.class.getName(), false);
                callback.onSuccess();
            }
        };
    }

    /**
     * Sends the whole favourites map built by AbstractDevice.buildFavouriteParams to the given
     * device in one updateDevice call.
     */
    @Override
    public void sendUpdateByType(final int deviceId, UpdateDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback) {
        logger.logWarning("updating favorites");
        /** Favourites section */
        HashMap<String, String> favouritesParams = AbstractDevice.buildFavouriteParams();
        getDeviceMgmt().updateDevice(deviceId, favouritesParams, successCallback, errorCallback);
    }

    @Override
    public void updateLightWithName(Light light, String name, UpdateDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback) {
        logger.logWarning("setting light name");
        HashMap<String, String> params = light.getLightNameAction(name);
        getDeviceMgmt().updateDevice(light.getDeviceId(), params, successCallback, errorCallback);
    }

    @Override
    public void updateGroupWithName(Group group, String name, UpdateDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback) {
        logger.logWarning("setting group name");
        HashMap<String, String> params = group.getGroupNameAction(name);
        getDeviceMgmt().updateDevice(group.getDeviceId(), params, successCallback, errorCallback);
    }

    /**
     * Only logs in cloud mode; neither supplied callback is ever called.
     */
    @Override
    public void sendTimedUpdateWithValue(int deviceId, long deviceKindKey, String actionValue, String actionKey,
                                         UpdateDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback) {
        logger.logDebug("add node to zone is NOT supported in CLOUD mode");
    }

    /**
     * Only logs in cloud mode; neither supplied callback is ever called.
     */
    @Override
    public void sendTimedUpdate(int deviceId, long deviceKindKey, String actionKey,
                                UpdateDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback) {
        logger.logWarning("remove node from zone is NOT supported in CLOUD mode");
    }

    /**
     * Returns as soon as the first request is sent. SaveNewScene then chains the remaining steps,
     * and the caller's successCallback fires only after the final scene-config request.
     */
    @Override
    public void updateGroupWithTwoValues(Group group, String sceneName, String sceneKey, UpdateDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback) {
        logger.logWarning("saving new scene");

        // create new scene
        new SaveNewScene(successCallback, errorCallback, group, sceneName, sceneKey).createScene();
    }

    /**
     * The request goes to the light's device id, with the edit parameters built from the group
     * name, light, group, action string and add/remove flag.
     */
    @Override
    public void updateLightInGroup(String groupName, Light light, Group group, boolean addIt, String memberUpdateAction, UpdateDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback) {
        logger.logWarning("editing group");

        HashMap<String, String> params = Group.buildEditParams(groupName, light, group, memberUpdateAction, addIt);
        getDeviceMgmt().updateDevice(light.getDeviceId(), params, successCallback, errorCallback);
    }

    /**
     * With GROUP_DELETE_WITH_SINGLE_CMD_AND_SCENES the group goes through
     * RemoveGroupWithSingleCmd; otherwise RemoveGroup deletes scenes and then lights one request
     * at a time. In both cases the widget update below runs right after the first request is sent,
     * not after the removal finishes.
     */
    @Override
    public void updateGroup(Group group, UpdateDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback) {
        logger.logWarning("removing group");
        if (VersionRanger.isFeatureAvailable(FeatureType.GROUP_DELETE_WITH_SINGLE_CMD_AND_SCENES)) {
            new RemoveGroupWithSingleCmd(successCallback, errorCallback, group).start();
        } else {
            // No start call is needed: the RemoveGroup constructor sends the first request itself,
            // and the object lives on as the callback of each request.
            new RemoveGroup(successCallback, errorCallback, group);
        }

        // handle widget
        WidgetManager.getInstance().updateGroup(group);
    }

    /**
     * Sends the scene's current config, keyed by its identifier, to the scene's device id.
     */
    @Override
    public void updateScene(Scene scene, UpdateDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback) {
        logger.logWarning("saving scene with updateDevice call");
        HashMap<String, String> params = scene.getSceneConfig(scene.getIdentifier(), false);
        getDeviceMgmt().updateDevice(scene.getDeviceId(), params, successCallback, errorCallback);
    }

    /**
     * Also used by RemoveGroup and RemoveGroupWithSingleCmd to delete each group scene. The widget
     * is updated right after the request is sent, without waiting for the response.
     */
    @Override
    public void updateSceneAlt(Scene scene, UpdateDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback) {
        logger.logWarning("removing scene");
        HashMap<String, String> params = Scene.getDeleteParams(scene.getIdentifier());
        getDeviceMgmt().updateDevice(scene.getDeviceId(), params, successCallback, errorCallback);

        // handle widget
        WidgetManager.getInstance().updateScene(scene);
    }

    /**
     * Unlike updateSettingByCode this does not touch the changing flag. DevicePairingCallback
     * tolerates a null callback.
     */
    @Override
    public void updateSettingByType(int deviceId, final AbstractDevice.DeviceSettingUpdateCallback callback) {
        logger.logWarning("setting pairing mode to ON");
        // Update Gateway for Pairing
        HashMap<String, String> params = AbstractDevice.buildPairingParams("1,240");
        getDeviceMgmt().updateDevice(deviceId, params, new DevicePairingCallback(callback), new LightifyErrorCallback(false, callback));
    }

    /**
     * Sends a single key/value pair. The changing flag is raised before the update and is not
     * lowered anywhere in this method.
     */
    @Override
    public void sendUpdateWithTwoValues(int deviceKindKey, String actionValue, String actionKey, UpdateDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback) {
        logger.logWarning("calling gatewaySystemUpdate");
        HashMap<String, String> params = new HashMap<>();
        params.put(actionKey, actionValue);
        AbstractDevice.setChangingState(DeviceCommandCloudImpl.class.getName(), true);
        getDeviceMgmt().updateDevice(deviceKindKey, params, successCallback, errorCallback);
    }

    /**
     * Sends the model name first and the URL second, as two separate updateDevice calls on the
     * same device, with the changing flag raised beforehand.
     */
    @Override
    public void sendUpdateWithValuesByCode(int deviceId, String url, String modelName, UpdateDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback) {
        logger.logWarning("calling bulb system update");
        AbstractDevice.setChangingState(DeviceCommandCloudImpl.class.getName(), true);

        HashMap<String, String> paramsOTA1 = new HashMap<>();
        paramsOTA1.put("zb-ota-modelname", modelName);

        HashMap<String, String> paramsOTA2 = new HashMap<>();
        paramsOTA2.put("sys-ota-url-3", url);

        // The first request's success handler sends the second map. If the first request fails,
        // errorCallback fires and paramsOTA2 is never sent.
        getDeviceMgmt().updateDevice(deviceId, paramsOTA1, createRetryCallback(deviceId, paramsOTA2, successCallback, errorCallback), errorCallback);
    }

    /**
     * Ignores the first response and sends params 1500 ms later. The caller's successCallback and
     * errorCallback are attached only to this second request, so the caller hears success only
     * once both have gone through.
     */
    private UpdateDeviceSuccessCallback createRetryCallback(final int deviceId, final HashMap<String, String> params, final UpdateDeviceSuccessCallback successCallback, final WellevelErrorCallback errorCallback) {
        return new UpdateDeviceSuccessCallback() {
            @Override
            public void onResponse(ReturnCodeResponse response) {
                // A new java.util.Timer is made per call, so the delayed request runs on that
                // timer's own thread rather than on the main looper.
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        getDeviceMgmt().updateDevice(deviceId, params, successCallback, errorCallback);
                    }
                }, 1500L);
            }
        };
    }

    /**
     * Sends the parameters from Gateway.createFactoryResetParams to the given id with no change to
     * the changing flag.
     */
    @Override
    public void sendUpdateByCode(int deviceKindKey, UpdateDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback) {
        logger.logWarning("calling system reset");
        getDeviceMgmt().updateDevice(deviceKindKey, Gateway.createFactoryResetParams(), successCallback, errorCallback);
    }

    /**
     * After the delete succeeds, the caller is told first. Then an empty config attribute is sent
     * for the light's identifier through ISwitch for the current gateway id.
     */
    @Override
    public void updateLight(final Light light, final UpdateDeviceSuccessCallback updateDeviceSuccessCallback, WellevelErrorCallback errorCallback) {
        logger.logWarning("deleting light : " + light.getLightName());
        HashMap<String, String> params = light.deleteLightCloud(light.getIdentifier());
        getDeviceMgmt().updateDevice(light.getDeviceId(), params, new UpdateDeviceSuccessCallback() {
            @Override
            public void onResponse(ReturnCodeResponse returnCodeResponse) {
                updateDeviceSuccessCallback.onResponse(returnCodeResponse);
                // This follow-up does nothing on success and only logs on failure, so its outcome
                // never reaches the caller.
                ISwitch.Factory.create(Devices.getInstance().getGatewayId()).sendConfigAttribute(light.getIdentifier(), "", new UpdateDeviceSuccessCallback() {
                    @Override
                    public void onResponse(ReturnCodeResponse returnCodeResponse) {

                    }
                }, new WellevelErrorCallback() {
                    @Override
                    public void onResponse(WellevelError wellevelError) {
                        logger.logError(wellevelError);
                    }
                });
            }
        }, errorCallback);
    }

    /**
     * The RemoveAllGroupsScenesAndSchedules object is created and not retained; the context and
     * callback are handed to it.
     */
    @Override
    public void removeAllGroupsScenesSchedules(Context context, RemoveAllGroupsScenesSchedulesCallback callback) {
        logger.logWarning("deleting all groups, scenes and schedules");
        new RemoveAllGroupsScenesAndSchedules(context, callback);
    }

    /**
     * Sends one DeviceAction request to the current gateway id with the changing flag raised. Both
     * result callbacks lower the flag again.
     */
    @Override
    public void removeAllPreferences(RemoveAllPreferencesCallback callback) {
        logger.logWarning("deleting all groups, scenes and features");
        AbstractDevice.setChangingState(DeviceCommandCloudImpl.class.getName(), true);
        HashMap<String, String> params = new HashMap<>();
        params.put("DeviceAction", "allgroupscenetimer,delete");
        getDeviceMgmt().updateDevice(Devices.getInstance().getGatewayId(), params, createPreferencesResetCallback(callback), createPreferencesErrorCallback(callback));
    }

    /**
     * On success the flag is lowered, group and scene widgets are removed and reloaded, and the
     * local scene, group and schedule lists are replaced with empty lists before a second request
     * clears the scene slots.
     */
    private UpdateDeviceSuccessCallback createPreferencesResetCallback(final RemoveAllPreferencesCallback callback) {
        return new UpdateDeviceSuccessCallback() {

            @Override
            public void onResponse(ReturnCodeResponse response) {
                AbstractDevice.setChangingState(DeviceCommandCloudImpl.class.getName(), false);
                WidgetManager.getInstance().removeGroups();
                WidgetManager.getInstance().removeScenes();
                WidgetManager.getInstance().reloadWidgets();
                Devices.getInstance().setScenes(new ArrayList<>());
                Devices.getInstance().setGroups(new ArrayList<>());
                Devices.getInstance().setSchedules(new ArrayList<>());

                // remove all scenes
                HashMap<String, String> sceneParams = new HashMap<>();
                // Builds sixteen keys, SceneConfig plus the index 1 to 16 padded to two digits by
                // StringUtil.padWithZeros, each mapped to an empty string.
                for (int i = 1; i <= 16; i++) {
                    sceneParams.put("SceneConfig" + StringUtil.padWithZeros("" + i, 2), "");
                }
                // The result of this clearing request is ignored by both inline callbacks, and
                // callback.onSuccess below runs straight away, not after it completes.
                getDeviceMgmt().updateDevice(Devices.getInstance().getGatewayId(), sceneParams,
                        new UpdateDeviceSuccessCallback() {
                            @Override
                            public void onResponse(ReturnCodeResponse response) {

                            }
                        },
                        new WellevelErrorCallback() {
                            @Override
                            public void onResponse(WellevelError error) {

                            }
                        }
                );
                callback.onSuccess();
            }
        };
    }

    /**
     * The base class is given the caller's callback. The override clears the
     * changing flag before the base handles the error.
     */
    private WellevelErrorCallback createPreferencesErrorCallback(final RemoveAllPreferencesCallback callback) {
        return new LightifyErrorCallback(callback) {
            @Override
            public void onResponse(WellevelError wellevelError) {
                AbstractDevice.setChangingState(DeviceCommandCloudImpl.class.getName(), false);
                super.onResponse(wellevelError);
            }
        };
    }

    /**
     * The RemoveAllScenes object is created and not retained; the callback is handed to it.
     */
    @Override
    public void removeAllScenes(RemoveAllScenesCallback callback) {
        logger.logWarning("deleting all scenes");
        new RemoveAllScenes(callback);
    }

    /**
     * Targets the first entry of getGatewayIds, so the list must hold at least one id. The
     * changing flag is raised until one of the result callbacks lowers it.
     */
    @Override
    public void removeAllFavourites(final RemoveAllFavouritesCallback favouritesCallback) {
        logger.logWarning("deleting all favorites");
        AbstractDevice.setChangingState(DeviceCommandCloudImpl.class.getName(), true);
        HashMap<String, String> params = new HashMap<>();
        params.put("Favorites", "");
        getDeviceMgmt().updateDevice(Devices.getInstance().getGatewayIds().get(0), params, createFavouritesResetCallback(favouritesCallback), createFavouritesErrorCallback(favouritesCallback));
    }

    private UpdateDeviceSuccessCallback createFavouritesResetCallback(final RemoveAllFavouritesCallback favouritesCallback) {
        return new UpdateDeviceSuccessCallback() {

            @Override
            public void onResponse(ReturnCodeResponse response) {
                // Local favourites are cleared only after the server confirms, so a failed request
                // leaves them in place.
                Devices.getInstance().getFavourites().getEntries().clear();
                AbstractDevice.setChangingState(DeviceCommandCloudImpl.class.getName(), false);
                favouritesCallback.onSuccess();
            }
        };
    }

    /**
     * As with preferences, the base class gets the caller's callback and the changing flag is
     * cleared before the error is handled.
     */
    private WellevelErrorCallback createFavouritesErrorCallback(final RemoveAllFavouritesCallback favouritesCallback) {
        return new LightifyErrorCallback(favouritesCallback) {
            @Override
            public void onResponse(WellevelError wellevelError) {
                AbstractDevice.setChangingState(DeviceCommandCloudImpl.class.getName(), false);
                super.onResponse(wellevelError);
            }
        };
    }

    /**
     * Sends the pairing value "1,0" with the changing flag raised. createSettingCallback lowers it
     * on success and skips onSuccess when the callback is null.
     */
    @Override
    public void updateSettingByCode(int deviceId, final AbstractDevice.DeviceSettingUpdateCallback callback) {
        logger.logWarning("stopping pairing mode");
        AbstractDevice.setChangingState(DeviceCommandCloudImpl.class.getName(), true);
        getDeviceMgmt().updateDevice(deviceId, AbstractDevice.buildPairingParams("1,0"), createSettingCallback(callback),
                new LightifyErrorCallback(callback, true, true));
    }

    private UpdateDeviceSuccessCallback createSettingCallback(final AbstractDevice.DeviceSettingUpdateCallback callback) {
        return new UpdateDeviceSuccessCallback() {
            @Override
            public void onResponse(ReturnCodeResponse returnCodeResponse) {
                AbstractDevice.setChangingState(DeviceCommandCloudImpl.class.getName(), false);
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        };
    }

    /**
     * Unlike removeGatewayByType this leaves the changing flag alone, and its error callback gets
     * false instead of true as the second argument.
     */
    @Override
    public void removeGatewayByCode(int deviceId, RemoveGatewayCallback callback) {
        logger.logWarning("removing gateway during onboarding");
        getDeviceMgmt().removeDevice(deviceId, createOnboardingRemoveCallback(callback), new LightifyErrorCallback(callback, false, true));
    }

    private RemoveDeviceSuccessCallback createOnboardingRemoveCallback(final RemoveGatewayCallback callback) {
        return new RemoveDeviceSuccessCallback() {
            @Override
            public void onResponse(ReturnCodeResponse returnCodeResponse) {
                callback.onSuccess();
            }
        };
    }

    /**
     * Sends the parameters from Gateway.createRefreshParams to kindKey as the device id.
     */
    @Override
    public void sendUpdateByKind(int kindKey, UpdateDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback) {
        logger.logWarning("refreshing all gateway attributes");
        getDeviceMgmt().updateDevice(kindKey, Gateway.createRefreshParams(), successCallback, errorCallback);
    }

    /**
     * ScheduleTimerTask carries out the work. Its Boolean result picks the outcome: true calls
     * onSuccess, and false builds a WellevelError with code 201 and the localized
     * error_schedule_editing text. A null callback silences both.
     */
    @Override
    public void editSchedule(Schedule schedule, EditScheduleCallback callback, Activity activity) {
        logger.logWarning("adding schedule");
        new ScheduleTimerTask(activity, schedule) {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (aBoolean) {
                    if (null != callback) callback.onSuccess();
                } else {
                    if (null != callback) {
                        String descr = MainApplication.getStringResource(R.string.error_schedule_editing);
                        WellevelError error = new WellevelError(201, descr);
                        callback.onError(error);
                    }
                }
            }
        }.execute();
    }


    /**
     * deviceTypeId only feeds createTimezoneParams; the request itself goes to the gateway's
     * device id.
     */
    @Override
    public void updateGatewayByType(int deviceTypeId, Gateway gateway, UpdateDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback) {
        logger.logWarning("setting up timezone");
        getDeviceMgmt().updateDevice(gateway.getDeviceId(), gateway.createTimezoneParams(deviceTypeId), successCallback, errorCallback);
    }

    /**
     * Both branches build an EnableSchedule for the same schedule and callback and differ only in
     * the "enable" or "disable" string. The object is not retained.
     */
    @Override
    public void setScheduleEnabled(boolean enable, Schedule schedule, AbstractDevice.DeviceSettingUpdateCallback callback) {
        if (enable) {
            logger.logWarning("enabling schedule");
            new EnableSchedule(callback, schedule, "enable");
        } else {
            logger.logWarning("disabling schedule");
            new EnableSchedule(callback, schedule, "disable");
        }
    }

    /**
     * Uses the same EnableSchedule class as setScheduleEnabled, with the "remove" string.
     */
    @Override
    public void updateSchedule(Schedule schedule, AbstractDevice.DeviceSettingUpdateCallback callback) {
        logger.logWarning("deleting schedule");
        new EnableSchedule(callback, schedule, "remove");
    }

    /**
     * The boolean goes to gateway.createDstParams and the map is sent to the gateway's device id.
     */
    @Override
    public void updateGatewayPower(boolean powerOn, Gateway gateway, UpdateDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback) {
        logger.logWarning("setting up gateway DST flag, DST on=" + powerOn);

        getDeviceMgmt().updateDevice(gateway.getDeviceId(), gateway.createDstParams(powerOn), successCallback, errorCallback);
    }

    /**
     * A null flag sends nothing and calls neither callback; only a debug line is logged.
     */
    @Override
    public void updateGatewayFlag(Boolean eTrackerEnabled, Gateway gateway, UpdateDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback) {
        if (eTrackerEnabled != null) {
            logger.logWarning("setting eTrackerEnabled to " + eTrackerEnabled);
            getDeviceMgmt().updateDevice(gateway.getDeviceId(), gateway.createETrackerParams(eTrackerEnabled), successCallback, errorCallback);
        } else {
            logger.logDebug("cannot set eTrackerEnabled to NULL");
        }
    }

    /**
     * The boolean goes to gateway.createRemoteUpdateParams and the map is sent to the gateway's
     * device id.
     */
    @Override
    public void updateGatewayPowerAlt(boolean powerAvailable, Gateway gateway, UpdateDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback) {
        logger.logWarning("setting up remote update flag to " + powerAvailable);
        getDeviceMgmt().updateDevice(gateway.getDeviceId(), gateway.createRemoteUpdateParams(powerAvailable), successCallback, errorCallback);
    }

    /**
     * CancelBulbsOTAHandler gets the callback, device id and kind key; the object is not retained.
     */
    @Override
    public void cancelLightsOta(final int deviceId, final String deviceKindKey, final CancelLightsOTACallback callback) {
        logger.logWarning("cancelling bulb firmware update");
        new CancelBulbsOTAHandler(callback, deviceId, deviceKindKey);
    }

    /**
     * powerOn true becomes 1 and false becomes 2 before being passed to
     * light.getDefaultConfigAction.
     */
    @Override
    public void updateLightPower(Light light, boolean powerOn, UpdateDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback) {
        logger.logWarning("editing default light configuration");
        int powerAction = powerOn ? 1 : 2;
        HashMap<String, String> params = light.getDefaultConfigAction(powerAction);

        getDeviceMgmt().updateDevice(light.getDeviceId(), params, successCallback, errorCallback);
    }

    /**
     * Same request as fetchLightBulbs, with false as the third LightifyErrorCallback argument
     * instead of true.
     */
    @Override
    public void fetchLightBulbsAgain(final com.lanvitix.lightify.model.callbacks.FetchLightBulbsCallback callback) {
        logger.logWarning("fetching user devices IN Background...");
        long requestDate = System.currentTimeMillis();
        getDeviceMgmt().getDevicesDetails(new LightifyFetchUserLightBulbsCallback(callback, requestDate), new LightifyErrorCallback(callback, false, false));
    }

    /**
     * Plain pass-through: the caller's callbacks receive the raw response, with no changing-state
     * check and no InternetConnectionChecker update.
     */
    @Override
    public void fetchDeviceDetails(GetDevicesDetailSuccessCallback successCallback, WellevelErrorCallback errorCallback) {
        logger.logWarning("fetching devices details ...");
        getDeviceMgmt().getDevicesDetails(successCallback, errorCallback);
    }


    /**
     * AddEditDynamicCurveHandler gets the callback and timer; the object is not retained.
     */
    @Override
    public void editDynamicCurveTimer(DynamicCurveTimer dynamicCurveTimer, EditScheduleCallback callback) {
        logger.logWarning("adding wakeup light");
        new AddEditDynamicCurveHandler(callback, dynamicCurveTimer);
    }

    /**
     * Only the builder and the settings callback reach PerformSoftOnOff.
     */
    @Override
    public void configureSoftOnOff(ConfigSoftOnOffCloudBuilder softOnOffBuilder, AbstractDevice.DeviceSettingUpdateCallback callback,
                                   UpdateDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback, int flag) {
        new PerformSoftOnOff(softOnOffBuilder, callback);
    }

    /**
     * Sends the map from gateway.createCurrentSystemConfigParams to the gateway's device id.
     */
    @Override
    public void updateGateway(Gateway gateway, UpdateDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback) {
        getDeviceMgmt().updateDevice(gateway.getDeviceId(), gateway.createCurrentSystemConfigParams(), successCallback, errorCallback);
    }

    /**
     * Turns an updateDevice success into DeviceSettingUpdateCallback.onSuccess, doing nothing when
     * the wrapped callback is null.
     */
    private class DevicePairingCallback implements UpdateDeviceSuccessCallback {

        private AbstractDevice.DeviceSettingUpdateCallback callback;

        public DevicePairingCallback(AbstractDevice.DeviceSettingUpdateCallback callback) {

            this.callback = callback;
        }

        @Override
        public void onResponse(ReturnCodeResponse response) {
            if (null != callback) {
                callback.onSuccess();
            }
        }
    }

    /**
     * Deletes a group in two phases, each request sent only after the previous one succeeds. The
     * first phase removes each scene with updateSceneAlt; the second drops each light from the
     * group with a member update. Then the group is removed from Devices and the caller gets a
     * ReturnCodeResponse with code 0. Any error goes straight to the caller and stops the chain.
     */
    private class RemoveGroup implements WellevelErrorCallback, UpdateDeviceSuccessCallback {

        private WellevelErrorCallback errorCallback;
        private UpdateDeviceSuccessCallback successCallback;
        private Group group;

        /**
         * sceneCount and lightCount are snapshots taken in the constructor. sceneIndex and
         * lightIndex count the requests already sent, and each is raised before its request goes
         * out.
         */
        private int sceneCount;
        private int sceneIndex = 0;
        private int lightCount;
        private int lightIndex = 0;
        /**
         * Tells onResponse which phase a success belongs to; it is false while scenes are being
         * removed.
         */
        private boolean removingLights;

        public RemoveGroup(UpdateDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback, Group group) {
            this.successCallback = successCallback;
            this.errorCallback = errorCallback;
            this.group = group;
            lightCount = group.getLights().size();
            sceneCount = group.getScenes().size();
            // With no scenes the constructor skips straight to the light phase.
            if (sceneCount > 0) {
                removeNextScene();
            } else {
                removingLights = true;
                removeNextLight();
            }
        }

        @Override
        public void onResponse(ReturnCodeResponse returnCodeResponse) {
            if (!removingLights) {
                // removeNextScene reads, rather than removes, the head of the list, so the scene
                // just deleted is still at index 0 and is taken out here only after the server
                // confirms.
                Scene scene = group.getScenes().remove(0);
                Devices.getInstance().removeScene(scene.getUniqueId());
                // Example with two scenes: the first send raises sceneIndex to 1, and 1 < 2 sends
                // the second. After that response 2 < 2 is false, so the light phase begins.
                if (sceneIndex < sceneCount) {
                    removeNextScene();
                } else {
                    removingLights = true;
                    removeNextLight();
                }
                return;
            }

            // As with scenes, the confirmed light is the head of the list. It is removed and its
            // group bit is cleared through AbstractDevice.updateLightBit.
            Light light = group.getLights().remove(0);
            AbstractDevice.updateLightBit(light, group.getNodeId(), false);
            // Example with lightCount 2: sends raise lightIndex to 1 and then 2, and after the
            // second response 2 < 2 is false, so the group is removed and the caller is told.
            if (lightIndex < lightCount) {
                removeNextLight();
            } else {
                Devices.getInstance().removeGroup(group.getUniqueId());
                successCallback.onResponse(new ReturnCodeResponse(0));
            }
        }

        @Override
        public void onResponse(WellevelError wellevelError) {
            errorCallback.onResponse(wellevelError);
        }

        /**
         * With an empty light list, as when the group had no lights, lightIndex becomes 1 and the
         * group is removed and reported at once without a request.
         */
        private void removeNextLight() {
            lightIndex++;
            if (group.getLights().size() > 0) {
                HashMap<String, String> action = Group.buildMemberParams(group.getLights().get(0), false, group.getIdentifier());
                getDeviceMgmt().updateDevice(group.getDeviceId(), action, this, this);
            } else {
                Devices.getInstance().removeGroup(group.getUniqueId());
                successCallback.onResponse(new ReturnCodeResponse(0));
            }
        }

        /**
         * Reads the head scene without removing it; onResponse removes it after success.
         */
        private void removeNextScene() {
            sceneIndex++;
            Scene scene = group.getScenes().get(0);
            updateSceneAlt(scene, this, this);
        }
    }

    /**
     * Removes a group with the delete action from group.getDeleteAction. Scenes are deleted one by
     * one first only when GROUP_DELETE_WITH_SINGLE_CMD is unavailable. The final delete response
     * lands in this class's onResponse, which removes the group locally and reports code 0.
     */
    private class RemoveGroupWithSingleCmd implements WellevelErrorCallback, UpdateDeviceSuccessCallback {

        private WellevelErrorCallback errorCallback;
        private UpdateDeviceSuccessCallback successCallback;
        private Group group;

        private Scene currentScene;
        private List<Scene> scenes;
        private boolean hasScenes;

        public RemoveGroupWithSingleCmd(UpdateDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback, Group group) {
            this.successCallback = successCallback;
            this.errorCallback = errorCallback;
            this.group = group;

            // A null scene list is replaced by an empty one, so hasScenes ends up false for both
            // null and empty.
            this.scenes = group.getScenes();
            hasScenes = true;
            if (scenes == null) {
                scenes = new ArrayList<>();
            }
            if (scenes.isEmpty()) {
                hasScenes = false;
            }
        }

        /**
         * When GROUP_DELETE_WITH_SINGLE_CMD is available the group is deleted at once and its
         * scenes are not sent individually.
         */
        public void start() {
            if (isSingleCmdEnabled()) {
                sendSingleCmdRemoval();
                return;
            }
            removeGroupOrNextScene();
        }

        /**
         * Alternates with removeNextScene: each scene's success calls back in here until hasScenes
         * turns false, and then the group delete goes out.
         */
        private void removeGroupOrNextScene() {
            if (!hasScenes) {
                sendSingleCmdRemoval();
            } else {
                removeNextScene();
            }
        }

        private boolean isSingleCmdEnabled() {
            return VersionRanger.isFeatureAvailable(FeatureType.GROUP_DELETE_WITH_SINGLE_CMD);
        }

        private void sendSingleCmdRemoval() {
            HashMap<String, String> action = group.getDeleteAction(group.getIdentifier());
            getDeviceMgmt().updateDevice(group.getDeviceId(), action, this, this);
        }

        private void removeNextScene() {
            // Hit after the last scene response: hasScenes is cleared, so the next
            // removeGroupOrNextScene sends the group delete.
            if (scenes.isEmpty()) {
                // remove group
                hasScenes = false;
                removeGroupOrNextScene();
                return;
            }
            // The scene is taken off the list before its request is sent. The field keeps it so
            // the inline success callback can remove the matching scene from Devices.
            currentScene = scenes.remove(0);
            // Scene successes go to this inline callback and not to the outer onResponse, which
            // would end the job as a group delete. Errors go to this object and on to the caller.
            updateSceneAlt(currentScene, new UpdateDeviceSuccessCallback() {
                @Override
                public void onResponse(ReturnCodeResponse returnCodeResponse) {
                    Devices.getInstance().removeScene(currentScene.getUniqueId());
                    removeGroupOrNextScene();
                }
            }, this);
        }

        @Override
        public void onResponse(WellevelError wellevelError) {
            errorCallback.onResponse(wellevelError);
        }

        /**
         * Reached only by the group delete request, since scene deletes use the inline callback
         * above.
         */
        @Override
        public void onResponse(ReturnCodeResponse returnCodeResponse) {
            Devices.getInstance().removeGroup(group.getUniqueId());
            successCallback.onResponse(new ReturnCodeResponse(0));
        }

    }

    /**
     * Creates a scene for a group as a chain of updateDevice calls driven by step, each follow-up
     * sent 4000 ms after the previous success through the main-looper handler. Errors from any
     * step go straight to the caller's errorCallback.
     */
    public class SaveNewScene implements WellevelErrorCallback, UpdateDeviceSuccessCallback {

        private UpdateDeviceSuccessCallback successCallback;
        private WellevelErrorCallback errorCallback;
        private Group group;
        private String sceneKey;
        private String sceneName;

        /**
         * Progress counter that createScene presets and onResponse raises by one on each success.
         * The value after raising selects the next request.
         */
        private int step;

        public SaveNewScene(UpdateDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback, Group group, String sceneName, String sceneKey) {
            this.successCallback = successCallback;
            this.errorCallback = errorCallback;
            this.group = group;
            this.sceneKey = sceneKey;
            this.sceneName = sceneName;
        }

        /**
         * Example: without SCENE_CREATE_WITH_SINGLE_CMD, step starts at 0 and the responses raise
         * it to 1 (rename), 2 (save) and 3 (fetch config). With it, step starts at 2, so the first
         * response jumps to 3 and the rename and save steps are skipped.
         */
        private void createScene() {
            // new group scene
            HashMap<String, String> params = null;
            if (VersionRanger.isFeatureAvailable(FeatureType.SCENE_CREATE_WITH_SINGLE_CMD)) {
                step = 2;
                params = group.getAddToSceneWithIdAction(sceneKey, sceneName);
            } else {
                step = 0;
                params = group.getAddToSceneAction(sceneKey);
            }
            // Errors go directly to the caller's errorCallback, bypassing this object's logging
            // onResponse.
            getDeviceMgmt().updateDevice(group.getDeviceId(), params, this, errorCallback);
        }

        @Override
        public void onResponse(ReturnCodeResponse returnCodeResponse) {
            step++;
            switch (step) {
                case 1: {
                    // rename scene
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Overwrites the sceneName field with the name built by
                            // Scene.buildGroupNameParams before the rename request uses it.
                            sceneName = Scene.buildGroupNameParams(sceneName, sceneKey);
                            HashMap<String, String> params = group.getRenameSceneAction(sceneName, sceneKey);
                            getDeviceMgmt().updateDevice(group.getDeviceId(), params, SaveNewScene.this, errorCallback);
                        }
                    }, 4000);
                    break;
                }
                case 2: {
                    // save scene
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            HashMap<String, String> params = group.getSaveSceneAction(sceneKey);
                            getDeviceMgmt().updateDevice(group.getDeviceId(), params, SaveNewScene.this, errorCallback);
                        }
                    }, 4000);
                    break;
                }
                case 3: {
                    // finally retrieve scene config
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            HashMap<String, String> configureParams = group.getSceneConfig(sceneKey, false);
                            // The caller's successCallback is attached here, so the config
                            // response goes to the caller and step is not raised again.
                            getDeviceMgmt().updateDevice(group.getDeviceId(), configureParams, successCallback, errorCallback);
                        }
                    }, 4000);
                    break;
                }
            }
        }

        /**
         * Never reached by requests sent in this class, because each one passes errorCallback
         * directly as its error handler.
         */
        @Override
        public void onResponse(WellevelError wellevelError) {
            logger.logError(wellevelError);
            errorCallback.onResponse(wellevelError);
        }
    }

    /**
     * Saves every device type whose name matches Config's gateway name, ignoring case, in list
     * order, then marks the cloud as reachable and reports success. Success is reported even when
     * the response is null.
     */
    class FetchDeviceTypesSuccessCallback implements GetDeviceTypesSuccessCallback {

        private final FetchDeviceTypesCallback callback;

        FetchDeviceTypesSuccessCallback(FetchDeviceTypesCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onResponse(GetDeviceTypesResponse response) {

            if (response != null) {
                for (DeviceTypesInfo type : response.getDeviceTypesInfoList()) {
                    if (type.getName().equalsIgnoreCase(Config.getInstance().getGatewayName())) {
                        CloudDeviceData.getInstance().updateTypeInfo(type);
                    }
                }
            }

            InternetConnectionChecker.onCloudResult(true);
            callback.onSuccess();
        }
    }

    /**
     * Marks the cloud as reachable on any response. It rebuilds the devices only when no state
     * change is pending and Scene is not busy; otherwise the response is dropped and the callback
     * is not invoked.
     */
    private class LightifyFetchUserLightBulbsCallback implements GetDevicesDetailSuccessCallback {

        private FetchLightBulbsCallback callback;
        private long requestTime;

        LightifyFetchUserLightBulbsCallback(FetchLightBulbsCallback callback, long requestTime) {
            this.callback = callback;
            this.requestTime = requestTime;
        }

        @Override
        public void onResponse(final GetDevicesDetailResponse response) {
            InternetConnectionChecker.onCloudResult(true);
            if (!AbstractDevice.isStateChanging() && !Scene.isBusy()) {
                logger.logWarning("getDevicesDetails: refreshing user devices.");
                new CreateUserDevices(
                        new RefresheCompletionListener(callback),
                        response).start();
            }
        }
    }

    /**
     * Turns the outcome of a CreateUserDevices rebuild into calls on the main looper.
     */
    private class RefresheCompletionListener implements OnDevicesRefreshCompletedListener {

        private FetchLightBulbsCallback callback;

        RefresheCompletionListener(FetchLightBulbsCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onRefreshCompleted() {
            logger.logWarning("getDevicesDetails: devices refreshed successfully.");

            // Both runnables go to the same main-looper handler and run in posting order, so
            // restoreSession runs before the gateway upgrade dialog is shown or dismissed.
            Handler handler = new Handler(Looper.getMainLooper());
            if (null != callback) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        logger.logVerbose("LightifyFetchUserLightBulbsCallback: calling success callback for cloud call");
                        callback.restoreSession();
                    }
                });
            }

            // Shows the gateway upgrade progress dialog while an OTA1 upgrade is in progress and
            // dismisses it otherwise. Any exception is reported rather than thrown, so it cannot
            // reach the main looper.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        Gateway gateway = Devices.getInstance().getGateway();
                        if (gateway != null) {
                            if (gateway.isOta1UpgradeInProgress()) {
                                DialogFactory.showGatewayUpdateProgress("Gateway upgrade progress", MainApplication.getAppContext(), gateway);
                            } else {
                                DialogFactory.dismissGatewayUpdateProgress();
                            }
                        }
                    } catch (Exception ex) {
                        logger.reportError(ex, true);
                    }
                }
            });
        }

        /**
         * Failure is posted to the main looper, and a null callback drops it.
         */
        @Override
        public void onRefreshFailed(final WellevelError error) {
            logger.logWarning("getDevicesDetails: devices could not be refreshed.");
            if (null != callback) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(error);
                    }
                });
            }
        }
    }

    /**
     * Handles the getDeviceUpdatesSince response and then acts as the listener for the
     * UpdateUserDevices rebuild. A success leads to restoreSession; a server or refresh failure
     * leads to callback.onError.
     */
    private class FetchLightBulbsUpdatedSinceCallback implements WellevelErrorCallback, GetDeviceSuccessCallback, OnDevicesRefreshCompletedListener {

        private FetchLightBulbsCallback callback;

        FetchLightBulbsUpdatedSinceCallback(FetchLightBulbsCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onRefreshCompleted() {
            logger.logWarning("getDeviceUpdatesSince::  devices refreshed successfully.");
            if (null != callback) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        InternetConnectionChecker.onCloudResult(true);
                        callback.restoreSession();
                    }
                });
            }
        }

        @Override
        public void onResponse(GetDeviceResponse response) {
            InternetConnectionChecker.onCloudResult(true);
            ArrayList deviceInfoList = response.getDeviceDetailInfoList();
            logger.logWarning("deviceInfoList : " + deviceInfoList.toString());
            // A response from any data source other than WELLEVEL_CLOUD is turned into a
            // WellevelError with code 5001 and handed to this object's own error handler.
            if (response.getApiDataSource() == APIDataSource.WELLEVEL_CLOUD) {
                logger.logWarning("getDeviceUpdatesSince::  isUserSessionValid: " + LightifyFactory.getSessionManager().isSessionValid() + ", isStateChanging: " + AbstractDevice.isStateChanging() + ", isSceneEdited: " + Scene.isBusy());
                // An update is applied only with a valid session, no state change pending and
                // Scene not busy. Otherwise nothing is rebuilt and the callback hears nothing.
                if (LightifyFactory.getSessionManager().isSessionValid() && !AbstractDevice.isStateChanging() && !Scene.isBusy()) {
                    logger.logWarning("getDeviceUpdatesSince::  refreshing user devices.");
                    new UpdateUserDevices(this, response).start();
                }
            } else {
                onResponse(new WellevelError(5001, ""));
            }
        }

        /**
         * Calls onError on the thread that delivered the error, without posting to the main looper
         * as onRefreshFailed does.
         */
        @Override
        public void onResponse(WellevelError wellevelError) {
            if (null != callback) {
                callback.onError(wellevelError);
            }
        }

        @Override
        public void onRefreshFailed(final WellevelError error) {
            logger.logWarning("getDeviceUpdatesSince::  devices could not be refreshed.");
            if (null != callback) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(error);
                    }
                });
            }
        }
    }

}

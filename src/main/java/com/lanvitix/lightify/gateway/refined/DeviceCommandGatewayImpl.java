/*
 * Implements IDeviceCommand for talking to the gateway directly, without the cloud. Only the fetch
 * methods and updateLightPower send commands through GatewayCommandFactory; nearly every other
 * operation at once reports WellevelError 5001 with the error_internet_not_avail string, and none
 * of those stubs calls a success callback. A full fetch chains three STATUS commands (13, then 14,
 * then 31): each callback starts the next step on success, and the last one merges the results
 * into Devices and calls restoreSession on the main thread. One shared instance holds the only
 * state, a timestamp that throttles full fetches.
 */
package com.lanvitix.lightify.gateway.refined;

import android.app.Activity;
import android.content.Context;

import com.wellevel.appengine.callback.WellevelErrorCallback;
import com.wellevel.appengine.device.callback.GetDevicesDetailSuccessCallback;
import com.wellevel.appengine.device.callback.UpdateDeviceSuccessCallback;
import com.wellevel.appengine.exception.WellevelError;
import com.wellevel.appengine.utils.CommonUtils;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.gateway.command.ICommand;
import com.lanvitix.lightify.gateway.command.impl.GatewayCommandFactory;
import com.lanvitix.lightify.gateway.impl.ConfigOnOffGatewayCallback;
import com.lanvitix.lightify.gateway.response.impl.NetworkListNodesParser;
import com.lanvitix.lightify.gateway.response.impl.NetworkListNodesStatusParser;
import com.lanvitix.lightify.gateway.response.impl.NetworkListSceneParser;
import com.lanvitix.lightify.gateway.response.impl.NetworkListZonesParser;
import com.lanvitix.lightify.gateway.response.impl.NodeSetPhysicalDefaultParser;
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
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.DynamicCurveTimer;
import com.lanvitix.lightify.model.impl.Gateway;
import com.lanvitix.lightify.model.impl.Group;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.model.impl.Scene;
import com.lanvitix.lightify.model.impl.Schedule;
import com.lanvitix.lightify.module.features.softonoff.ConfigSoftOnOffCloudBuilder;
import com.lanvitix.lightify.module.logger.Logger;

import java.nio.ByteBuffer;

/**
 * Kept as one process-wide object through getInstance, so every caller shares the lastFetchTime
 * throttle; releaseInstance drops it and the next getInstance starts a new instance with the
 * throttle reset.
 */
class DeviceCommandGatewayImpl implements IDeviceCommand {

  //////////////////////////////////////////////////////////////////////////////////////////////////
  // Fields
  //////////////////////////////////////////////////////////////////////////////////////////////////

  private static DeviceCommandGatewayImpl instance = null;
  private Logger logger = new Logger(DeviceCommandGatewayImpl.class);
  /**
   * Time in milliseconds when fetchLightBulbs last started a full fetch, or 0 before any fetch.
   * The 5000 ms guard compares against it, and the start value of 0 lets the first fetch through.
   */
  private long lastFetchTime;

  //////////////////////////////////////////////////////////////////////////////////////////////////
  // Creation
  //////////////////////////////////////////////////////////////////////////////////////////////////

  private DeviceCommandGatewayImpl() {
    lastFetchTime = 0;
  }

  /**
   * Synchronized on the class so that two threads calling at once cannot each build their own
   * instance and split the throttle state.
   */
  public synchronized static IDeviceCommand getInstance() {
    if (instance == null) {
      instance = new DeviceCommandGatewayImpl();
    }

    return instance;
  }

  /**
   * The next getInstance call builds a new object with lastFetchTime back at 0. Code holding the
   * old reference keeps using it.
   */
  public synchronized static void releaseInstance() {
    if (instance != null)
      instance = null;
  }

  //////////////////////////////////////////////////////////////////////////////////////////////////
  // Fetching
  //////////////////////////////////////////////////////////////////////////////////////////////////

  @Override
  public void fetchLightBulbs(final FetchLightBulbsCallback callback) {
    // A blocked gateway ends the call silently: the callback gets neither restoreSession nor
    // onError.
    if (isLocalCommandBlocked())
      return;

    // guard before fetch all command
    if (System.currentTimeMillis() - lastFetchTime < 5000)
      return;

    // Set before the command is sent, so the 5 s window runs from the start of the request. A
    // fetch that fails still blocks a retry for the rest of the window.
    lastFetchTime = System.currentTimeMillis();

    // This id is handed to every parser in the node, zone and scene chain and to the final
    // Devices.addGatewayForThread call, so all three responses are collected under the same key.
    long threadId = Thread.currentThread().getId();
    logger.logInfo("DeviceCmdGatewayImpl: full fetch... thread.id:" + threadId);

    // Command 13 starts the chain. FetchAllCallback moves on to zones, and from there to scenes,
    // only when each status byte reports success.
    ICommand command = GatewayCommandFactory.getInstance().createCommand(13);
    command.setType(ICommand.CommandType.STATUS);
    command.execute(new FetchAllCallback(threadId, callback));
  }

  /**
   * Returns true only when a gateway exists and its status is 0 or below, an OTA1 upgrade is in
   * progress, or an update is required. For example, status 0 blocks, while a positive status with
   * no OTA or update flag allows commands. With no gateway at all the method returns false, so
   * commands are still sent.
   */
  private boolean isLocalCommandBlocked() {
    Gateway gw = Devices.getInstance().getGateway();

    if (gw != null && (gw.getStatus() <= 0 || gw.isOta1UpgradeInProgress() || gw.isUpdateRequired())) {
      logger.logWarning("cannot do LOCAL commands unless gateway id is available and gateway OTA is not in progress");
      return true;
    }

    return false;
  }

  /**
   * Has an empty body: the callback is never called and no command is sent.
   */
  @Override
  public void fetchLightBulbsSince(FetchLightBulbsCallback callback, long since) {
    // not supported
  }

  /**
   * Sends only command 13 and merges light states. It skips the zone and scene steps and ignores
   * the 5 s throttle, so it can run during the window that blocks fetchLightBulbs.
   */
  @Override
  public void fetchLightBulbsOnce(final FetchLightBulbsCallback callback) {
    if (isLocalCommandBlocked())
      return;

    logger.logInfo("DeviceCmdGatewayImpl: (local reporting) fetch only status...");

    // Final so that the anonymous response handler can capture it for both the parser and the
    // merge.
    final long threadId = Thread.currentThread().getId();
    ICommand command = GatewayCommandFactory.getInstance().createCommand(13);
    command.setType(ICommand.CommandType.STATUS);
    command.execute(new ICommandResponse() {
      @Override
      public Object parse(ByteBuffer payload) {
        return new NetworkListNodesStatusParser(payload, threadId);
      }

      @Override
      public void handleResponse(Object obj) {
        final NetworkListNodesStatusParser statusParser = (NetworkListNodesStatusParser) obj;
        // A parsed payload whose status byte is not successful ends in error 4369. Transport
        // failures arrive through onResponse instead and become 4370.
        if (statusParser.getStatusByte().isSuccess()) {
          // merge lights with device model
          synchronized (DeviceCommandGatewayImpl.class) {
            // Merges the states that the parser stored for this thread id; restoreSession is
            // posted only after the merge has finished.
            Devices.mergeLightStates(threadId);
            CommonUtils.runOnMainThread(new Runnable() {
              @Override
              public void run() {
                callback.restoreSession();
              }
            });
          }
        } else {
          logger.logInfo("DCGI: FetchNodesCallbackManager: error during parsing.");
          CommonUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
              String message = MainApplication.getInstance().getString(R.string.error_gateway_command);
              callback.onError(new WellevelError(4369, message));
            }
          });
        }
      }

      @Override
      public void onResponse(final WellevelError wellevelError) {

        // Logs the handler's class name; the message of the transport error reaches the caller
        // only through the 4370 error.
        logger.logInfo("DCGI: Error during fetch: " + this.getClass().toString());
        CommonUtils.runOnMainThread(new Runnable() {
          @Override
          public void run() {
            // Only this error path drops the shared instance, so the next getInstance starts over
            // with lastFetchTime at 0. The errors of the full-fetch chain leave the instance in
            // place.
            releaseInstance();
            callback.onError(new WellevelError(4370, wellevelError.getMessage()));
          }
        });
      }
    });
  }

  /**
   * Has an empty body: neither successCallback nor errorCallback is ever called.
   */
  @Override
  public void fetchDeviceDetails(GetDevicesDetailSuccessCallback successCallback, WellevelErrorCallback errorCallback) {}

  @Override
  public void fetchDeviceTypes(FetchDeviceTypesCallback callback) {
    // Only logs; the callback is never called.
    logger.logInfo("DeviceCmdGatewayImpl: not supported in local mode");
  }

  /**
   * The same gate is checked again inside fetchLightBulbs, which also applies the 5 s throttle, so
   * a repeat within 5 s of the last full fetch is dropped without calling the callback.
   */
  @Override
  public void fetchLightBulbsAgain(FetchLightBulbsCallback callback) {
    if (isLocalCommandBlocked())
      return;

    fetchLightBulbs(callback);
  }

  /**
   * Second step of the full fetch, started only from FetchAllCallback. The gate is checked again
   * here, so a gateway that starts an OTA mid-chain stops the chain without any callback being
   * called.
   */
  private void fetchAllZones(final FetchLightBulbsCallback callback, final long threadId) {
    if (isLocalCommandBlocked())
      return;

    logger.logWarning("fetch all zones, thread.id: " + threadId);
    ICommand command = GatewayCommandFactory.getInstance().createCommand(14);
    command.setType(ICommand.CommandType.STATUS);
    command.execute(new FetchZoneListCallback(threadId, callback));
  }

  /**
   * Third step, command 31, started only from FetchZoneListCallback. Its handler performs the
   * merge that ends the chain.
   */
  private void fetchAllScenes(final FetchLightBulbsCallback callback, final long threadId) {
    if (isLocalCommandBlocked())
      return;

    ICommand command = GatewayCommandFactory.getInstance().createCommand(31);
    command.setType(ICommand.CommandType.STATUS);
    command.execute(new NetworkListSceneResponseCallback(threadId, callback));
  }

  //////////////////////////////////////////////////////////////////////////////////////////////////
  // Gateway
  //////////////////////////////////////////////////////////////////////////////////////////////////

  @Override
  public void addGateway(String serialNumber, String activationCode, AddGatewayCallback callback) {
    // Reports 5001 at once without sending anything; a null callback is tolerated and nothing
    // happens.
    if (callback != null) {
      callback.onError(new WellevelError(5001, MainApplication.getInstance().getString(R.string.error_internet_not_avail)));
    }
  }

  @Override
  public void removeGatewayByCode(int gatewayCode, RemoveGatewayCallback callback) {
    if (callback != null) {
      callback.onError(new WellevelError(5001, MainApplication.getInstance().getString(R.string.error_internet_not_avail)));
    }
  }

  @Override
  public void removeGatewayByType(int errorType, RemoveGatewayCallback callback) {
    if (callback != null) {
      callback.onError(new WellevelError(5001, MainApplication.getInstance().getString(R.string.error_internet_not_avail)));
    }
  }

  @Override
  public void updateGateway(Gateway appGateway, UpdateDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback) {
    if (errorCallback != null) {
      errorCallback.onResponse(new WellevelError(5001, MainApplication.getInstance().getString(R.string.error_internet_not_avail)));
    }
  }

  @Override
  public void updateGatewayByType(int type, Gateway appGateway, UpdateDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback) {
    if (errorCallback != null) {
      errorCallback.onResponse(new WellevelError(5001, MainApplication.getInstance().getString(R.string.error_internet_not_avail)));
    }
  }

  @Override
  public void updateGatewayPower(boolean onOff, final com.lanvitix.lightify.model.impl.Gateway gateway, UpdateDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback) {
    if (errorCallback != null) {
      errorCallback.onResponse(new WellevelError(5001, MainApplication.getInstance().getString(R.string.error_internet_not_avail)));
    }
  }

  @Override
  public void updateGatewayPowerAlt(boolean onOff, Gateway appGateway, UpdateDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback) {
    if (errorCallback != null) {
      errorCallback.onResponse(new WellevelError(5001, MainApplication.getInstance().getString(R.string.error_internet_not_avail)));
    }
  }

  @Override
  public void updateGatewayFlag(Boolean flag, Gateway appGateway, UpdateDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback) {
    if (errorCallback != null) {
      errorCallback.onResponse(new WellevelError(5001, MainApplication.getInstance().getString(R.string.error_internet_not_avail)));
    }
  }

  @Override
  public void editDynamicCurveTimer(DynamicCurveTimer appTimer, EditScheduleCallback callback) {
    if (callback != null) {
      callback.onError(new WellevelError(5001, MainApplication.getInstance().getString(R.string.error_internet_not_avail)));
    }
  }

  //////////////////////////////////////////////////////////////////////////////////////////////////
  // Light
  //////////////////////////////////////////////////////////////////////////////////////////////////

  @Override
  public void updateLight(Light light, UpdateDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback) {
    if (errorCallback != null) {
      errorCallback.onResponse(new WellevelError(5001, MainApplication.getInstance().getString(R.string.error_internet_not_avail)));
    }
  }

  @Override
  public void updateLightWithName(Light prototype, String jsonString, UpdateDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback) {
    if (errorCallback != null) {
      errorCallback.onResponse(new WellevelError(5001, MainApplication.getInstance().getString(R.string.error_internet_not_avail)));
    }
  }

  @Override
  public void updateLightPower(Light app, boolean onOff, final UpdateDeviceSuccessCallback successCallback
          , final WellevelErrorCallback errorCallback) {
    // Command 15 carries the light's address and the on/off flag. MUST is used here, while every
    // fetch command is STATUS.
    ICommand command = GatewayCommandFactory.getInstance().create(15, app.getAddress(), onOff);
    command.setType(ICommand.CommandType.MUST);
    command.execute(new ICommandResponse() {
      @Override
      public Object parse(ByteBuffer payload) {
        return new NodeSetPhysicalDefaultParser(payload);
      }

      @Override
      public void handleResponse(Object obj) {
        final NodeSetPhysicalDefaultParser parser = (NodeSetPhysicalDefaultParser) obj;
        successCallback.onResponse(parser.toReturnCodeResponse());
      }

      @Override
      public void onResponse(WellevelError wellevelError) {
        // Passes the transport error on unchanged, with no remapping to 4370.
        errorCallback.onResponse(wellevelError);
      }
    });
  }

  @Override
  public void sendTimedUpdate(int eventType, long eventTime, String userMacAddress, UpdateDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback) {
    logger.logInfo("DeviceCmdGatewayImpl: remove node to zone command issued.");

    if (errorCallback != null) {
      errorCallback.onResponse(new WellevelError(5001, MainApplication.getInstance().getString(R.string.error_internet_not_avail)));
    }
  }

  @Override
  public void sendTimedUpdateWithValue(int eventType, long eventTime, String userMacAddress, String deviceId, UpdateDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback) {
    logger.logInfo("DeviceCmdGatewayImpl: add node to zone command issued.");

    if (errorCallback != null) {
      errorCallback.onResponse(new WellevelError(5001, MainApplication.getInstance().getString(R.string.error_internet_not_avail)));
    }
  }

  //////////////////////////////////////////////////////////////////////////////////////////////////
  // Device
  //////////////////////////////////////////////////////////////////////////////////////////////////

  @Override
  public void updateSettingByCode(int deviceCode, AbstractDevice.DeviceSettingUpdateCallback callback) {
    if (callback != null) {
      callback.onError(new WellevelError(5001, MainApplication.getInstance().getString(R.string.error_internet_not_avail)));
    }
  }

  @Override
  public void updateSettingByType(int deviceType, AbstractDevice.DeviceSettingUpdateCallback callback) {
    if (callback != null) {
      callback.onError(new WellevelError(5001, MainApplication.getInstance().getString(R.string.error_internet_not_avail)));
    }
  }

  @Override
  public void cancelLightsOta(int versionUpdateMethod, String forceUpdate, CancelLightsOTACallback callback) {
    if (callback != null) {
      callback.onError(new WellevelError(5001, MainApplication.getInstance().getString(R.string.error_internet_not_avail)));
    }
  }

  //////////////////////////////////////////////////////////////////////////////////////////////////
  // Group
  //////////////////////////////////////////////////////////////////////////////////////////////////

  @Override
  public void updateGroup(Group appGroup, UpdateDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback) {
    if (errorCallback != null) {
      errorCallback.onResponse(new WellevelError(5001, MainApplication.getInstance().getString(R.string.error_internet_not_avail)));
    }
  }

  @Override
  public void updateGroupWithName(Group prototype, String jsonString, UpdateDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback) {
    if (errorCallback != null) {
      errorCallback.onResponse(new WellevelError(5001, MainApplication.getInstance().getString(R.string.error_internet_not_avail)));
    }
  }

  @Override
  public void updateGroupWithTwoValues(Group prototype, String value1, String value2, UpdateDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback) {
    if (errorCallback != null) {
      errorCallback.onResponse(new WellevelError(5001, MainApplication.getInstance().getString(R.string.error_internet_not_avail)));
    }
  }

  @Override
  public void sendUpdateByCode(int command, UpdateDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback) {
    if (errorCallback != null) {
      errorCallback.onResponse(new WellevelError(5001, MainApplication.getInstance().getString(R.string.error_internet_not_avail)));
    }
  }



  //////////////////////////////////////////////////////////////////////////////////////////////////
  // Scene
  //////////////////////////////////////////////////////////////////////////////////////////////////

  @Override
  public void updateScene(Scene appScene, UpdateDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback) {
    if (errorCallback != null) {
      errorCallback.onResponse(new WellevelError(5001, MainApplication.getInstance().getString(R.string.error_internet_not_avail)));
    }
  }

  @Override
  public void updateSceneAlt(Scene appScene, UpdateDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback) {
    if (errorCallback != null) {
      errorCallback.onResponse(new WellevelError(5001, MainApplication.getInstance().getString(R.string.error_internet_not_avail)));
    }
  }

  //////////////////////////////////////////////////////////////////////////////////////////////////
  // Schedule
  //////////////////////////////////////////////////////////////////////////////////////////////////

  @Override
  public void removeAllGroupsScenesSchedules(final Context context, RemoveAllGroupsScenesSchedulesCallback uiCallback) {
    if (uiCallback != null) {
      uiCallback.onError(new WellevelError(5001, MainApplication.getInstance().getString(R.string.error_internet_not_avail)));
    }
  }

  @Override
  public void removeAllScenes(RemoveAllScenesCallback uiCallback) {
    if (uiCallback != null) {
      uiCallback.onError(new WellevelError(5001, MainApplication.getInstance().getString(R.string.error_internet_not_avail)));
    }
  }

  @Override
  public void removeAllFavourites(RemoveAllFavouritesCallback uiCallback) {
    if (uiCallback != null) {
      uiCallback.onError(new WellevelError(5001, MainApplication.getInstance().getString(R.string.error_internet_not_avail)));
    }
  }

  @Override
  public void removeAllPreferences(RemoveAllPreferencesCallback uiCallback) {
    if (uiCallback != null) {
      uiCallback.onError(new WellevelError(5001, MainApplication.getInstance().getString(R.string.error_internet_not_avail)));
    }
  }

  @Override
  public void setScheduleEnabled(final boolean enabled, Schedule schedule, AbstractDevice.DeviceSettingUpdateCallback callback) {
    if (callback != null) {
      callback.onError(new WellevelError(5001, MainApplication.getInstance().getString(R.string.error_internet_not_avail)));
    }
  }

  @Override
  public void updateSchedule(Schedule prototype, AbstractDevice.DeviceSettingUpdateCallback callback) {
    if (callback != null) {
      callback.onError(new WellevelError(5001, MainApplication.getInstance().getString(R.string.error_internet_not_avail)));
    }
  }

  @Override
  public void editSchedule(Schedule appSchedule, EditScheduleCallback editScheduleCallback, Activity activity) {
    if (editScheduleCallback != null) {
      editScheduleCallback.onError(new WellevelError(5001, MainApplication.getInstance().getString(R.string.error_internet_not_avail)));
    }
  }

  @Override
  public void sendUpdateByKind(int kind, UpdateDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback) {
    if (errorCallback != null) {
      errorCallback.onResponse(new WellevelError(5001, MainApplication.getInstance().getString(R.string.error_internet_not_avail)));
    }
  }

  @Override
  public void sendUpdateByType(int type, UpdateDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback) {
    String message = MainApplication.getInstance().getString(R.string.error_fav_not_supported);
    errorCallback.onResponse(new WellevelError(4371, message));
  }

  @Override
  public void updateLightInGroup(String groupId, Light light, Group group, boolean authorization, String command, UpdateDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback) {
    if (errorCallback != null) {
      errorCallback.onResponse(new WellevelError(5001, MainApplication.getInstance().getString(R.string.error_internet_not_avail)));
    }
  }

  @Override
  public void sendUpdateWithTwoValues(int key, String value1, String value2, UpdateDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback) {
    if (errorCallback != null) {
      errorCallback.onResponse(new WellevelError(5001, MainApplication.getInstance().getString(R.string.error_internet_not_avail)));
    }
  }

  @Override
  public void sendUpdateWithValuesByCode(int key, String value1, String value2, UpdateDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback) {
    if (errorCallback != null) {
      errorCallback.onResponse(new WellevelError(5001, MainApplication.getInstance().getString(R.string.error_internet_not_avail)));
    }
  }

  //////////////////////////////////////////////////////////////////////////////////////////////////
  // Additional
  //////////////////////////////////////////////////////////////////////////////////////////////////

  @Override
  public void configureSoftOnOff(ConfigSoftOnOffCloudBuilder params, AbstractDevice.DeviceSettingUpdateCallback callback,
                                 UpdateDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback, int attemptNumber) {

    new ConfigOnOffGatewayCallback(params, callback, attemptNumber);
  }

  //////////////////////////////////////////////////////////////////////////////////////////////////
  // Callbacks
  //////////////////////////////////////////////////////////////////////////////////////////////////

  /**
   * Handles the node list response and continues with the zone list.
   */
  private class FetchAllCallback implements ICommandResponse {

    //////////////////////////////////////////////////////////////////////////////////////////////
    // Fields
    //////////////////////////////////////////////////////////////////////////////////////////////

    private final long threadId;
    /**
     * The caller's callback, passed unchanged down the chain so the final step can call
     * restoreSession on it.
     */
    private final FetchLightBulbsCallback callback;

    //////////////////////////////////////////////////////////////////////////////////////////////
    // Creation
    //////////////////////////////////////////////////////////////////////////////////////////////

    FetchAllCallback(final long threadId, final FetchLightBulbsCallback callback) {
      this.threadId = threadId;
      this.callback = callback;
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    // Parsing
    //////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public Object parse(ByteBuffer payload) {
      // Builds the node parser with the chain's thread id so that the later merge finds these
      // nodes.
      return new NetworkListNodesParser(payload, threadId);
    }

    @Override
    public void handleResponse(Object object) {
      NetworkListNodesParser nodesParser = (NetworkListNodesParser) object;
      if (nodesParser.getStatusByte().isSuccess()) {
        // On success the caller hears nothing yet; the chain continues with zones, and only the
        // scene step reports back.
        fetchAllZones(callback, threadId);
      } else {
        logger.logInfo("DeviceCommandGatewayImpl: FetchNodesCallbackManager: error during parsing.");
        CommonUtils.runOnMainThread(new Runnable() {
          @Override
          public void run() {
            String message = MainApplication.getInstance().getString(R.string.error_gateway_command);
            // The status-byte failure ends the chain here with 4369 on the main thread, and no
            // zone or scene command is sent.
            callback.onError(new WellevelError(4369, message));
          }
        });
      }
    }

    @Override
    public void onResponse(final WellevelError wellevelError) {
      // Logs the transport message, which is then wrapped in 4370 for the caller.
      logger.logInfo("DeviceCommandGatewayImpl: Error during fetch: " + wellevelError.getMessage());
      CommonUtils.runOnMainThread(new Runnable() {
        @Override
        public void run() {
          callback.onError(new WellevelError(4370, wellevelError.getMessage()));
        }
      });
    }
  }

  /**
   * Handles the zone list response and continues with the scene list.
   */
  private class FetchZoneListCallback implements ICommandResponse {

    //////////////////////////////////////////////////////////////////////////////////////////////
    // Fields
    //////////////////////////////////////////////////////////////////////////////////////////////

    private final long threadId;
    /**
     * Same callback object that FetchAllCallback held, handed on to the scene step.
     */
    private final FetchLightBulbsCallback callback;

    //////////////////////////////////////////////////////////////////////////////////////////////
    // Creation
    //////////////////////////////////////////////////////////////////////////////////////////////

    FetchZoneListCallback(final long threadId, final FetchLightBulbsCallback callback) {
      this.threadId = threadId;
      this.callback = callback;
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    // Parsing
    //////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Parsing gateway specific answer to something is more usable.
     */
    @Override
    public Object parse(ByteBuffer payload) {
      // Zone data is stored under the same thread id as the nodes from the first step.
      return new NetworkListZonesParser(payload, threadId);
    }

    @Override
    public void handleResponse(Object object) {
      NetworkListZonesParser zonesParser = (NetworkListZonesParser) object;
      if (zonesParser.getStatusByte().isSuccess()) {
        // Continues to scenes only when the zone status is successful.
        fetchAllScenes(callback, threadId);
      } else {
        logger.logInfo("DCGI: FetchZonesCallbackManager: error during parsing.");
        CommonUtils.runOnMainThread(new Runnable() {
          @Override
          public void run() {
            String message = MainApplication.getInstance().getString(R.string.error_gateway_command);
            // 4369 when the zone response parsed but reported failure.
            callback.onError(new WellevelError(4369, message));
          }
        });
      }
    }

    @Override
    public void onResponse(final WellevelError wellevelError) {
      logger.logInfo("DeviceCommandGatewayImpl: Error during fetch: " + wellevelError.getMessage());
      CommonUtils.runOnMainThread(new Runnable() {
        @Override
        public void run() {
          // Transport failure during the zone step, reported as 4370 with the original message.
          callback.onError(new WellevelError(4370, wellevelError.getMessage()));
        }
      });
    }
  }

  /**
   * Handles the scene list response and merges all fetched data.
   */
  class NetworkListSceneResponseCallback implements ICommandResponse {

    //////////////////////////////////////////////////////////////////////////////////////////////
    // Fields
    //////////////////////////////////////////////////////////////////////////////////////////////

    private long threadId;
    /**
     * The fields are not final here, unlike the other two chain callbacks; they are set only in
     * the constructor.
     */
    private FetchLightBulbsCallback callback;

    //////////////////////////////////////////////////////////////////////////////////////////////
    // Creation
    //////////////////////////////////////////////////////////////////////////////////////////////

    NetworkListSceneResponseCallback(final long threadId, final FetchLightBulbsCallback callback) {
      this.threadId = threadId;
      this.callback = callback;
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    // Parsing
    //////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public Object parse(ByteBuffer payload) {
      // Scene data joins the node and zone data already held under this thread id.
      return new NetworkListSceneParser(payload, threadId);
    }

    @Override
    public void handleResponse(Object data) {
      NetworkListSceneParser sceneParser = (NetworkListSceneParser) data;
      if (sceneParser.getStatusByte().isSuccess()) {
        // Shares the class lock with fetchLightBulbsOnce so that the full merge and a status-only
        // merge do not interleave.
        synchronized (DeviceCommandGatewayImpl.class) {
          logger.logWarning("merging all data, thread.id: " + threadId);
          // Merges everything collected under this thread id into Devices, with the flag set to
          // true. restoreSession is posted afterwards, so the UI never sees a half-merged state.
          Devices.addGatewayForThread(true, threadId);
          CommonUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
              // The only success signal of a full fetch; it reaches the caller after all three
              // steps have succeeded.
              callback.restoreSession();
            }
          });
        }
      } else {
        logger.logInfo("DCGI: FetchZonesCallbackManager: error during parsing.");
        CommonUtils.runOnMainThread(new Runnable() {
          @Override
          public void run() {
            String message = MainApplication.getInstance().getString(R.string.error_gateway_command);
            // A scene status failure discards the chain with 4369, even though nodes and zones
            // were parsed.
            callback.onError(new WellevelError(4369, message));
          }
        });
      }
    }

    @Override
    public void onResponse(final WellevelError wellevelError) {
      logger.logInfo("DeviceCommandGatewayImpl: Error during fetch: " + wellevelError.getMessage());
      CommonUtils.runOnMainThread(new Runnable() {
        @Override
        public void run() {
          // Transport failure at the last step, reported as 4370, like the earlier steps.
          callback.onError(new WellevelError(4370, wellevelError.getMessage()));
        }
      });
    }
  }
}

/*
 * Implements the device operations of IDeviceMgmt by sending named HTTP requests through
 * HttpRequestManagerFactory and turning each reply into a response object for the caller's success
 * callback. Most methods check the session's customer security token first and build a parameter
 * map. On a server reply they queue a database-sync Runnable on DatabaseProcessingQueue before
 * posting the result, usually through CommonUtils.runOnMainThread. When a request fails with error
 * code 2000, several methods answer from the local database instead, labelled SDK_CACHE.
 * getDevices and getDevicesDetails fan out one request per device and join the answers with a
 * semaphore and atomic counters. Attribute names of devices whose type passes isDeviceTypeNest go
 * through NestPathTransformer in both directions, and getEcoDeviceMaps and refreshEcosystemNames
 * fill the per-device map in CommonUtils that getStructuresNameByDeviceId reads.
 */
package com.wellevel.appengine.device.impl;

import android.text.TextUtils;
import android.util.SparseArray;

import com.wellevel.appengine.Wellevel;
import com.wellevel.appengine.WellevelResponse;
import com.wellevel.appengine.R;
import com.wellevel.appengine.account.response.ReturnCodeResponse;
import com.wellevel.appengine.callback.WellevelErrorCallback;
import com.wellevel.appengine.callback.WellevelResponseCallback;
import com.wellevel.appengine.cloud.CloudMgmt;
import com.wellevel.appengine.cloud.callback.IsCloudOlderThanVersionCallback;
import com.wellevel.appengine.constants.APICallerOrigin;
import com.wellevel.appengine.constants.APIDataSource;
import com.wellevel.appengine.database.DeviceAttributesInfo;
import com.wellevel.appengine.database.DeviceDataInfo;
import com.wellevel.appengine.database.DeviceTypeAttributesInfo;
import com.wellevel.appengine.database.DeviceTypesInfo;
import com.wellevel.appengine.database.DevicesDetailInfo;
import com.wellevel.appengine.database.DevicesInfo;
import com.wellevel.appengine.database.queue.DatabaseProcessingQueue;
import com.wellevel.appengine.database.queue.DatabaseProcessingQueueRunnable;
import com.wellevel.appengine.database.utils.DeviceAttributesDBUtils;
import com.wellevel.appengine.database.utils.DeviceDataDBUtils;
import com.wellevel.appengine.database.utils.DeviceTypeAttributesDBUtils;
import com.wellevel.appengine.database.utils.DeviceTypesDBUtils;
import com.wellevel.appengine.database.utils.DevicesDBUtils;
import com.wellevel.appengine.device.DeviceTS2Config;
import com.wellevel.appengine.device.IDeviceMgmt;
import com.wellevel.appengine.device.callback.AddDeviceSuccessCallback;
import com.wellevel.appengine.device.callback.GetDeviceAttributesListSuccessCallback;
import com.wellevel.appengine.device.callback.GetDevicePresenceInfoSuccessCallback;
import com.wellevel.appengine.device.callback.GetDeviceSuccessCallback;
import com.wellevel.appengine.device.callback.GetDeviceTS2SuccessCallback;
import com.wellevel.appengine.device.callback.GetDeviceTypesSuccessCallback;
import com.wellevel.appengine.device.callback.GetDevicesDetailSuccessCallback;
import com.wellevel.appengine.device.callback.GetDevicesSuccessCallback;
import com.wellevel.appengine.device.callback.GetEcoDeviceMapsSuccessCallback;
import com.wellevel.appengine.device.callback.RefreshEcoSystemNamesSuccessCallback;
import com.wellevel.appengine.device.callback.RemoveDeviceSuccessCallback;
import com.wellevel.appengine.device.callback.UpdateDeviceSuccessCallback;
import com.wellevel.appengine.device.impl.transformer.NestPathTransformer;
import com.wellevel.appengine.device.internal.AttributePathTransformerFactory;
import com.wellevel.appengine.device.response.AddDeviceResponse;
import com.wellevel.appengine.device.response.DeviceAttr;
import com.wellevel.appengine.device.response.DeviceAuthResponse;
import com.wellevel.appengine.device.response.DeviceDetailInfo;
import com.wellevel.appengine.device.response.DeviceInfo;
import com.wellevel.appengine.device.response.DeviceType;
import com.wellevel.appengine.device.response.GetDeviceAttrListInfoResponse;
import com.wellevel.appengine.device.response.GetDeviceAttrListResponse;
import com.wellevel.appengine.device.response.GetDeviceAttributesWithValuesResponse;
import com.wellevel.appengine.device.response.GetDeviceDecimatedTS2Response;
import com.wellevel.appengine.device.response.GetDeviceListResponse;
import com.wellevel.appengine.device.response.GetDevicePresenceInfoResponse;
import com.wellevel.appengine.device.response.GetDevicePresenceResponse;
import com.wellevel.appengine.device.response.GetDeviceResponse;
import com.wellevel.appengine.device.response.GetDeviceTS2Response;
import com.wellevel.appengine.device.response.GetDeviceTypeListResponse;
import com.wellevel.appengine.device.response.GetDeviceTypesResponse;
import com.wellevel.appengine.device.response.GetDevicesResponse;
import com.wellevel.appengine.device.response.GetEcoDeviceMapsResponse;
import com.wellevel.appengine.device.response.TimeSeries2;
import com.wellevel.appengine.exception.WellevelError;
import com.wellevel.appengine.http.HttpRequest;
import com.wellevel.appengine.http.HttpRequestManagerFactory;
import com.wellevel.appengine.http.MultiHttp;
import com.wellevel.appengine.http.impl.HttpResponseHandler;
import com.wellevel.appengine.utils.CommonUtils;
import com.wellevel.appengine.utils.Logger;
import com.wellevel.appengine.utils.MultiMap;
import com.wellevel.appengine.utils.SessionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Contains method(s) related to devices
 *
 */
public class DeviceMgmt extends AbstractDeviceMgmt implements IDeviceMgmt {
    /**
     * Represents the TAG for the class
     */
    private String TAG = DeviceMgmt.class.getSimpleName();

    /**
     * Gets the list of all devices registered to the user.
     *
     * @param successCallback A {@link GetDevicesSuccessCallback} to be invoked
     *                        upon success.
     * @param errorCallback   An {@link WellevelErrorCallback} to be
     *                        invoked if an error occurs.
     */
    @Override
    public void getDevices(final GetDevicesSuccessCallback successCallback, final WellevelErrorCallback errorCallback) {
        // Delegates with ACO_APP, which in the protected overload skips the cloud version check
        // and always runs the per-device presence step.
        getDevices(successCallback, errorCallback, APICallerOrigin.ACO_APP);
    }

    /**
     * Fetches the device list, keeps only devices whose type id is in the local device-type table,
     * and then, depending on origin and the cloud version, fetches each device's presence before
     * handing the map to sendResponseAndSyncDBForGetDevices. Without a customer token it fails at
     * once with 2003 and sends no request. Error code 2000 from the list request is answered from
     * the local devices table for the session's user id instead.
     */
    protected void getDevices(final GetDevicesSuccessCallback successCallback, final WellevelErrorCallback errorCallback, final APICallerOrigin origin) {
        final String customerSecurityToken = SessionUtils.getInstance().getString("customer_security_token", "");
        if (TextUtils.isEmpty(customerSecurityToken)) {
            errorCallback.onResponse(new WellevelError(2003, CommonUtils.getString(R.string.invalid_login_error)));
            return;
        }

        final HashMap<String, String> params = new HashMap<String, String>();
        params.put("secToken", customerSecurityToken);
        // The user id comes from the session with -1 as the default, so a missing id is sent as
        // the string "-1" rather than failing here.
        params.put("userId", String.valueOf(SessionUtils.getInstance().getInt("user_id", -1)));

        // Shared by all presence callbacks, which may run on different threads. Keys are device
        // ids, so a duplicate id in the server list keeps only its last entry.
        final ConcurrentHashMap<Integer, DevicesInfo> devicesInfoMap = new ConcurrentHashMap<Integer, DevicesInfo>();

        final WellevelResponseCallback responseCallback = new WellevelResponseCallback() {
            @Override
            public void onError(WellevelError wellevelError) {
                // Error 2000 is the only code that switches to the cache; every other code goes
                // unchanged to errorCallback.
                if (2000 == wellevelError.getErrorCode()) {
                    // The success callback receives whatever the local table holds for the user,
                    // possibly an empty list, labelled SDK_CACHE. It is invoked directly on the
                    // thread running onError, not posted.
                    ArrayList<DevicesInfo> devicesInfoList = DevicesDBUtils.getDevicesByUserId(SessionUtils.getInstance().getInt("user_id", -1));
                    GetDevicesResponse getDevicesResponse = new GetDevicesResponse(devicesInfoList, APIDataSource.SDK_CACHE);
                    successCallback.onResponse(getDevicesResponse);
                } else {
                    errorCallback.onResponse(wellevelError);
                }
            }

            @Override
            public void onData(WellevelResponse wellevelResponse) {
                GetDeviceListResponse response = (GetDeviceListResponse) wellevelResponse;
                // Device types come from the local database, so if getDeviceTypes has never stored
                // any types, no device matches below and the map stays empty.
                ArrayList<DeviceTypesInfo> deviceTypesInfoList = DeviceTypesDBUtils.getAllDeviceTypes();

                // Indexing the types by id turns the per-device lookup into one SparseArray get
                // instead of a scan of the type list.
                final SparseArray<DeviceTypesInfo> deviceTypesInfoSparseArray = new SparseArray<DeviceTypesInfo>();

                for (DeviceTypesInfo deviceTypesInfo : deviceTypesInfoList) {
                    deviceTypesInfoSparseArray.put(deviceTypesInfo.getId(), deviceTypesInfo);
                }

                for (DeviceInfo deviceInfo : response.getDevList()) {
                    DeviceTypesInfo deviceTypesInfo = deviceTypesInfoSparseArray.get(deviceInfo.getTypeId());
                    // Devices whose type id is unknown locally are dropped without an error. For
                    // example, a list with devices of type ids 3 and 9, when only type 3 is
                    // stored, yields a one-entry map.
                    if (null != deviceTypesInfo) {
                        DevicesInfo devicesInfo = new DevicesInfo(Integer.valueOf(deviceInfo.getDevId()),
                                SessionUtils.getInstance().getInt("user_id", -1),
                                deviceTypesInfo.getName(),
                                deviceInfo.getDevName()
                        );
                        devicesInfoMap.put(deviceInfo.getDevId(), devicesInfo);
                    }
                }

                // The list starts labelled WELLEVEL_CLOUD. If any single presence answer came from
                // SDK_CACHE, the whole aggregated response becomes SDK_CACHE.
                final AtomicInteger atomicAPIDataSource = new AtomicInteger(APIDataSource.WELLEVEL_CLOUD.getValue());
                if (devicesInfoMap.size() > 0) {
                    // The presence step runs only when the flag is false. When it is true, no
                    // presence requests are made and each device keeps the state its DevicesInfo
                    // was built with.
                    final IsCloudOlderThanVersionCallback isCloudOlderThanVersionCallback = new IsCloudOlderThanVersionCallback() {
                        @Override
                        public void onResponse(Boolean isCloudOlderThanVersion) {
                            if (!isCloudOlderThanVersion) {
                                // The one-permit semaphore acts as a lock, so that recording the
                                // data source, counting the finished request and the final send
                                // happen as one step per callback. Without it, two callbacks could
                                // both see the count reach the map size, or the last one could
                                // read a stale data source.
                                final Semaphore sem = new Semaphore(1);
                                final AtomicInteger numThreadFinished = new AtomicInteger(0);
                                // Set by the first presence error. After that, later errors are
                                // not forwarded and the final success send is suppressed.
                                final AtomicBoolean atomicError = new AtomicBoolean(false);
                                for (final Map.Entry<Integer, DevicesInfo> map : devicesInfoMap.entrySet()) {
                                    // Stops issuing requests once an error has been reported.
                                    // Fewer requests than map entries are then started, so the
                                    // finish count cannot reach the map size and no success
                                    // follows the error.
                                    if (atomicError.get()) {
                                        break;
                                    }

                                    final int devId = map.getKey();
                                    final GetDevicePresenceInfoSuccessCallback onGetDevicePresenceInfoSuccessCallback = new GetDevicePresenceInfoSuccessCallback() {
                                        @Override
                                        public void onResponse(GetDevicePresenceResponse getDevicePresenceResponse) {
                                            // The state is written into the shared map before the
                                            // lock is taken. Each callback holds its own devId, so
                                            // these writes target different entries.
                                            devicesInfoMap.get(devId).setState(getDevicePresenceResponse.getState());
                                            try {
                                                sem.acquire();

                                                if (APIDataSource.SDK_CACHE == getDevicePresenceResponse.getApiDataSource()) {
                                                    atomicAPIDataSource.set(getDevicePresenceResponse.getApiDataSource().getValue());
                                                }

                                                // Only the callback that brings the count up to the
                                                // map size sends the aggregate. With 3 devices the
                                                // count reads 1, 2, 3 after the answers, and the
                                                // send happens at 3, whichever device answered last.
                                                if (devicesInfoMap.size() == numThreadFinished.incrementAndGet()) {
                                                    if (!atomicError.get()) {
                                                        sendResponseAndSyncDBForGetDevices(devicesInfoMap, APIDataSource.fromInteger(atomicAPIDataSource.get()), successCallback, errorCallback, origin);
                                                    }
                                                }

                                                sem.release();
                                            } catch (InterruptedException e) {
                                                // An interrupt while waiting for the permit skips
                                                // both the counting and the release for this answer.
                                                e.printStackTrace();
                                            }
                                        }
                                    };

                                    final WellevelErrorCallback onErrorCallback = new WellevelErrorCallback() {
                                        @Override
                                        public void onResponse(WellevelError wellevelError) {
                                            // getAndSet lets only the first presence error reach
                                            // errorCallback, even if several requests fail.
                                            if (!atomicError.getAndSet(true)) {
                                                errorCallback.onResponse(wellevelError);
                                            }
                                        }
                                    };

                                    // Presence is requested with origin ACO_SDK, which the
                                    // protected getDevicePresenceInfo passes to
                                    // CommonUtils.runOnCorrectThread when the answer arrives.
                                    getDevicePresenceInfo(devId, onGetDevicePresenceInfoSuccessCallback, onErrorCallback, APICallerOrigin.ACO_SDK);
                                }
                            } else {
                                // When the flag is true, the map goes out as built, still labelled
                                // WELLEVEL_CLOUD, because no presence answer could have changed
                                // the label.
                                sendResponseAndSyncDBForGetDevices(devicesInfoMap, APIDataSource.fromInteger(atomicAPIDataSource.get()), successCallback, errorCallback, origin);
                            }
                        }
                    };

                    // App-originated calls pass false straight in, so the presence step always
                    // runs for them. SDK-originated calls, such as the one from getDevicesDetails,
                    // first ask CloudMgmt whether the cloud is older than the given version
                    // string.
                    if (APICallerOrigin.ACO_APP == origin) {
                        isCloudOlderThanVersionCallback.onResponse(false);
                    } else {
                        CloudMgmt.isCloudOlderThanVersion("1.16.1", isCloudOlderThanVersionCallback, origin);
                    }
                } else {
                    // Reached when the server listed no devices, or none whose type id is in the
                    // local type table. It answers at once with an empty map labelled
                    // WELLEVEL_CLOUD.
                    sendResponseAndSyncDBForGetDevices(devicesInfoMap, APIDataSource.fromInteger(atomicAPIDataSource.get()), successCallback, errorCallback, origin);
                }
            }
        };

        // responseCallback receives either onData with a GetDeviceListResponse or onError with the
        // failure.
        HttpRequestManagerFactory.getHttpRequestManager(null).performRequest(new HttpRequest("getDeviceList", params),
                new HttpResponseHandler("getDeviceList", responseCallback));
    }

    /**
     * Gets the list of all device types.
     *
     * @param successCallback A {@link GetDeviceTypesSuccessCallback} to be
     *                        invoked upon success.
     * @param errorCallback   An {@link WellevelErrorCallback} to be invoked
     *                        if an error occurs.
     */
    @Override
    public void getDeviceTypes(final GetDeviceTypesSuccessCallback successCallback, final WellevelErrorCallback errorCallback) {
        // Fetches all device types, syncs the local type table in the background and returns the
        // server's list. If both the customer and the system token are empty, it fails with 2003.
        // Error 2000 answers with all locally stored types, labelled SDK_CACHE.
        final String customerSecurityToken = SessionUtils.getInstance().getString("customer_security_token", null);

        final String systemToken = SessionUtils.getInstance().getString("system_security_token", null);

        if (TextUtils.isEmpty(customerSecurityToken) && TextUtils.isEmpty(systemToken)) {
            errorCallback.onResponse(new WellevelError(2003, CommonUtils.getString(R.string.invalid_login_error)));
            return;
        }
        final HashMap<String, String> params = new HashMap<String, String>();

        // The choice tests for null, not emptiness, so a stored customer token is sent as secToken
        // whenever it is non-null, even if a system token also exists.
        if (customerSecurityToken != null) {
            params.put("secToken", customerSecurityToken);
        } else {
            params.put("sysSecToken", systemToken);
        }

        final WellevelResponseCallback responseCallback = new WellevelResponseCallback() {
            @Override
            public void onError(WellevelError wellevelError) {

                // As in getDevices, only error code 2000 turns into a cached success. The cached
                // list is delivered on the thread running onError.
                if (2000 == wellevelError.getErrorCode()) {
                    ArrayList<DeviceTypesInfo> deviceTypesInfoList = DeviceTypesDBUtils.getAllDeviceTypes();
                    GetDeviceTypesResponse getDeviceTypesResponse = new GetDeviceTypesResponse(deviceTypesInfoList, APIDataSource.SDK_CACHE);
                    successCallback.onResponse(getDeviceTypesResponse);
                } else {
                    errorCallback.onResponse(wellevelError);
                }
            }

            @Override
            public void onData(WellevelResponse wellevelResponse) {
                GetDeviceTypeListResponse response = (GetDeviceTypeListResponse) wellevelResponse;
                List<DeviceType> devTypeList = response.getTypeNameList();
                ArrayList<DeviceTypesInfo> deviceTypesInfoList = new ArrayList<DeviceTypesInfo>();

                // Keyed by DeviceTypesInfo.getKey(). Types that share a key collapse to the last
                // one in the map, while the returned list keeps every entry the server sent.
                final Map<String, DeviceTypesInfo> deviceTypesInfoMap = new HashMap<String, DeviceTypesInfo>();
                for (DeviceType devType : devTypeList) {
                    DeviceTypesInfo deviceTypesInfo = new DeviceTypesInfo(devType.getName(), devType.getId(), devType.getDisplayName());
                    deviceTypesInfoList.add(deviceTypesInfo);
                    deviceTypesInfoMap.put(deviceTypesInfo.getKey(), deviceTypesInfo);
                }

                // Runs later on the database queue and reconciles the stored types with the
                // server's set. A type missing locally is added, an equal one is left alone, a
                // different one is updated, and each stored type the server no longer lists is
                // deleted by its key. For example, stored {A, B} against server {A changed, C}
                // updates A, adds C and deletes B.
                Runnable databaseRunnable = new Runnable() {
                    @Override
                    public void run() {
                        ArrayList<DeviceTypesInfo> deviceTypesInfoList = DeviceTypesDBUtils.getAllDeviceTypes();

                        Map<String, DeviceTypesInfo> deviceTypeMap = new HashMap<String, DeviceTypesInfo>();
                        for (DeviceTypesInfo deviceTypesInfo : deviceTypesInfoList) {
                            deviceTypeMap.put(deviceTypesInfo.getKey(), deviceTypesInfo);
                        }

                        for (final Map.Entry<String, DeviceTypesInfo> map : deviceTypesInfoMap.entrySet()) {
                            DeviceTypesInfo deviceTypesInfo = deviceTypeMap.get(map.getKey());
                            if (deviceTypesInfo == null) {
                                DeviceTypesDBUtils.addDeviceType(map.getValue());
                            } else if (map.getValue().equals(deviceTypesInfo)) {
                                deviceTypeMap.remove(map.getKey());
                            } else {
                                deviceTypeMap.remove(map.getKey());
                                DeviceTypesDBUtils.updateDeviceTypes(map.getValue());
                            }
                        }

                        // Only entries never matched above remain in deviceTypeMap, because
                        // matched keys were removed in both the equal branch and the changed
                        // branch.
                        for (final Map.Entry<String, DeviceTypesInfo> map : deviceTypeMap.entrySet()) {
                            DeviceTypesDBUtils.deleteDeviceTypesByName(map.getKey());
                        }
                    }
                };

                // The sync is queued before the callback is posted but runs on its own, so the
                // caller may get the response before the database reflects it.
                DatabaseProcessingQueue.getInstance().add(new DatabaseProcessingQueueRunnable(databaseRunnable));

                // The response carries the list built from the server reply, in server order, not
                // the merged database content.
                final GetDeviceTypesResponse getDeviceTypesResponse = new GetDeviceTypesResponse(deviceTypesInfoList, APIDataSource.WELLEVEL_CLOUD);
                CommonUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        successCallback.onResponse(getDeviceTypesResponse);
                    }
                });
            }
        };

        HttpRequestManagerFactory.getHttpRequestManager(null).performRequest(new HttpRequest("getDeviceTypeList", params),
                new HttpResponseHandler("getDeviceTypeList", responseCallback));
    }

    /**
     * Gets the online status of the device.
     *
     * @param devId           the device id to be queried.
     * @param successCallback A {@link GetDevicePresenceInfoSuccessCallback}
     *                        to be invoked upon success.
     * @param errorCallback   An {@link WellevelErrorCallback} to be invoked
     *                        if an error occurs.
     */
    @Override
    public void getDevicePresenceInfo(int devId, final GetDevicePresenceInfoSuccessCallback successCallback, final WellevelErrorCallback errorCallback) {
        // Delegates with ACO_APP, which decides the delivery thread through
        // CommonUtils.runOnCorrectThread in the overload.
        getDevicePresenceInfo(devId, successCallback, errorCallback, APICallerOrigin.ACO_APP);
    }

    /**
     * Fetches the presence state of one device. With error 2000 it falls back to the state stored
     * for that device, and if the device is not in the local table the original error is passed
     * on. On success it stores the new state in the background and delivers the answer through
     * CommonUtils.runOnCorrectThread with the given origin.
     */
    protected void getDevicePresenceInfo(int devId, final GetDevicePresenceInfoSuccessCallback successCallback,
                                         final WellevelErrorCallback errorCallback, final APICallerOrigin origin) {
        final String customerSecurityToken = SessionUtils.getInstance().getString("customer_security_token", "");
        if (TextUtils.isEmpty(customerSecurityToken)) {
            errorCallback.onResponse(new WellevelError(2003, CommonUtils.getString(R.string.invalid_login_error)));
            return;
        }
        final int deviceId = devId;

        final WellevelResponseCallback responseCallback = new WellevelResponseCallback() {
            @Override
            public void onError(WellevelError wellevelError) {
                // The cache fallback needs the device row; a device never stored locally turns
                // error 2000 back into a plain error.
                if (2000 == wellevelError.getErrorCode()) {
                    final DevicesInfo devicesInfo = DevicesDBUtils.getDeviceById(deviceId);
                    if (null == devicesInfo) {
                        errorCallback.onResponse(wellevelError);
                        return;
                    }

                    GetDevicePresenceResponse getDevicePresenceResponse = new GetDevicePresenceResponse(devicesInfo.getState(), APIDataSource.SDK_CACHE);
                    successCallback.onResponse(getDevicePresenceResponse);
                } else {
                    errorCallback.onResponse(wellevelError);
                }
            }

            @Override
            public void onData(WellevelResponse wellevelResponse) {
                GetDevicePresenceInfoResponse getDevicePresenceInfoResponse = (GetDevicePresenceInfoResponse) wellevelResponse;
                final Integer state = getDevicePresenceInfoResponse.getState();

                // The stored row is updated only if the device is already in the table. Presence
                // for an unknown device is still returned, but it is not cached.
                Runnable databaseRunnable = new Runnable() {
                    @Override
                    public void run() {
                        DevicesInfo devicesInfo = DevicesDBUtils.getDeviceById(deviceId);
                        if (null == devicesInfo) {
                            return;
                        }

                        devicesInfo.setState(state);
                        DevicesDBUtils.updateDevice(devicesInfo);
                    }
                };

                DatabaseProcessingQueue.getInstance().add(new DatabaseProcessingQueueRunnable(databaseRunnable));

                final GetDevicePresenceResponse getDevicePresenceResponse = new GetDevicePresenceResponse(state, APIDataSource.WELLEVEL_CLOUD);
                CommonUtils.runOnCorrectThread(new Runnable() {
                    @Override
                    public void run() {
                        successCallback.onResponse(getDevicePresenceResponse);
                    }
                }, origin);
            }
        };

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("secToken", SessionUtils.getInstance().getString("customer_security_token", ""));
        params.put("devId", String.valueOf(devId));

        HttpRequestManagerFactory.getHttpRequestManager(null).performRequest(new HttpRequest("getDevicePresenceInfo", params),
                new HttpResponseHandler("getDevicePresenceInfo", responseCallback));
    }

    /**
     * Gets the online status of the device.
     *
     * @param ids             the device id list to be queried.
     * @param successCallback A {@link GetDevicePresenceInfoSuccessCallback}
     *                        to be invoked upon success.
     * @param errorCallback   An {@link WellevelErrorCallback} to be invoked
     *                        if an error occurs.
     */
    @Override
    public void getDevicePresenceInfo(LinkedList<Integer> ids, GetDevicePresenceInfoSuccessCallback successCallback, final WellevelErrorCallback errorCallback) {
        // Rejects null, empty or null-containing lists before any request is sent, so either every
        // id is requested or none is.
        if (ids == null || ids.size() == 0 || ids.contains(null)) {
            errorCallback.onResponse(new WellevelError(2001, CommonUtils.getString(R.string.empty_device_id)));
            return;
        }

        // Each id gets its own request, so successCallback fires once per device that answers, in
        // arrival order, and errorCallback may fire several times. Duplicate ids cause duplicate
        // requests.
        for (Integer id : ids) {
            getDevicePresenceInfo(id.intValue(), successCallback, errorCallback);
        }
    }

    /**
     * Gets the list of time series data for the given property since the
     * specified time.
     *
     * @param deviceTS2Config A {@link DeviceTS2Config}
     * @param successCallback A {@link GetDeviceTS2SuccessCallback} to be
     *                        invoked upon success.
     * @param errorCallback   An {@link WellevelErrorCallback} to be invoked
     *                        if an error occurs.
     */
    @Override
    public void getDeviceTS2(final DeviceTS2Config deviceTS2Config, final GetDeviceTS2SuccessCallback successCallback, final WellevelErrorCallback errorCallback) {
        // Fetches time-series values of one property for a device within start and end. For the
        // isDeviceTypeNest type, the property name goes through transformInput before the request
        // and through transformOutput when the reply arrives. Error 2000 answers from locally
        // stored data, limited by the points value.
        final String customerSecurityToken = SessionUtils.getInstance().getString("customer_security_token", null);

        if (TextUtils.isEmpty(customerSecurityToken)) {
            errorCallback.onResponse(new WellevelError(2003, CommonUtils.getString(R.string.invalid_login_error)));
            return;
        }

        // The input rules are: device id at least 1, start not negative, end not before start,
        // points not negative, and a non-empty property name. For example, start 100 with end 50
        // is rejected with 2001, while start 50 with end 50 is accepted.
        if (deviceTS2Config.getDeviceId() < 1 || deviceTS2Config.getStartTime() < 0
                || deviceTS2Config.getEndTime() < deviceTS2Config.getStartTime()
                || deviceTS2Config.getPoints() < 0 || deviceTS2Config.getPropName() == null
                || deviceTS2Config.getPropName().length() == 0) {
            errorCallback.onResponse(new WellevelError(2001, CommonUtils.getString(R.string.invalid_input)));
            return;
        }

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("secToken", customerSecurityToken);
        params.put("devId", String.valueOf(deviceTS2Config.getDeviceId()));

        String propertyName = deviceTS2Config.getPropName();

        // The device type is looked up locally. For a device not in the table no name mapping
        // applies, and the property name is sent as given.
        DevicesInfo devicesInfo = DevicesDBUtils.getDeviceById(deviceTS2Config.getDeviceId());
        if (devicesInfo != null && isDeviceTypeNest(devicesInfo.getTypeName())) {
            NestPathTransformer nestPathTransformer = (NestPathTransformer) AttributePathTransformerFactory
                    .getAttributePathTransformer(AttributePathTransformerFactory.EcoDeviceType.stringToEnum(devicesInfo.getTypeName()));

            if (nestPathTransformer != null) {
                propertyName = nestPathTransformer.transformInput(deviceTS2Config.getDeviceId(), propertyName);
            }
        }

        params.put("propName", propertyName);
        params.put("start", String.valueOf(deviceTS2Config.getStartTime()));
        params.put("end", String.valueOf(deviceTS2Config.getEndTime()));

        // The callbacks read deviceTS2Config again when the reply arrives, so changes the caller
        // makes to it in the meantime affect both the cached rows and the reply.
        final WellevelResponseCallback wellevelResponseCallback = new WellevelResponseCallback() {
            @Override
            public void onError(WellevelError wellevelError) {
                // Only code 2000 is served from the cache; the device must exist locally because
                // its stored type name is part of the data lookup.
                if (2000 == wellevelError.getErrorCode()) {
                    int devId = deviceTS2Config.getDeviceId();
                    DevicesInfo cachedDevicesInfo = DevicesDBUtils.getDeviceById(devId);
                    if (null == cachedDevicesInfo) {
                        errorCallback.onResponse(wellevelError);
                        return;
                    }
                    String typeName = cachedDevicesInfo.getTypeName();
                    String propName = deviceTS2Config.getPropName();
                    int points = deviceTS2Config.getPoints();
                    long startTime = deviceTS2Config.getStartTime();
                    long endTime = deviceTS2Config.getEndTime();

                    // The local query takes the points value as a limit spread over the time
                    // range, and it uses the caller's untransformed property name.
                    ArrayList<DeviceDataInfo> deviceDataInfoList = DeviceDataDBUtils.getDeviceDataByDeviceIdAndTimeRangeWithDistributedLimit(devId, typeName, propName, startTime, endTime, points);
                    GetDeviceDecimatedTS2Response response = new GetDeviceDecimatedTS2Response(new LinkedList<DeviceDataInfo>(deviceDataInfoList), APIDataSource.SDK_CACHE, devId);
                    successCallback.onResponse(response);
                } else {
                    errorCallback.onResponse(wellevelError);
                }
            }

            @Override
            public void onData(WellevelResponse wellevelResponse) {
                GetDeviceTS2Response response = (GetDeviceTS2Response) wellevelResponse;

                final int deviceId = deviceTS2Config.getDeviceId();
                final DevicesInfo cachedDevicesInfo = DevicesDBUtils.getDeviceById(deviceTS2Config.getDeviceId());
                final String typeName = null == cachedDevicesInfo ? null : cachedDevicesInfo.getTypeName();
                final String propName = deviceTS2Config.getPropName();

                // For the isDeviceTypeNest type, the caller's config is modified: its property
                // name is replaced by the transformOutput result, and that name is then used for
                // every row built below and for the database sync.
                if (typeName != null && isDeviceTypeNest(typeName)) {

                    NestPathTransformer nestPathTransformer = (NestPathTransformer) AttributePathTransformerFactory.getAttributePathTransformer(AttributePathTransformerFactory.EcoDeviceType.stringToEnum(typeName));
                    String origPropName = deviceTS2Config.getPropName();
                    if (nestPathTransformer != null) {
                        String val = nestPathTransformer.transformOutput(deviceId, propName);
                        deviceTS2Config.setPropName(val);
                    }
                }


                // The list keeps every sample in server order for the reply. The map keys samples
                // by time, so two samples with the same time leave only the later one for the
                // database sync.
                final LinkedList<DeviceDataInfo> deviceDataInfoList = new LinkedList<DeviceDataInfo>();
                final Map<Long, DeviceDataInfo> deviceDataInfoMap = new HashMap<Long, DeviceDataInfo>();

                for (TimeSeries2 timeSeries2 : response.getTsData()) {
                    DeviceDataInfo deviceDataInfo = new DeviceDataInfo(deviceId,
                            typeName,
                            deviceTS2Config.getPropName(),
                            timeSeries2.getTime(),
                            timeSeries2.getStrValue());
                    deviceDataInfoList.add(deviceDataInfo);
                    deviceDataInfoMap.put(timeSeries2.getTime(), deviceDataInfo);
                }

                Runnable databaseRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // Without a locally known type name nothing is cached. The reply below
                        // still carries the server's samples, with a null type name in each row.
                        if (null == typeName) {
                            return;
                        }
                        // Loads the stored rows for the same device, type, property and time
                        // range, and indexes them by time to compare them with the reply.
                        ArrayList<DeviceDataInfo> deviceDataInfoList = DeviceDataDBUtils.getDeviceDataByDeviceIdAndTimeRange(deviceId,
                                typeName,
                                deviceTS2Config.getPropName(),
                                deviceTS2Config.getStartTime(),
                                deviceTS2Config.getEndTime());

                        Map<Long, DeviceDataInfo> deviceDataMap = new HashMap<Long, DeviceDataInfo>();
                        for (DeviceDataInfo deviceDataInfo : deviceDataInfoList) {
                            deviceDataMap.put(deviceDataInfo.getTime(), deviceDataInfo);
                        }

                        // Samples missing locally are added and changed ones are updated. Stored
                        // rows in the range that the reply lacks are kept, because this loop has
                        // no delete step.
                        for (final Map.Entry<Long, DeviceDataInfo> map : deviceDataInfoMap.entrySet()) {
                            DeviceDataInfo deviceDataInfo = deviceDataMap.get(map.getKey());
                            if (deviceDataInfo == null) {
                                DeviceDataDBUtils.addDeviceData(map.getValue());
                            } else if (map.getValue().equals(deviceDataInfo)) {
                                deviceDataMap.remove(map.getKey());
                            } else {
                                deviceDataMap.remove(map.getKey());
                                DeviceDataDBUtils.updateDeviceData(map.getValue());
                            }
                        }
                    }
                };

                DatabaseProcessingQueue.getInstance().add(new DatabaseProcessingQueueRunnable(databaseRunnable));

                // The reply's device id is the one echoed in the server response, not the one from
                // the config.
                final GetDeviceDecimatedTS2Response getDeviceTS2Response = new GetDeviceDecimatedTS2Response(deviceDataInfoList, APIDataSource.WELLEVEL_CLOUD, response.getDevId());
                CommonUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        successCallback.onResponse(getDeviceTS2Response);
                    }
                });
            }
        };

        // The points parameter is added after the callback is built but before performRequest is
        // called, so the request still carries it.
        params.put("pts", String.valueOf(deviceTS2Config.getPoints()));

        HttpRequestManagerFactory.getHttpRequestManager(null).performRequest(new HttpRequest("getDeviceTS2", params),
                new HttpResponseHandler("getDeviceTS2", wellevelResponseCallback));
    }

    /**
     * Gets the list of all the attributes of a device with its value.
     *
     * @param devId           the device id to be queried.
     * @param typeName        the device type name corresponding to the device id.
     * @param successCallback A {@link GetDeviceSuccessCallback} to be invoked
     *                        upon success.
     * @param errorCallback   An {@link WellevelErrorCallback} to be invoked
     *                        if an error occurs.
     */
    @Override
    public void getDevice(int devId, String typeName, final GetDeviceSuccessCallback successCallback, final WellevelErrorCallback errorCallback) {
        // Delegates with ACO_APP.
        getDevice(devId, typeName, successCallback, errorCallback, APICallerOrigin.ACO_APP);
    }

    /**
     * Fetches all attribute values of one device. An empty typeName is filled from the local
     * devices table, and the resulting name must exist in the local type table because the request
     * needs its numeric type id. If either lookup fails, the call ends with 2001 before any
     * request.
     */
    protected void getDevice(int devId, String typeName, final GetDeviceSuccessCallback successCallback, final WellevelErrorCallback errorCallback, APICallerOrigin origin) {
        final String customerSecurityToken = SessionUtils.getInstance().getString("customer_security_token", null);

        final int deviceId = devId;
        final String deviceTypeName;

        if (TextUtils.isEmpty(customerSecurityToken)) {
            errorCallback.onResponse(new WellevelError(2003, CommonUtils.getString(R.string.invalid_login_error)));
            return;
        }

        if (TextUtils.isEmpty(typeName)) {
            DevicesInfo devicesInfo = DevicesDBUtils.getDeviceById(deviceId);
            if (null == devicesInfo) {
                errorCallback.onResponse(new WellevelError(2001, CommonUtils.getString(R.string.invalid_device_type_name)));
                return;
            }
            deviceTypeName = devicesInfo.getTypeName();
        } else {
            deviceTypeName = typeName;
        }

        // For example, typeName "" with device 7 stored under type T looks up T. If getDeviceTypes
        // never stored T, the call fails here.
        DeviceTypesInfo deviceTypesInfo = DeviceTypesDBUtils.getDeviceTypeByName(deviceTypeName);
        if (null == deviceTypesInfo) {
            errorCallback.onResponse(new WellevelError(2001, CommonUtils.getString(R.string.invalid_device_type_name)));
            return;
        }

        final HashMap<String, String> params = new HashMap<String, String>();
        params.put("secToken", customerSecurityToken);
        params.put("deviceTypeId", String.valueOf(deviceTypesInfo.getId()));
        params.put("devId", String.valueOf(devId));

        final WellevelResponseCallback responseCallback = new WellevelResponseCallback() {
            @Override
            public void onError(WellevelError wellevelError) {
                // Error 2000 answers with the attributes and state stored locally for the device,
                // each attribute wrapped as a DeviceDetailInfo.
                if (2000 == wellevelError.getErrorCode()) {
                    ArrayList<DeviceAttributesInfo> deviceAttributesInfoList = DeviceAttributesDBUtils.getDeviceAttributesByDeviceId(deviceId);
                    ArrayList<DeviceDetailInfo> deviceDetailInfoList = new ArrayList<DeviceDetailInfo>();
                    for (DeviceAttributesInfo deviceAttributesInfo : deviceAttributesInfoList) {
                        deviceDetailInfoList.add(new DeviceDetailInfo(deviceAttributesInfo));
                    }

                    // The state may be null when the device has no stored state; GetDeviceResponse
                    // receives it as it is.
                    Integer state = DevicesDBUtils.getDeviceStateById(deviceId);

                    GetDeviceResponse getDeviceResponse = new GetDeviceResponse(deviceId, state, deviceDetailInfoList, APIDataSource.SDK_CACHE);
                    successCallback.onResponse(getDeviceResponse);
                } else {
                    errorCallback.onResponse(wellevelError);
                }
            }

            @Override
            public void onData(WellevelResponse wellevelResponse) {
                GetDeviceAttributesWithValuesResponse response = (GetDeviceAttributesWithValuesResponse) wellevelResponse;
                final Integer state = response.getPresenceInfo();
                final HashMap<String, DeviceAttributesInfo> deviceAttributesInfoMap = new HashMap<String, DeviceAttributesInfo>();
                final HashMap<String, DeviceDetailInfo> deviceDetailInfoMap = new HashMap<String, DeviceDetailInfo>();
                final List<DeviceAttr> attrValueList = response.getAttrList();

                // For this device type the eco device map is fetched first, and the same three
                // steps run after either success or failure. An eco-cloud error therefore never
                // reaches this method's errorCallback; it only delays the processing until the map
                // request has finished.
                if (isDeviceTypeNest(deviceTypeName)) {

                    getEcoDeviceMaps(deviceId,
                            new GetEcoDeviceMapsSuccessCallback() {
                                @Override
                                public void onResponse(GetEcoDeviceMapsResponse getEcoDeviceMapsResponse) {
                                    processDeviceAttributeMap(deviceAttributesInfoMap, deviceDetailInfoMap, attrValueList, deviceTypeName, deviceId);
                                    storeDeviceAttributesInDB(state, deviceAttributesInfoMap, deviceId, deviceTypeName);
                                    sendGetDeviceResponse(state, deviceDetailInfoMap, deviceId, successCallback);
                                }
                            },
                            new WellevelErrorCallback() {
                                @Override
                                public void onResponse(WellevelError wellevelError) {
                                    processDeviceAttributeMap(deviceAttributesInfoMap, deviceDetailInfoMap, attrValueList, deviceTypeName, deviceId);
                                    storeDeviceAttributesInDB(state, deviceAttributesInfoMap, deviceId, deviceTypeName);
                                    sendGetDeviceResponse(state, deviceDetailInfoMap, deviceId, successCallback);
                                }
                            }
                    );
                } else {
                    // Builds both maps, queues the database sync, then posts the response. The
                    // queued Runnable holds on to deviceAttributesInfoMap and only reads it.
                    processDeviceAttributeMap(deviceAttributesInfoMap, deviceDetailInfoMap, attrValueList, deviceTypeName, deviceId);
                    storeDeviceAttributesInDB(state, deviceAttributesInfoMap, deviceId, deviceTypeName);
                    sendGetDeviceResponse(state, deviceDetailInfoMap, deviceId, successCallback);
                }
            }
        };

        HttpRequestManagerFactory.getHttpRequestManager(null).performRequest(new HttpRequest("getDeviceAttributesWithValues", params)
                , new HttpResponseHandler("getDeviceAttributesWithValues", responseCallback));
    }

    /**
     * @param state
     * @param deviceDetailInfoMap
     * @param deviceId
     * @param successCallback
     */
    private void sendGetDeviceResponse(Integer state, final HashMap<String, DeviceDetailInfo> deviceDetailInfoMap, int deviceId, GetDeviceSuccessCallback successCallback) {
        // Responses built here always carry WELLEVEL_CLOUD and are delivered on the main thread.
        setGetDeviceResponse(state, deviceDetailInfoMap, deviceId, successCallback);
    }

    /**
     * @param deviceAttributesInfoMap
     * @param deviceDetailInfoMap
     * @param attrValueList
     * @param deviceTypeName
     * @param deviceId
     */
    private void processDeviceAttributeMap(HashMap<String, DeviceAttributesInfo> deviceAttributesInfoMap,
                                           HashMap<String, DeviceDetailInfo> deviceDetailInfoMap,
                                           List<DeviceAttr> attrValueList,
                                           String deviceTypeName,
                                           int deviceId) {
        // Each server attribute yields one cache record and one detail record under the same,
        // possibly transformed, name. Later attributes with the same key overwrite earlier ones in
        // both maps.
        for (DeviceAttr deviceAttr : attrValueList) {
            String propName = deviceAttr.getName();

            // When the factory returns no transformer, names pass through unchanged.
            if (isDeviceTypeNest(deviceTypeName)) {
                NestPathTransformer nestPathTransformer = (NestPathTransformer) AttributePathTransformerFactory.getAttributePathTransformer(AttributePathTransformerFactory.EcoDeviceType.stringToEnum(deviceTypeName));
                if (nestPathTransformer != null) {
                    propName = nestPathTransformer.transformOutput(deviceId, propName);
                }
            }


            DeviceAttributesInfo deviceAttributesInfo = new DeviceAttributesInfo(deviceId,
                    deviceTypeName,
                    propName,
                    deviceAttr.getValue(),
                    deviceAttr.getUpdTime());
            deviceAttributesInfoMap.put(deviceAttributesInfo.getKey(), deviceAttributesInfo);

            // Only device id, type, name, value and update time are filled. The seven null
            // arguments leave the remaining detail fields empty for responses built from live
            // values.
            DeviceDetailInfo deviceDetailInfo = new DeviceDetailInfo(deviceId,
                    deviceTypeName,
                    propName,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    deviceAttr.getValue(),
                    deviceAttr.getUpdTime());

            deviceDetailInfoMap.put(deviceDetailInfo.getKey(), deviceDetailInfo);
        }

    }

    /**
     * @param state
     * @param deviceAttributesInfoMap
     * @param deviceId
     * @param deviceTypeName
     */
    private void storeDeviceAttributesInDB(final Integer state, final HashMap<String, DeviceAttributesInfo> deviceAttributesInfoMap, final int deviceId, final String deviceTypeName) {
        // Queued sync of one device's attributes against the server's full set. It does nothing if
        // the device is not stored or if its stored type name differs from deviceTypeName, so
        // attributes are never written under a type the device does not have.
        Runnable databaseRunnable = new Runnable() {
            @Override
            public void run() {
                DevicesInfo devicesInfo = DevicesDBUtils.getDeviceById(deviceId);
                if (null == devicesInfo) {
                    Logger.e("AppEngineLog", "Device not found in database hence can't update database.");
                    return;
                }

                if (!devicesInfo.getTypeName().equals(deviceTypeName)) {
                    Logger.e("AppEngineLog", "Mismatching DeviceTypeName(" + deviceTypeName + ") passed hence can't update database.");
                    return;
                }

                ArrayList<DeviceAttributesInfo> deviceAttributesInfoList = DeviceAttributesDBUtils.getDeviceAttributesByDeviceId(deviceId);

                Map<String, DeviceAttributesInfo> deviceAttributesMap = new HashMap<String, DeviceAttributesInfo>();
                for (DeviceAttributesInfo deviceAttributesInfo : deviceAttributesInfoList) {
                    deviceAttributesMap.put(deviceAttributesInfo.getKey(), deviceAttributesInfo);
                }

                // Compares by key: new keys are added, changed ones are updated, and matched keys
                // are removed from deviceAttributesMap. For example, stored {a, b} against server
                // {b changed, c} adds c, updates b and leaves a behind.
                for (final Map.Entry<String, DeviceAttributesInfo> map : deviceAttributesInfoMap.entrySet()) {
                    DeviceAttributesInfo deviceAttributesInfo = deviceAttributesMap.get(map.getKey());
                    if (deviceAttributesInfo == null) {
                        DeviceAttributesDBUtils.addDeviceAttribute(map.getValue());
                    } else if (map.getValue().equals(deviceAttributesInfo)) {
                        deviceAttributesMap.remove(deviceAttributesInfo.getKey());
                    } else {
                        deviceAttributesMap.remove(deviceAttributesInfo.getKey());
                        DeviceAttributesDBUtils.updateDeviceAttribute(map.getValue());
                    }
                }
                // What remains are the stored attributes the server no longer reports, and each of
                // them is deleted.
                for (final Map.Entry<String, DeviceAttributesInfo> map : deviceAttributesMap.entrySet()) {
                    DeviceAttributesDBUtils.deleteDeviceAttribute(map.getValue());
                }

                // A null state in the reply leaves the stored state untouched.
                if (state != null)
                    DevicesDBUtils.updateDeviceState(deviceId, state);
            }
        };

        DatabaseProcessingQueue.getInstance().add(new DatabaseProcessingQueueRunnable(databaseRunnable));
    }

    /**
     * Removes a device from the user's account.
     *
     * @param devId           the device id to be removed.
     * @param successCallback A {@link RemoveDeviceSuccessCallback} to be
     *                        invoked upon success.
     * @param errorCallback   An {@link WellevelErrorCallback} to be invoked
     *                        if an error occurs.
     */
    @Override
    public void removeDevice(int devId, final RemoveDeviceSuccessCallback successCallback,
                             final WellevelErrorCallback errorCallback) {
        // Removes the device from the user's account on the server. There is no cache fallback:
        // every request error, including 2000, goes to errorCallback. The local row is deleted
        // only after the server reports success.
        final String customerSecurityToken = SessionUtils.getInstance().getString("customer_security_token", null);
        if (TextUtils.isEmpty(customerSecurityToken)) {
            errorCallback.onResponse(new WellevelError(2003, CommonUtils.getString(R.string.invalid_login_error)));
            return;
        }

        final int userId = SessionUtils.getInstance().getInt("user_id", -1);
        final int deviceId = devId;

        HashMap<String, String> requestParam = new HashMap<String, String>();
        requestParam.put("userId", String.valueOf(userId));
        requestParam.put("secToken", customerSecurityToken);
        requestParam.put("deviceId", String.valueOf(deviceId));

        final WellevelResponseCallback responseCallback = new WellevelResponseCallback() {
            @Override
            public void onError(WellevelError wellevelError) {
                errorCallback.onResponse(wellevelError);
            }

            @Override
            public void onData(WellevelResponse wellevelResponse) {
                final ReturnCodeResponse removeDeviceResponse = (ReturnCodeResponse) wellevelResponse;

                Runnable databaseRunnable = new Runnable() {
                    @Override
                    public void run() {
                        DevicesDBUtils.deleteDeviceById(deviceId);
                    }
                };

                DatabaseProcessingQueue.getInstance().add(new DatabaseProcessingQueueRunnable(databaseRunnable));
                // The server's message is replaced with a local one naming device and user. For
                // example, device 7 and user 3 give the remove_success text followed by " device =
                // 7 from user = 3".
                removeDeviceResponse.setRetMsg(CommonUtils.getString(R.string.remove_success) + " device = " + deviceId + " from user = " + userId);

                CommonUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        successCallback.onResponse(removeDeviceResponse);
                    }
                });
            }
        };

        HttpRequestManagerFactory.getHttpRequestManager(null).performRequest(new HttpRequest("removeDeviceFromUser", requestParam),
                new HttpResponseHandler("removeDeviceFromUser", responseCallback));
    }

    /**
     * Updates the attributes values of a device.
     *
     * @param devId               the device id of the device to be updated.
     * @param attributeValueMap   the {@link HashMap<String, String>} of
     *                            attribute name and attribute value to be updated.
     * @param updateAccountSuccessCallback
     *                            A {@link UpdateDeviceSuccessCallback} to be
     *                            invoked upon success.
     * @param errorCallback       An {@link WellevelErrorCallback} to be
     *                            invoked if an error occurs.
     */
    @Override
    public void updateDevice(int devId, final HashMap<String, String> attributeValueMap,
                             final UpdateDeviceSuccessCallback updateAccountSuccessCallback,
                             final WellevelErrorCallback errorCallback) {
        // Sends new attribute values for a device and, on success, writes them to the local
        // attribute table with the current time. A null or empty map fails with 2001 before
        // anything is sent. The caller's map is read again later on the database queue, so changes
        // made to it after this call show up in what is stored.
        final String customerSecurityToken = SessionUtils.getInstance().getString("customer_security_token", null);
        if (TextUtils.isEmpty(customerSecurityToken)) {
            errorCallback.onResponse(new WellevelError(2003, CommonUtils.getString(R.string.invalid_login_error)));
            return;
        }
        if (attributeValueMap == null || attributeValueMap.isEmpty()) {
            errorCallback.onResponse(new WellevelError(2001, CommonUtils.getString(R.string.empty_attributes_list)));
            return;
        }
        final int deviceId = devId;
        final HashMap<String, String> params = new HashMap<String, String>();
        params.put("secToken", customerSecurityToken);
        params.put("devId", String.valueOf(deviceId));
        // Parameters are numbered from 1 in the map's iteration order. For example, {mode=on,
        // level=2} becomes name1/value1 and name2/value2, and HashMap order decides which pair
        // gets 1.
        int i = 1;
        for (String name : attributeValueMap.keySet()) {

            String value = attributeValueMap.get(name);
            // The device is looked up again for every attribute. A device not stored locally sends
            // its names unchanged.
            DevicesInfo devicesInfo = DevicesDBUtils.getDeviceById(deviceId);

            if (devicesInfo != null && isDeviceTypeNest(devicesInfo.getTypeName())) {
                NestPathTransformer nestPathTransformer = (NestPathTransformer) AttributePathTransformerFactory
                        .getAttributePathTransformer(AttributePathTransformerFactory.EcoDeviceType.stringToEnum(devicesInfo.getTypeName()));

                if (nestPathTransformer != null) {
                    // Only the name sent to the server is transformed; the value goes as given.
                    name = nestPathTransformer.transformInput(deviceId, name);
                }

            }


            params.put("value" + i, value);
            params.put("name" + i, name);
            i++;
        }

        final WellevelResponseCallback responseCallback = new WellevelResponseCallback() {
            @Override
            public void onError(WellevelError wellevelError) {
                errorCallback.onResponse(wellevelError);
            }

            @Override
            public void onData(WellevelResponse wellevelResponse) {
                final ReturnCodeResponse updateAccountResponse = (ReturnCodeResponse) wellevelResponse;

                Runnable databaseRunnable = new Runnable() {
                    @Override
                    public void run() {

                        DevicesInfo devicesInfo = DevicesDBUtils.getDeviceById(deviceId);
                        if (null == devicesInfo) {
                            Logger.e("AppEngineLog", "Device not found in database hence can't update database.");
                            return;
                        }

                        String typeName = devicesInfo.getTypeName();
                        // Seconds by integer division; for example, 12345678 ms gives 12345.
                        Long currentTime = System.currentTimeMillis() / 1000L;

                        for (final Map.Entry<String, String> map : attributeValueMap.entrySet()) {

                            String attrName = map.getKey();
                            String attrValue = map.getValue();

                            // The stored name is derived from the caller's original key with
                            // transformOutput, not from the name that was sent in the request.
                            if (isDeviceTypeNest(typeName)) {
                                NestPathTransformer nestPathTransformer = (NestPathTransformer) AttributePathTransformerFactory
                                        .getAttributePathTransformer(AttributePathTransformerFactory.EcoDeviceType.stringToEnum(typeName));

                                if (nestPathTransformer != null) {
                                    attrName = nestPathTransformer.transformOutput(deviceId, attrName);
                                }

                            }

                            // updateDeviceAttribute is used for every entry; this path never calls
                            // addDeviceAttribute.
                            DeviceAttributesDBUtils.updateDeviceAttribute(new DeviceAttributesInfo(deviceId,
                                    typeName, attrName, attrValue, currentTime));
                        }

                    }
                };

                DatabaseProcessingQueue.getInstance().add(new DatabaseProcessingQueueRunnable(databaseRunnable));

                // The server's message is replaced with the local update_success text naming the
                // device.
                updateAccountResponse.setRetMsg(CommonUtils.getString(R.string.update_success) + " attributes for device " + deviceId);

                CommonUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        updateAccountSuccessCallback.onResponse(updateAccountResponse);
                    }
                });

            }
        };

        HttpRequestManagerFactory.getHttpRequestManager(null).performRequest(new HttpRequest("setMultiDeviceAttributes2", params),
                new HttpResponseHandler("setMultiDeviceAttributes2", responseCallback));
    }

    /**
     * Updates the attributes values of a device.
     *
     * @param devId               the device id of the device to be updated.
     * @param attributeValueMap   the {@link MultiMap} of
     *                            attribute name and attribute value to be updated.
     * @param updateAccountSuccessCallback
     *                            A {@link UpdateDeviceSuccessCallback} to be
     *                            invoked upon success.
     * @param errorCallback       An {@link WellevelErrorCallback} to be
     *                            invoked if an error occurs.
     */
    @Override
    public void updateDevice2(int devId, final MultiMap<String, String> attributeValueMap,
                              final UpdateDeviceSuccessCallback updateAccountSuccessCallback,
                              final WellevelErrorCallback errorCallback) {
        // Works like updateDevice, but sends one "attribute" parameter per entry through a
        // MultiMap and a MultiHttp request to setMultiAttributeBy, with by=NAME and persist=true,
        // so the same parameter name can appear several times.
        final String customerSecurityToken = SessionUtils.getInstance().getString("customer_security_token", null);
        if (TextUtils.isEmpty(customerSecurityToken)) {
            errorCallback.onResponse(new WellevelError(2003, CommonUtils.getString(R.string.invalid_login_error)));
            return;
        }
        if (attributeValueMap == null || attributeValueMap.isEmpty()) {
            errorCallback.onResponse(new WellevelError(2001, CommonUtils.getString(R.string.empty_attributes_list)));
            return;
        }
        final int deviceId = devId;
        final MultiMap<String, String> params = new MultiMap<String, String>();
        params.put("secToken", customerSecurityToken);
        params.put("devId", String.valueOf(deviceId));
        params.put("by", "NAME");
        params.put("persist", "true");
        for (Map.Entry<String,String> entry : attributeValueMap.entrySet()) {
            String key = entry.getKey();

            DevicesInfo devicesInfo = DevicesDBUtils.getDeviceById(deviceId);

            // The stored type name is null-checked before isDeviceTypeNest, which throws
            // NullPointerException on null.
            if (devicesInfo != null && devicesInfo.getTypeName() != null && isDeviceTypeNest(devicesInfo.getTypeName())) {
                NestPathTransformer nestPathTransformer = (NestPathTransformer) AttributePathTransformerFactory
                        .getAttributePathTransformer(AttributePathTransformerFactory.EcoDeviceType.stringToEnum(devicesInfo.getTypeName()));

                if (nestPathTransformer != null) {
                    key = nestPathTransformer.transformInput(deviceId, key);
                }

            }

            // Each entry becomes one quoted pair; for example, key mode with value on gives
            // "mode":"on".
            params.put("attribute", String.format("\"%s\":\"%s\"", key, entry.getValue()));
        }

        final WellevelResponseCallback responseCallback = new WellevelResponseCallback() {
            @Override
            public void onError(WellevelError wellevelError) {
                errorCallback.onResponse(wellevelError);
            }

            @Override
            public void onData(WellevelResponse wellevelResponse) {
                final ReturnCodeResponse updateAccountResponse = (ReturnCodeResponse) wellevelResponse;

                Runnable databaseRunnable = new Runnable() {
                    @Override
                    public void run() {

                        DevicesInfo devicesInfo = DevicesDBUtils.getDeviceById(deviceId);
                        if (null == devicesInfo) {
                            Logger.e("AppEngineLog", "Device not found in database hence can't update database.");
                            return;
                        }

                        String typeName = devicesInfo.getTypeName();
                        // Seconds since the epoch by integer division, as in updateDevice.
                        Long currentTime = System.currentTimeMillis() / 1000L;

                        for (final Map.Entry<String, String> map : attributeValueMap.entrySet()) {

                            String attrName = map.getKey();
                            String attrValue = map.getValue();

                            if (isDeviceTypeNest(typeName)) {
                                NestPathTransformer nestPathTransformer = (NestPathTransformer) AttributePathTransformerFactory
                                        .getAttributePathTransformer(AttributePathTransformerFactory.EcoDeviceType.stringToEnum(typeName));

                                if (nestPathTransformer != null) {
                                    attrName = nestPathTransformer.transformOutput(deviceId, attrName);
                                }

                            }

                            // Stored under the name that transformOutput maps from the caller's
                            // key, with the current time, and always through
                            // updateDeviceAttribute.
                            DeviceAttributesDBUtils.updateDeviceAttribute(new DeviceAttributesInfo(deviceId,
                                    typeName, attrName, attrValue, currentTime));
                        }

                    }
                };

                DatabaseProcessingQueue.getInstance().add(new DatabaseProcessingQueueRunnable(databaseRunnable));

                updateAccountResponse.setRetMsg(CommonUtils.getString(R.string.update_success) + " attributes for device " + deviceId);

                CommonUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        updateAccountSuccessCallback.onResponse(updateAccountResponse);
                    }
                });

            }
        };

        HttpRequestManagerFactory.getHttpRequestManager(null).performRequest(new MultiHttp("setMultiAttributeBy", params),
                new HttpResponseHandler("setMultiAttributeBy", responseCallback));
    }

    /**
     * Adds a device to user's account.
     *
     * @param deviceName      the device name to be added.
     * @param devicePassword  the device password to be added.
     * @param typeName        the device type name to be added.
     * @param successCallback A {@link AddDeviceSuccessCallback} to be invoked
     *                        upon success.
     * @param errorCallback   An {@link WellevelErrorCallback} to be invoked
     *                        if an error occurs.
     */
    @Override
    public void addDeviceToAccount(final String deviceName, final String devicePassword, final String typeName,
                                   final AddDeviceSuccessCallback successCallback, final WellevelErrorCallback errorCallback) {

        // Adds a device in two requests. deviceAuth, sent with name and password, returns the
        // device id; addDeviceToUser then links that id to the user. The device is stored locally
        // only after the second request succeeds. An empty name, password or type fails with 2001.
        final String customerSecurityToken = SessionUtils.getInstance().getString("customer_security_token", null);
        if (TextUtils.isEmpty(customerSecurityToken)) {
            errorCallback.onResponse(new WellevelError(2003, CommonUtils.getString(R.string.invalid_login_error)));
            return;
        }

        if (TextUtils.isEmpty(deviceName) || TextUtils.isEmpty(devicePassword) || TextUtils.isEmpty(typeName)) {
            errorCallback.onResponse(new WellevelError(2001, CommonUtils.getString(R.string.empty_name_password_type)));
            return;
        }

        // requestParam is shared by both steps. It holds the deviceAuth parameters, is cleared and
        // refilled in deviceAuthResponseCallback, and is read back by addDeviceToUserCallback, so
        // that order must hold.
        final HashMap<String, String> requestParam = new HashMap<String, String>();
        requestParam.put("secToken", customerSecurityToken);
        requestParam.put("name", deviceName);
        requestParam.put("password", devicePassword);

        final int userId = SessionUtils.getInstance().getInt("user_id", -1);

        final WellevelResponseCallback addDeviceToUserCallback = new WellevelResponseCallback() {
            @Override
            public void onError(WellevelError wellevelError) {
                errorCallback.onResponse(wellevelError);
            }

            @Override
            public void onData(WellevelResponse wellevelResponse) {
                final ReturnCodeResponse addDeviceToUserResponse = (ReturnCodeResponse) wellevelResponse;

                // Return code 0 means success. Any other code is wrapped, together with the
                // server's message, into an WellevelError and routed through onError to
                // errorCallback.
                if (addDeviceToUserResponse.getRetCode() == 0) {
                    // These values are read back from the refilled requestParam. deviceId comes
                    // from the deviceAuth reply, and userId comes from the session, -1 when
                    // absent.
                    Integer deviceId = Integer.valueOf(requestParam.get("deviceId"));
                    Integer userId = Integer.valueOf(requestParam.get("userId"));
                    String deviceName = requestParam.get("deviceName");
                    final DevicesInfo devicesInfo = new DevicesInfo(deviceId, userId, typeName, deviceName);
                    Runnable databaseRunnable = new Runnable() {
                        @Override
                        public void run() {
                            // Inserts the row or overwrites it, so adding a device that is already
                            // stored replaces its user, type and name.
                            DevicesInfo dbDevicesInfo = DevicesDBUtils.getDeviceById(deviceId);
                            if (null == dbDevicesInfo) {
                                DevicesDBUtils.addDevice(devicesInfo);
                            } else {
                                DevicesDBUtils.updateDevice(devicesInfo);
                            }
                        }
                    };

                    DatabaseProcessingQueue.getInstance().add(new DatabaseProcessingQueueRunnable(databaseRunnable));
                    final AddDeviceResponse addDeviceResponse = new AddDeviceResponse(devicesInfo);
                    CommonUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            successCallback.onResponse(addDeviceResponse);
                        }
                    });
                } else {
                    onError(new WellevelError(addDeviceToUserResponse.getRetCode(), addDeviceToUserResponse.getRetMsg()));
                }
            }
        };

        final WellevelResponseCallback deviceAuthResponseCallback = new WellevelResponseCallback() {
            @Override
            public void onError(WellevelError wellevelError) {
                errorCallback.onResponse(wellevelError);
            }

            @Override
            public void onData(WellevelResponse wellevelResponse) {
                DeviceAuthResponse deviceAuthResponse = (DeviceAuthResponse) wellevelResponse;
                // Clearing drops name and password, so the second request carries only the token,
                // device id, device name, user id and type name.
                requestParam.clear();

                int devId = deviceAuthResponse.getDevId();

                requestParam.put("secToken", customerSecurityToken);
                requestParam.put("deviceId", String.valueOf(devId));
                requestParam.put("deviceName", deviceName);
                requestParam.put("userId", String.valueOf(userId));
                requestParam.put("typeName", typeName);

                // The second request is sent only from inside the first one's success handler, so
                // the two never run at the same time.
                HttpRequestManagerFactory.getHttpRequestManager(null).performRequest(new HttpRequest("addDeviceToUser", requestParam)
                        , new HttpResponseHandler("addDeviceToUser", addDeviceToUserCallback));
            }
        };
        HttpRequestManagerFactory.getHttpRequestManager(null).performRequest(new HttpRequest("deviceAuth", requestParam),
                new HttpResponseHandler("deviceAuth", deviceAuthResponseCallback));
    }

    /**
     * Adds a device to the user's account.
     *
     * @param deviceCode      the device code to be added.
     * @param typeName        the device type name corresponding to the device
     *                        code to be added.
     * @param successCallback A {@link AddDeviceSuccessCallback} to be invoked
     *                        upon success.
     * @param errorCallback   An {@link WellevelErrorCallback} to be invoked
     *                        if an error occurs.
     */
    @Override
    public void addDeviceToAccount(final String deviceCode, final String typeName,
                                   final AddDeviceSuccessCallback successCallback,
                                   final WellevelErrorCallback errorCallback) {
        // Splits a code of the form name-password. For example, "ab12-34 56" gives name "ab12" and
        // password "3456" once whitespace is stripped. "a-b-c" has three parts and "ab12-" splits
        // into one part, so both fail with 2001. "-34" gives an empty name, which the other
        // overload then rejects.
        if (!TextUtils.isEmpty(deviceCode) && deviceCode.contains("-")) {
            String[] arr = deviceCode.split("-");
            if (2 == arr.length) {
                String deviceName = arr[0];
                String devicePassword = arr[1].replaceAll("\\s", "");
                addDeviceToAccount(deviceName, devicePassword, typeName, successCallback, errorCallback);
            } else {
                errorCallback.onResponse(new WellevelError(2001,
                        CommonUtils.getString(R.string.invalid_device_code)));
            }
        } else {
            errorCallback.onResponse(new WellevelError(2001,
                    CommonUtils.getString(R.string.invalid_device_code)));
        }
    }

    /**
     * Gets the list of all the attributes of a device along with its value for
     * any number of devices belonging to the user.
     *
     * @param devIdTypeNameMap the hash map containing the devices and their device type
     * @param successCallback  A {@link GetDeviceSuccessCallback} to be
     *                         invoked upon success.
     * @param errorCallback    An {@link WellevelErrorCallback} to be
     *                         invoked if an error occurs.
     */
    @Override
    public void getDevice(final HashMap<Integer, String> devIdTypeNameMap, final GetDeviceSuccessCallback successCallback, final WellevelErrorCallback errorCallback) {
        // Null device ids are rejected before any request. A null type name for an id is allowed
        // and is then resolved from the local table by getDevice.
        if (devIdTypeNameMap.keySet().contains(null)) {
            errorCallback.onResponse(new WellevelError(2001, CommonUtils.getString(R.string.empty_device_id)));
            return;
        }

        // Each entry is a separate getDevice call, so successCallback fires once per device and
        // errorCallback once per failing device.
        for (Integer deviceId : devIdTypeNameMap.keySet()) {
            getDevice(deviceId.intValue(), devIdTypeNameMap.get(deviceId), successCallback, errorCallback);
        }
    }

    /**
     * Gets the list of all the devices registered to the user with all its
     * attributes and their values.
     *
     * @param successCallback A {@link GetDevicesDetailSuccessCallback} to be invoked
     *                        upon success.
     * @param errorCallback   An {@link WellevelErrorCallback} to be invoked
     *                        if an error occurs.
     */
    @Override
    public void getDevicesDetails(final GetDevicesDetailSuccessCallback successCallback, final WellevelErrorCallback errorCallback) {

        // Combines getDevices with one getDevice call per listed device and answers once with
        // every device's state and attribute details. getDevices is called with ACO_SDK, so its
        // cloud version check runs. The aggregate takes the list's data-source label and becomes
        // SDK_CACHE if any device's details came from the cache.
        final String customerSecurityToken = SessionUtils.getInstance().getString("customer_security_token", "");
        if (TextUtils.isEmpty(customerSecurityToken)) {
            errorCallback.onResponse(new WellevelError(2003, CommonUtils.getString(R.string.invalid_login_error)));
            return;
        }

        final GetDevicesSuccessCallback getDevicesSuccessCallback = new GetDevicesSuccessCallback() {
            @Override
            public void onResponse(GetDevicesResponse getDevicesResponse) {
                // Uses the same join as getDevices: a one-permit semaphore as a lock, a finish
                // counter compared with the list size, and a flag that lets only the first error
                // through and suppresses the success send.
                final Semaphore sem = new Semaphore(1);
                final AtomicInteger numThreadFinished = new AtomicInteger(0);
                final AtomicBoolean atomicError = new AtomicBoolean(false);
                final AtomicInteger atomicAPIDataSource = new AtomicInteger(getDevicesResponse.getApiDataSource().getValue());
                final ArrayList<DevicesInfo> arrayList = getDevicesResponse.getDevicesInfoList();
                final ConcurrentHashMap<Integer, DevicesDetailInfo> devicesDetailInfoMap = new ConcurrentHashMap<Integer, DevicesDetailInfo>();

                if (arrayList.size() > 0) {
                    for (final DevicesInfo devicesInfo : arrayList) {
                        if (atomicError.get()) {
                            break;
                        }

                        // Each device is put into the map before its request, seeded with the
                        // state from the list, so a device whose detail reply has no state keeps
                        // the state from getDevices.
                        final DevicesDetailInfo devicesDetailInfo = new DevicesDetailInfo(devicesInfo.getId(), devicesInfo.getUserId(),
                                devicesInfo.getTypeName(), devicesInfo.getName(), devicesInfo.getState());
                        devicesDetailInfoMap.put(devicesInfo.getId(), devicesDetailInfo);

                        final GetDeviceSuccessCallback getDeviceCallback = new GetDeviceSuccessCallback() {
                            @Override
                            public void onResponse(GetDeviceResponse getDeviceResponse) {
                                // A null state in the detail reply leaves the list's state in
                                // place.
                                if (getDeviceResponse.getState() != null)
                                    devicesDetailInfo.setState(getDeviceResponse.getState());

                                devicesDetailInfo.setDeviceDetailInfoList(getDeviceResponse.getDeviceDetailInfoList());

                                devicesDetailInfoMap.put(devicesInfo.getId(), devicesDetailInfo);
                                try {
                                    sem.acquire();

                                    if (APIDataSource.SDK_CACHE == getDeviceResponse.getApiDataSource()) {
                                        atomicAPIDataSource.set(getDeviceResponse.getApiDataSource().getValue());
                                    }

                                    // With a list of 2 devices, the second answer, whichever
                                    // device it is for, brings the counter to 2 and sends the map.
                                    if (arrayList.size() == numThreadFinished.incrementAndGet()) {
                                        if (!atomicError.get()) {
                                            sendResponseForGetDevicesDetails(devicesDetailInfoMap, APIDataSource.fromInteger(atomicAPIDataSource.get()), successCallback, errorCallback);
                                        }
                                    }

                                    sem.release();
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        };

                        final WellevelErrorCallback wellevelErrorCallback = new WellevelErrorCallback() {
                            @Override
                            public void onResponse(WellevelError wellevelError) {
                                if (!atomicError.getAndSet(true)) {
                                    errorCallback.onResponse(wellevelError);
                                }
                            }
                        };

                        // getDevice is called with ACO_SDK and the type name from the list. A
                        // device whose type is missing from the local type table fails with 2001,
                        // and that error ends the aggregate.
                        getDevice(devicesInfo.getId().intValue(), devicesInfo.getTypeName(),
                                getDeviceCallback,
                                wellevelErrorCallback, APICallerOrigin.ACO_SDK);
                    }
                } else {
                    // An empty device list answers at once with an empty map, keeping the list's
                    // data-source label.
                    sendResponseForGetDevicesDetails(devicesDetailInfoMap, APIDataSource.fromInteger(atomicAPIDataSource.get()), successCallback, errorCallback);
                }
            }
        };

        // Errors from getDevices, including the 2003 it sends without a token, pass straight
        // through.
        final WellevelErrorCallback wellevelErrorCallback = new WellevelErrorCallback() {
            @Override
            public void onResponse(WellevelError wellevelError) {
                errorCallback.onResponse(wellevelError);
            }
        };

        getDevices(getDevicesSuccessCallback, wellevelErrorCallback, APICallerOrigin.ACO_SDK);
    }

    /**
     * Gets all the information related to device attribute, for a particular
     * device.
     *
     * @param typeName        the device type name for which device attribute is
     *                        requested.
     * @param successCallback A {@link GetDeviceAttributesListSuccessCallback}
     *                        to be invoked upon success.
     * @param errorCallback   An {@link WellevelErrorCallback} to be invoked
     *                        if an error occurs.
     */
    @Override
    public void getDeviceAttributesList(String typeName, final GetDeviceAttributesListSuccessCallback successCallback, final WellevelErrorCallback errorCallback) {

        // Fetches the attribute definitions of a device type using the system token, upserts them
        // into the local type-attribute table and returns the server's list. An empty type name is
        // rejected with 2003, and so is a missing system token, each with its own message.
        if (TextUtils.isEmpty(typeName)) {
            errorCallback.onResponse(new WellevelError(2003, CommonUtils.getString(R.string.invalid_device_type_name)));
            return;
        }
        final String typeNameStr = typeName;

        final String systemSecurityToken = SessionUtils.getInstance().getString("system_security_token", null);
        if (TextUtils.isEmpty(systemSecurityToken)) {
            errorCallback.onResponse(new WellevelError(2003, CommonUtils.getString(R.string.create_account_sysaccount_error)));
            return;
        }

        final HashMap<String, String> params = new HashMap<String, String>();
        params.put("sysSecToken", systemSecurityToken);
        params.put("typeName", typeName);

        final WellevelResponseCallback responseCallback = new WellevelResponseCallback() {
            @Override
            public void onError(WellevelError wellevelError) {
                // The cache fallback returns every stored type attribute, not only those of
                // typeName.
                if (2000 == wellevelError.getErrorCode()) {
                    ArrayList<DeviceTypeAttributesInfo> deviceTypeAttributesInfoList = DeviceTypeAttributesDBUtils.getAllDeviceTypeAttributes();
                    GetDeviceAttrListInfoResponse getDeviceAttrListInfoResponse =
                            new GetDeviceAttrListInfoResponse(deviceTypeAttributesInfoList);
                    successCallback.onResponse(getDeviceAttrListInfoResponse);
                } else {
                    errorCallback.onResponse(wellevelError);
                }
            }

            @Override
            public void onData(WellevelResponse wellevelResponse) {
                GetDeviceAttrListResponse response = (GetDeviceAttrListResponse) wellevelResponse;

                final ArrayList<DeviceTypeAttributesInfo> deviceTypeAttributesInfoList =
                        new ArrayList<DeviceTypeAttributesInfo>();

                for (DeviceAttr deviceAttr : response.getAttrList()) {
                    // Boolean flags are stored as 1 or 0, and every record is tagged with the
                    // requested type name.
                    DeviceTypeAttributesInfo deviceTypeAttributesInfo =
                            new DeviceTypeAttributesInfo(typeNameStr,
                                    deviceAttr.getName(),
                                    deviceAttr.getDisplayName(),
                                    deviceAttr.isDevice() ? 1 : 0,
                                    deviceAttr.isPresistent() ? 1 : 0,
                                    deviceAttr.isTs() ? 1 : 0,
                                    deviceAttr.isGlobal() ? 1 : 0,
                                    deviceAttr.getTsValueType(),
                                    deviceAttr.getEnumeratedAlias(),
                                    deviceAttr.getAttrValue(),
                                    deviceAttr.getUpdTime());
                    deviceTypeAttributesInfoList.add(deviceTypeAttributesInfo);
                }

                // Upserts one row per attribute name under typeNameStr. Stored attributes that the
                // server no longer lists are kept.
                Runnable databaseRunnable = new Runnable() {
                    @Override
                    public void run() {
                        for (DeviceTypeAttributesInfo deviceTypeAttributesInfo : deviceTypeAttributesInfoList) {
                            DeviceTypeAttributesInfo deviceAttributesInfo = DeviceTypeAttributesDBUtils.getDeviceTypeAttribute(typeNameStr, deviceTypeAttributesInfo.getAttrName());
                            if (null != deviceAttributesInfo) {
                                DeviceTypeAttributesDBUtils.updateDeviceAttribute(deviceTypeAttributesInfo);
                            } else {
                                DeviceTypeAttributesDBUtils.addDeviceTypeAttribute(deviceTypeAttributesInfo);
                            }
                        }
                    }
                };

                DatabaseProcessingQueue.getInstance().add(new DatabaseProcessingQueueRunnable(databaseRunnable));

                CommonUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // The response is built inside the main-thread Runnable from the same list
                        // the queued sync reads.
                        GetDeviceAttrListInfoResponse getDeviceAttrListInfoResponse =
                                new GetDeviceAttrListInfoResponse(deviceTypeAttributesInfoList);
                        successCallback.onResponse(getDeviceAttrListInfoResponse);
                    }
                });
            }
        };

        HttpRequestManagerFactory.getHttpRequestManager(null).performRequest(new HttpRequest("getDeviceAttrList", params),
                new HttpResponseHandler("getDeviceAttrList", responseCallback));
    }

    /**
     * Gets the list of all the attributes of a device along with its value.
     *
     * @param devId           the device id to be queried.
     * @param typeName        the device type name corresponding to the device
     *                        Id.
     * @param time            the time from which attributes are to be queried.
     * @param successCallback A {@link GetDeviceSuccessCallback} to be invoked
     *                        upon success.
     * @param errorCallback   An {@link WellevelErrorCallback} to be invoked
     *                        if an error occurs.
     */
    @Override
    public void getDeviceUpdatesSince(int devId, String typeName, long time,
                                      final GetDeviceSuccessCallback successCallback, final WellevelErrorCallback errorCallback) {
        // Delegates with ACO_APP.
        getDeviceUpdatesSince(devId, typeName, time, successCallback, errorCallback, APICallerOrigin.ACO_APP);
    }

    /**
     * Fetches the attribute values of one device that changed since the given timestamp. Type-name
     * resolution and the 2001 failures match getDevice. Error 2000 answers with locally stored
     * attributes updated since the timestamp, plus the stored state.
     */
    protected void getDeviceUpdatesSince(int devId, String typeName, long time,
                                         final GetDeviceSuccessCallback successCallback, final WellevelErrorCallback errorCallback, final APICallerOrigin origin) {
        final String customerSecurityToken = SessionUtils.getInstance().getString("customer_security_token", null);
        if (TextUtils.isEmpty(customerSecurityToken)) {
            errorCallback.onResponse(new WellevelError(2003, CommonUtils.getString(R.string.invalid_login_error)));
            return;
        }

        final int deviceId = devId;
        final String deviceTypeName;
        final long timestamp = time;

        if (TextUtils.isEmpty(typeName)) {
            DevicesInfo devicesInfo = DevicesDBUtils.getDeviceById(deviceId);
            if (null == devicesInfo) {
                errorCallback.onResponse(new WellevelError(2001, CommonUtils.getString(R.string.invalid_device_type_name)));
                return;
            }
            deviceTypeName = devicesInfo.getTypeName();
        } else {
            deviceTypeName = typeName;
        }

        DeviceTypesInfo deviceTypesInfo = DeviceTypesDBUtils.getDeviceTypeByName(deviceTypeName);
        if (null == deviceTypesInfo) {
            errorCallback.onResponse(new WellevelError(2001, CommonUtils.getString(R.string.invalid_device_type_name)));
            return;
        }

        final HashMap<String, String> params = new HashMap<String, String>();
        params.put("secToken", customerSecurityToken);
        params.put("deviceTypeId", String.valueOf(deviceTypesInfo.getId()));
        params.put("devId", String.valueOf(deviceId));
        params.put("timestamp", String.valueOf(timestamp));

        final WellevelResponseCallback responseCallback = new WellevelResponseCallback() {
            @Override
            public void onError(WellevelError wellevelError) {
                if (2000 == wellevelError.getErrorCode()) {
                    ArrayList<DeviceAttributesInfo> deviceAttributesInfoList = DeviceAttributesDBUtils.getDeviceAttributesSinceTimestampByDeviceIdAnd(deviceId, timestamp);
                    ArrayList<DeviceDetailInfo> deviceDetailInfoList = new ArrayList<DeviceDetailInfo>();
                    for (DeviceAttributesInfo deviceAttributesInfo : deviceAttributesInfoList) {
                        deviceDetailInfoList.add(new DeviceDetailInfo(deviceAttributesInfo));
                    }

                    Integer state = DevicesDBUtils.getDeviceStateById(deviceId);

                    GetDeviceResponse getDeviceResponse = new GetDeviceResponse(deviceId, state, deviceDetailInfoList, APIDataSource.SDK_CACHE);
                    successCallback.onResponse(getDeviceResponse);
                } else {
                    errorCallback.onResponse(wellevelError);
                }

            }

            @Override
            public void onData(WellevelResponse wellevelResponse) {
                GetDeviceAttributesWithValuesResponse response = (GetDeviceAttributesWithValuesResponse) wellevelResponse;
                final Integer state = response.getPresenceInfo();
                final HashMap<String, DeviceAttributesInfo> deviceAttributesInfoMap = new HashMap<String, DeviceAttributesInfo>();
                final HashMap<String, DeviceDetailInfo> deviceDetailInfoMap = new HashMap<String, DeviceDetailInfo>();

                for (DeviceAttr deviceAttr : response.getAttrList()) {

                    // For this type, the DeviceAttr objects from the reply are renamed in place
                    // before the records are built.
                    if (isDeviceTypeNest(deviceTypeName)) {
                        NestPathTransformer nestPathTransformer = (NestPathTransformer) AttributePathTransformerFactory
                                .getAttributePathTransformer(AttributePathTransformerFactory.EcoDeviceType.stringToEnum(deviceTypeName));

                        if (nestPathTransformer != null) {
                            deviceAttr.setName(nestPathTransformer.transformOutput(deviceId, deviceAttr.getName()));
                            deviceAttr.setDisplayName(nestPathTransformer.transformOutput(deviceId, deviceAttr.getName()));
                        }
                    }

                    DeviceAttributesInfo deviceAttributesInfo = new DeviceAttributesInfo(deviceId,
                            deviceTypeName,
                            deviceAttr.getName(),
                            deviceAttr.getValue(),
                            deviceAttr.getUpdTime());
                    deviceAttributesInfoMap.put(deviceAttributesInfo.getKey(), deviceAttributesInfo);

                    DeviceDetailInfo deviceDetailInfo = new DeviceDetailInfo(deviceId,
                            deviceTypeName,
                            deviceAttr.getName(),
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            deviceAttr.getValue(),
                            deviceAttr.getUpdTime());
                    deviceDetailInfoMap.put(deviceDetailInfo.getKey(), deviceDetailInfo);
                }

                // Uses the same guards and key comparison as storeDeviceAttributesInDB, but stored
                // attributes absent from the reply are not deleted and the device state is not
                // written.
                Runnable databaseRunnable = new Runnable() {
                    @Override
                    public void run() {
                        DevicesInfo devicesInfo = DevicesDBUtils.getDeviceById(deviceId);
                        if (null == devicesInfo) {
                            Logger.e("AppEngineLog", "Device not found in database hence can't update database.");
                            return;
                        }

                        if (!devicesInfo.getTypeName().equals(deviceTypeName)) {
                            Logger.e("AppEngineLog", "Mismatching DeviceTypeName(" + deviceTypeName + ") passed hence can't update database.");
                            return;
                        }

                        ArrayList<DeviceAttributesInfo> deviceAttributesInfoList = DeviceAttributesDBUtils.getDeviceAttributesByDeviceId(deviceId);

                        Map<String, DeviceAttributesInfo> deviceAttributesMap = new HashMap<String, DeviceAttributesInfo>();
                        for (DeviceAttributesInfo deviceAttributesInfo : deviceAttributesInfoList) {
                            deviceAttributesMap.put(deviceAttributesInfo.getKey(), deviceAttributesInfo);
                        }

                        for (final Map.Entry<String, DeviceAttributesInfo> map : deviceAttributesInfoMap.entrySet()) {
                            DeviceAttributesInfo deviceAttributesInfo = deviceAttributesMap.get(map.getKey());
                            if (deviceAttributesInfo == null) {
                                DeviceAttributesDBUtils.addDeviceAttribute(map.getValue());
                            } else if (map.getValue().equals(deviceAttributesInfo)) {
                                deviceAttributesMap.remove(deviceAttributesInfo.getKey());
                            } else {
                                deviceAttributesMap.remove(deviceAttributesInfo.getKey());
                                DeviceAttributesDBUtils.updateDeviceAttribute(map.getValue());
                            }
                        }
                    }
                };

                DatabaseProcessingQueue.getInstance().add(new DatabaseProcessingQueueRunnable(databaseRunnable));

                // Posted through setGetDeviceResponse, the same path that getDevice takes.
                setGetDeviceResponse(state, deviceDetailInfoMap, deviceId, successCallback);
            }
        };

        HttpRequestManagerFactory.getHttpRequestManager(null).performRequest(new HttpRequest("getDeviceAttributesWithValuesUpdatesSince", params),
                new HttpResponseHandler("getDeviceAttributesWithValuesUpdatesSince", responseCallback));
    }

    /**
     * Builds the response from the detail map's values and posts it to successCallback through
     * CommonUtils.runOnMainThread. Both getDevice branches and getDeviceUpdatesSince end here.
     */
    private void setGetDeviceResponse(Integer state, final HashMap<String, DeviceDetailInfo> deviceDetailInfoMap, int deviceId, final GetDeviceSuccessCallback successCallback) {
        // The order follows HashMap iteration, not the server's order. The response is always
        // labelled WELLEVEL_CLOUD, including when it is built from getDeviceUpdatesSince.
        final ArrayList<DeviceDetailInfo> deviceDetailInfoList = new ArrayList<DeviceDetailInfo>(deviceDetailInfoMap.values());
        final GetDeviceResponse getDeviceResponse = new GetDeviceResponse(deviceId, state, deviceDetailInfoList, APIDataSource.WELLEVEL_CLOUD);

        CommonUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                successCallback.onResponse(getDeviceResponse);
            }
        });
    }

    /**
     * Requests the device's eco map from the eco cloud URL and stores the reply with
     * CommonUtils.setEcoDeviceMap before posting it. Either callback may be null; each use is
     * null-checked. A missing token ends with 2003 and device id 0 with 2001, both without a
     * request.
     */
    private void getEcoDeviceMaps(final int deviceId, final GetEcoDeviceMapsSuccessCallback successCallback,
                                 final WellevelErrorCallback errorCallback) {
        final String customerSecurityToken = SessionUtils.getInstance().getString("customer_security_token", null);

        if (TextUtils.isEmpty(customerSecurityToken)) {
            if (errorCallback != null)
                errorCallback.onResponse(new WellevelError(2003, CommonUtils.getString(R.string.invalid_login_error)));
            return;
        }

        // Only id 0 is rejected here; any other value, including a negative one, is sent.
        if (deviceId == 0) {
            if (errorCallback != null)
                errorCallback.onResponse(new WellevelError(2001, CommonUtils.getString(R.string.invalid_device_id)));
            return;
        }

        WellevelResponseCallback wellevelResponseCallback = new WellevelResponseCallback() {
            @Override
            public void onError(WellevelError wellevelError) {
                if (errorCallback != null)
                    errorCallback.onResponse(wellevelError);

                // Map eco cloud error codes into the SDK's range
                if (wellevelError.getErrorCode() >= 100
                        && wellevelError.getErrorCode() <= 129) {
                    // For example, 101 becomes 106 and 115 becomes 4115, while 99 and 130 are left
                    // as they are.
                    if (wellevelError.getErrorCode() == 101) {
                        wellevelError.setErrorCode(106);
                    } else {
                        wellevelError.setErrorCode(4000 + wellevelError.getErrorCode());
                    }
                }
            }

            @Override
            public void onData(WellevelResponse wellevelResponse) {
                final GetEcoDeviceMapsResponse getEcoDeviceMapsResponse = (GetEcoDeviceMapsResponse) wellevelResponse;
                // The map is stored before the main-thread post, so getStructuresNameByDeviceId
                // already sees it when successCallback runs.
                CommonUtils.setEcoDeviceMap(deviceId,getEcoDeviceMapsResponse);
                CommonUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (successCallback != null)
                            successCallback.onResponse(getEcoDeviceMapsResponse);
                    }
                });
            }
        };

        final HashMap<String, String> params = new HashMap<String, String>();
        params.put("secToken", customerSecurityToken);
        params.put("id", "" + deviceId);
        HttpRequestManagerFactory.getHttpRequestManager(null).performRequest(new HttpRequest(
                0, Wellevel.getInstance().getEcoCloudUrl(),
                "largestrings", params, null, null),
                new HttpResponseHandler("largestrings", wellevelResponseCallback));
    }

    /**
     * Reads the eco map cached for the device and returns the keys of its labels as a new list, in
     * key-set order. Returns null when no map is cached, for example before getEcoDeviceMaps or
     * refreshEcosystemNames has succeeded for this id, or when the labels map is empty.
     */
    @Override
    public ArrayList<String> getStructuresNameByDeviceId(int devId) {

        final GetEcoDeviceMapsResponse response = CommonUtils.getEcoDeviceMap(devId);
        if (response == null)
            return null;

        HashMap<String, String> structureIdsStruct = new HashMap<String, String>();

        Map<String, String> labels = response.getLabels();
        if (!labels.isEmpty()) {
            Set<String> structureNames = labels.keySet();
            ArrayList<String> listOfStructureNames = new ArrayList<String>();
            for (String structureName : structureNames) {
                listOfStructureNames.add(structureName);
            }
            return listOfStructureNames;
        } else
            return null;

    }

    /**
     * Re-fetches the eco map for a device, replaces the cached one and signals success without
     * data. The checks run in order: token, then, only for an empty deviceType, that the device is
     * stored locally, then that the device id is not 0. For example, an empty deviceType with id 0
     * and no such stored device fails with invalid_device_type_name, not invalid_device_id.
     */
    @Override
    public void refreshEcosystemNames(String deviceType, int devid, final RefreshEcoSystemNamesSuccessCallback successCallback, final WellevelErrorCallback errorCallback) {

        String customerSecurityToken = SessionUtils.getInstance().getString("customer_security_token", null);

        if (TextUtils.isEmpty(customerSecurityToken)) {
            errorCallback.onResponse(new WellevelError(2003, CommonUtils.getString(R.string.invalid_login_error)));
            return;
        }

        if (TextUtils.isEmpty(deviceType)) {
            DevicesInfo devicesInfo = DevicesDBUtils.getDeviceById(devid);
            if (null == devicesInfo) {
                errorCallback.onResponse(new WellevelError(2001, CommonUtils.getString(R.string.invalid_device_type_name)));
                return;
            }
            final String deviceTypeName = devicesInfo.getTypeName();
        }

        if (devid == 0) {
            errorCallback.onResponse(new WellevelError(2001, CommonUtils.getString(R.string.invalid_device_id)));
            return;
        }

        final WellevelResponseCallback wellevelResponseCallback = new WellevelResponseCallback() {
            @Override
            public void onError(final WellevelError wellevelError) {

                // Only 101 is rewritten, to 106; unlike in getEcoDeviceMaps, other codes from 100
                // to 129 keep their value. The error is then posted on the main thread.
                if (wellevelError.getErrorCode() >= 100
                        && wellevelError.getErrorCode() <= 129) {
                    if (wellevelError.getErrorCode() == 101) {
                        wellevelError.setErrorCode(106);
                    }
                }


                CommonUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        errorCallback.onResponse(wellevelError);
                    }
                });
            }

            @Override
            public void onData(WellevelResponse wellevelResponse) {

                GetEcoDeviceMapsResponse response = (GetEcoDeviceMapsResponse) wellevelResponse;
                // Replaces the cached map before success is posted, so a
                // getStructuresNameByDeviceId call made from the callback sees the new labels.
                CommonUtils.setEcoDeviceMap(devid,response);

                CommonUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {

                        successCallback.onResponse();
                    }
                });
            }
        };

        HashMap<String, String> params = new HashMap<String, String>();

        params.put("secToken", customerSecurityToken);
        params.put("id", "" + devid);

        HttpRequestManagerFactory.getHttpRequestManager(null).performRequest(new HttpRequest(0
                        , Wellevel.getInstance().getEcoCloudUrl()
                        , "largestrings"
                        , params,
                        null,
                        null),
                new HttpResponseHandler("largestrings", wellevelResponseCallback));
    }

    /**
     * Case-insensitive equality with the fixed type name, so any capitalisation matches. A null
     * argument throws NullPointerException.
     */
    private boolean isDeviceTypeNest(String deviceType) {
        if (deviceType.equalsIgnoreCase("Nest")) {
            return true;
        } else
            return false;
    }
}

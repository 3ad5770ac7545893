/*
 * Builds the success responses for device-list, device-detail and time-series reads, hands each to
 * its callback, and for cloud device lists and for time-series data queues a database job that
 * brings the local cache in line with the answer. The callback is always posted before the cache
 * job is queued, so the caller never waits on database writes and may still find the old cache
 * rows when its callback runs. The queued jobs read the passed maps later, on the database queue,
 * so callers must not change those maps after the call.
 */
package com.wellevel.appengine.device.impl;

import com.wellevel.appengine.callback.WellevelErrorCallback;
import com.wellevel.appengine.constants.APICallerOrigin;
import com.wellevel.appengine.constants.APIDataSource;
import com.wellevel.appengine.database.DeviceDataInfo;
import com.wellevel.appengine.database.DevicesDetailInfo;
import com.wellevel.appengine.database.DevicesInfo;
import com.wellevel.appengine.database.queue.DatabaseProcessingQueue;
import com.wellevel.appengine.database.queue.DatabaseProcessingQueueRunnable;
import com.wellevel.appengine.database.utils.DeviceDataDBUtils;
import com.wellevel.appengine.database.utils.DevicesDBUtils;
import com.wellevel.appengine.device.callback.GetDeviceTS2SuccessCallback;
import com.wellevel.appengine.device.callback.GetDevicesDetailSuccessCallback;
import com.wellevel.appengine.device.callback.GetDevicesSuccessCallback;
import com.wellevel.appengine.device.internal.DeviceTimeSeriesConfig;
import com.wellevel.appengine.device.response.GetDeviceDecimatedTS2Response;
import com.wellevel.appengine.device.response.GetDevicesDetailResponse;
import com.wellevel.appengine.device.response.GetDevicesResponse;
import com.wellevel.appengine.utils.CommonUtils;
import com.wellevel.appengine.utils.SessionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Common base of the device managers of both API versions: hands the collected answers to the
 * caller and brings the local cache in line with what the cloud answered.
 */
public abstract class AbstractDeviceMgmt {

    /**
     * Answers the device list; a list that came from the cloud also replaces the cached devices of
     * the signed-in user (new ones added, changed ones rewritten, missing ones deleted).
     */
    protected void sendResponseAndSyncDBForGetDevices(final ConcurrentHashMap<Integer, DevicesInfo> devicesInfoMap,
                                                      APIDataSource apiDataSource,
                                                      final GetDevicesSuccessCallback successCallback,
                                                      WellevelErrorCallback errorCallback, APICallerOrigin origin) {
        // The ArrayList is a snapshot of the map's values taken here; later changes to the map do
        // not alter the list handed to the response.
        final GetDevicesResponse response = new GetDevicesResponse(new ArrayList<>(devicesInfoMap.values()), apiDataSource);
        // Unlike the two methods below, which always post to the main thread, the delivery thread
        // here is picked from origin.
        CommonUtils.runOnCorrectThread(new Runnable() {
            @Override
            public void run() {
                successCallback.onResponse(response);
            }
        }, origin);
        // Only an answer from the cloud reconciles the cache; answers from any other source end
        // here, after delivery.
        if (apiDataSource != APIDataSource.WELLEVEL_CLOUD) {
            return;
        }
        // Read now on the calling thread, not inside the job; with no stored user id the job looks
        // up the cached devices of user -1.
        final int userId = SessionUtils.getInstance().getInt("user_id", -1);
        DatabaseProcessingQueue.getInstance().add(new DatabaseProcessingQueueRunnable(new Runnable() {
            @Override
            public void run() {
                // First pass deletes cached devices of this user that the answer lacks. Example:
                // cache holds ids 1 and 2, the answer holds 2 and 3, so 1 is deleted here.
                for (DevicesInfo cached : DevicesDBUtils.getDevicesByUserId(userId)) {
                    if (!devicesInfoMap.containsKey(cached.getId())) {
                        DevicesDBUtils.deleteDeviceById(cached.getId());
                    }
                }
                // Second pass over the same example: 3 has no cached row and is added, while 2 is
                // rewritten only when equals finds the cached copy different.
                for (DevicesInfo devicesInfo : devicesInfoMap.values()) {
                    DevicesInfo cached = DevicesDBUtils.getDeviceById(devicesInfo.getId());
                    if (cached == null) {
                        DevicesDBUtils.addDevice(devicesInfo);
                    } else if (!cached.equals(devicesInfo)) {
                        DevicesDBUtils.updateDevice(devicesInfo);
                    }
                }
            }
        }));
    }

    protected void sendResponseForGetDevicesDetails(ConcurrentHashMap<Integer, DevicesDetailInfo> devicesDetailInfoMap,
                                                    APIDataSource apiDataSource,
                                                    final GetDevicesDetailSuccessCallback successCallback,
                                                    WellevelErrorCallback errorCallback) {
        // Device details are only delivered; nothing is written to the cache for them.
        final GetDevicesDetailResponse response =
                new GetDevicesDetailResponse(new ArrayList<>(devicesDetailInfoMap.values()), apiDataSource);
        CommonUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                successCallback.onResponse(response);
            }
        });
    }

    /**
     * Answers the history read, and caches its values (new ones added, changed ones rewritten).
     */
    protected void sendResponseAndSyncDBForGetTimeSeriesData(DeviceTimeSeriesConfig config, DevicesInfo devicesInfo,
                                                             final HashMap<String, DeviceDataInfo> dataMap,
                                                             LinkedList<DeviceDataInfo> dataList,
                                                             APIDataSource apiDataSource,
                                                             final GetDeviceTS2SuccessCallback successCallback,
                                                             WellevelErrorCallback errorCallback) {
        // The caller gets dataList as passed, while the cache below is fed from dataMap's values;
        // the map keys are never used.
        final GetDeviceDecimatedTS2Response response =
                new GetDeviceDecimatedTS2Response(dataList, apiDataSource, config.getDeviceId());
        CommonUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                successCallback.onResponse(response);
            }
        });
        // Queued after the callback was posted, so the cache writes may still be pending when the
        // caller reads the response.
        DatabaseProcessingQueue.getInstance().add(new DatabaseProcessingQueueRunnable(new Runnable() {
            @Override
            public void run() {
                for (Map.Entry<String, DeviceDataInfo> entry : dataMap.entrySet()) {
                    // An update that reports 0 means the value has no stored row yet, so it is
                    // inserted instead; values that already exist are rewritten in place.
                    if (DeviceDataDBUtils.updateDeviceData(entry.getValue()) == 0) {
                        DeviceDataDBUtils.addDeviceData(entry.getValue());
                    }
                }
            }
        }));
    }
}

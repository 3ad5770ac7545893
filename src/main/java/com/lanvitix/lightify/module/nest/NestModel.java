/*
 * Process-wide holder for Nest device details, keyed by integer device id in a SparseArray.
 * hasDevices, hasDeviceDetailList and getDeviceId read through the static instance. clear empties
 * the map and replaces the singleton, so getInstance returns a fresh object afterwards.
 */
package com.lanvitix.lightify.module.nest;

import android.util.SparseArray;

import com.wellevel.appengine.database.DevicesDetailInfo;
import com.lanvitix.lightify.module.logger.Logger;

import java.util.List;

public class NestModel {
    private SparseArray<DevicesDetailInfo> devicesDetail = new SparseArray<DevicesDetailInfo>();
    private static NestModel instance = new NestModel();
    
    public static NestModel getInstance() {
        return instance;
    }
    
    private NestModel () {
    	
    }
    
    /**
     * Adding a device with an id that is already present replaces the stored entry.
     */
    public void addDevice (DevicesDetailInfo deviceInfo) {
        devicesDetail.put(deviceInfo.getId(), deviceInfo);
    }
    
    public SparseArray<DevicesDetailInfo> getDevices () {
        return this.devicesDetail;
    }

    public boolean hasDevices() {
        return instance.getDevices() != null &&
                instance.getDevices().size() > 0;
    }

    public boolean hasDeviceDetailList() {
        if (hasDevices()) {
            // Only the entry at index 0 is checked. SparseArray keeps its keys in ascending order,
            // so this is the device with the smallest id.
            DevicesDetailInfo deviceDetailInfo = instance.getDevices().valueAt(0);
            List deviceDetailInfoList = deviceDetailInfo.getDeviceDetailInfoList();
            return deviceDetailInfoList != null && deviceDetailInfoList.size() > 0;
        } else {
            return false;
        }
    }

    /**
     * Returned by getDeviceId when no device is stored.
     */
    public static int defaultId = -1;

    /**
     * Returns the smallest stored id, or defaultId (-1) when the map is empty.
     */
    public int getDeviceId() {
        int deviceId = defaultId;
        if (instance.getDevices() != null &&
                instance.getDevices().size() != 0) {
            deviceId = instance.getDevices().valueAt(0).getId();
        }
        return deviceId;
    }
	public void clear() {
		devicesDetail.clear();
		instance = new NestModel();
		logger.logInfo("nest model cleared");
	}
	
	private static Logger logger = new Logger(NestModel.class);
}

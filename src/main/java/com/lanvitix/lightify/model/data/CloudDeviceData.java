/*
 * Holds one process-wide cache of a device's cloud attribute values and their detail records, plus
 * its id, state, names and the newest attribute update time seen. updateFromDetails fills the
 * cache from a full details record and marks it loaded. updateDeviceDetails merges a response's
 * attributes into the cache and reports whether any arrived. Both push lastUpdate forward through
 * updateTimestamp, and isDeltaPollingEnabled turns true once the cache is loaded and has a
 * timestamp. destroyInstance empties the maps, resets the timestamp and loaded flag, and drops the
 * instance so the next getInstance builds a fresh one.
 */
package com.lanvitix.lightify.model.data;

import android.text.TextUtils;

import com.wellevel.appengine.database.DeviceTypesInfo;
import com.wellevel.appengine.database.DevicesDetailInfo;
import com.wellevel.appengine.device.response.DeviceDetailInfo;
import com.wellevel.appengine.device.response.GetDeviceResponse;
import com.lanvitix.lightify.module.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class CloudDeviceData {

    private static final String ONLINE_KEY = "online";

    private static Logger LOG = new Logger(CloudDeviceData.class);

    private static CloudDeviceData instance;
    /**
     * Insertion-ordered maps keyed by attribute name; a later update for the same name replaces
     * the value but keeps the entry's first position.
     */
    private Map<String, String> attrValues = new LinkedHashMap<String, String>(1000);
    private Map<String, DeviceDetailInfo> attrDetails = new LinkedHashMap<String, DeviceDetailInfo>(1000);
    private int deviceId;
    private int state;

    private String typeName = "";
    private String deviceName = "";
    private long lastUpdate;
    /**
     * Set only by updateFromDetails when its list holds at least one detail, and cleared only by
     * destroyInstance.
     */
    private boolean loaded;

    /**
     * Creates the instance on first call, checking again under the class lock so two threads
     * racing on that first call don't each build one.
     */
    public static CloudDeviceData getInstance() {
        if (instance == null) {
            synchronized (CloudDeviceData.class) {
                if (instance == null) {
                    instance = new CloudDeviceData();
                }
            }
        }
        return instance;
    }

    /**
     * Clears the maps before dropping the reference, so a caller still holding the old maps from
     * getAttrValues or getAttrDetails sees them empty.
     */
    public static void destroyInstance() {
        if (instance != null) {
            synchronized (CloudDeviceData.class) {
                if (instance != null) {
                    instance.getAttrValues().clear();
                    instance.getAttrDetails().clear();
                    instance.lastUpdate = 0;
                    instance.loaded = false;
                    instance = null;
                }
            }
        }
        LOG.logInfo("CloudDeviceData: cloud data instance has been destroyed.");
    }

    private CloudDeviceData() {
        // this is a singleton
    }

    /**
     * Collects non-null details into temporary maps first and merges them only if at least one
     * arrived, so a null or empty list leaves the cache and state untouched and returns false. For
     * example, details online=1 and x=5 set both values, call setState(1) and return true.
     */
    public synchronized boolean updateDeviceDetails(GetDeviceResponse response) {

        boolean liveUpdate = false;
        final ArrayList<DeviceDetailInfo> details = response.getDeviceDetailInfoList();
        final Map<String, String> updatedAttrValues = new HashMap<String, String>();
        final Map<String, DeviceDetailInfo> updatedAttrDetails = new HashMap<String, DeviceDetailInfo>();

        if (details != null) {
            for (final DeviceDetailInfo detail : details) {
                if (detail != null) {
                    updatedAttrValues.put(detail.getAttrName(), detail.getAttrValue());
                    updatedAttrDetails.put(detail.getAttrName(), detail);
                    updateTimestamp(detail);
                }
            }
            if (updatedAttrValues.size() > 0) {
                attrValues.putAll(updatedAttrValues);
                attrDetails.putAll(updatedAttrDetails);
                updateOnlineState(updatedAttrValues);
                liveUpdate = true;
            }
            LOG.logInfo("CloudDeviceData: updated data map size: " + updatedAttrValues.size());
        }
        LOG.logInfo("CloudDeviceData: Total cloud data map. current size: " + attrValues.size());

        return liveUpdate;
    }

    /**
     * Only an "online" attribute in this batch changes the state; a missing or empty value keeps
     * the old state, and a non-numeric one makes Integer.valueOf throw NumberFormatException.
     */
    private void updateOnlineState(Map<String, String> updatedAttrValues) {
        final String newOnlineValue = updatedAttrValues.get(ONLINE_KEY);

        if (!TextUtils.isEmpty(newOnlineValue)) {
            setState(Integer.valueOf(newOnlineValue));
        }
    }

    public Map<String, String> getAttrValues() {
        return attrValues;
    }

    public Map<String, DeviceDetailInfo> getAttrDetails() {
        return attrDetails;
    }

    public synchronized void updateTypeInfo(DeviceTypesInfo typesInfo) {
        deviceName = typesInfo.getDisplayName();
        typeName = typesInfo.getName();
    }

    /**
     * Unlike updateDeviceDetails, this overwrites id, state and both names and writes details
     * straight into the cache; a detail with a null value still replaces its detail record but
     * keeps the earlier entry in attrValues.
     */
    public synchronized void updateFromDetails(final DevicesDetailInfo details) {
        deviceId = details.getId();
        state = details.getState();
        deviceName = details.getName();
        typeName = details.getTypeName();

        if (details.getDeviceDetailInfoList() != null) {
            for (final DeviceDetailInfo detail : details.getDeviceDetailInfoList()) {
                if (detail.getAttrValue() != null) {
                    attrValues.put(detail.getAttrName(), detail.getAttrValue());
                }
                attrDetails.put(detail.getAttrName(), detail);
                updateTimestamp(detail);
                loaded = true;
            }
        }

        LOG.logInfo("CloudDeviceData: created cloud data map. current size: " + attrValues.size());
    }

    /**
     * Keeps lastUpdate at the largest update time seen, ignoring older or equal ones: with
     * lastUpdate 500, times 300 then 700 leave it at 700.
     */
    private void updateTimestamp(final DeviceDetailInfo detail) {
        if (detail.getUpdTime() > getLastUpdate()) {
            setLastUpdate(detail.getUpdTime());
        }
    }

    public int getDeviceId() {
        return deviceId;
    }

    public synchronized void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public int getState() {
        return state;
    }

    public synchronized void setState(int state) {
        this.state = state;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public synchronized void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /** Only the changes are polled once a full fetch has given the data a timestamp. */
    public boolean isDeltaPollingEnabled() {
        return isLoaded() && getLastUpdate() > 0;
    }

    public long getLastUpdate() {
        return lastUpdate;
    }

    private void setLastUpdate(long lastUpdate) {
        LOG.logWarning("CloudDeviceData: Lastest cloud attr update timestamp is set to " + lastUpdate);
        this.lastUpdate = lastUpdate;
    }

    /**
     * A device id of 0, the default until updateFromDetails or setDeviceId sets one, counts as
     * off.
     */
    public boolean isOff() {
        return getDeviceId() == 0;
    }

    @Override
    public String toString() {
        // Reports online as "yes" only for state 1.
        return String.format(Locale.ENGLISH, "CloudDeviceData: [deviceName=%s, online=%s, deviceType=%s, deviceId=%d, state=%d]", deviceName, state == 1 ? "yes" : "no", typeName, deviceId, state);
    }

    public boolean isLoaded() {
        return loaded;
    }
}

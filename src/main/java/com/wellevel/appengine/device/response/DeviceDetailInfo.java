/*
 * Immutable pairing of one attribute value with the description of its attribute from the device
 * type, used in GetDeviceResponse lists. Built either with every field or from a cached
 * DeviceAttributesInfo, and identified by getKey.
 */
package com.wellevel.appengine.device.response;

import com.wellevel.appengine.database.DeviceAttributesInfo;

/**
 * One attribute of a device with its description (from its device type) and its value.
 */
public class DeviceDetailInfo {

    private final Integer deviceId;
    private final String typeName;
    private final String attrName;
    private final String displayName;
    private final Integer attrType;
    private final Integer persistent;
    private final Integer timeSeries;
    private final Integer global;
    private final Integer tsValueType;
    private final Integer enumeratedAlias;
    private final String attrValue;
    private final Long updTime;

    public DeviceDetailInfo(Integer deviceId, String typeName, String attrName, String displayName,
                            Integer attrType, Integer persistent, Integer timeSeries, Integer global,
                            Integer tsValueType, Integer enumeratedAlias, String attrValue, Long updTime) {
        this.deviceId = deviceId;
        this.typeName = typeName;
        this.attrName = attrName;
        this.displayName = displayName;
        this.attrType = attrType;
        this.persistent = persistent;
        this.timeSeries = timeSeries;
        this.global = global;
        this.tsValueType = tsValueType;
        this.enumeratedAlias = enumeratedAlias;
        this.attrValue = attrValue;
        this.updTime = updTime;
    }

    /**
     * From a cached attribute, which has no description.
     */
    public DeviceDetailInfo(DeviceAttributesInfo info) {
        // The description fields, including displayName, are null here, so readers of
        // getDisplayName must allow for null on cached entries.
        this(info.getDeviceId(), info.getTypeName(), info.getAttrName(), null, null, null, null, null,
                null, null, info.getAttrValue(), info.getUpdTime());
    }

    public String getKey() {
        // Joins the three parts with commas through string concatenation. Example: device 7, type
        // "sensor", attribute "level" gives "7,sensor,level"; a null part appears as the text
        // "null".
        return deviceId + "," + typeName + "," + attrName;
    }

    public Integer getDeviceId() {
        return deviceId;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getAttrName() {
        return attrName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getAttrValue() {
        return attrValue;
    }

    public Long getUpdTime() {
        return updTime;
    }
}

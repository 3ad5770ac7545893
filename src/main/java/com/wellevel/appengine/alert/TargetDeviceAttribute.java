/*
 * Immutable description of a device attribute to set, with one method that flattens it into a
 * single string.
 */
package com.wellevel.appengine.alert;

/**
 * The device attribute that an "attribute" trigger sets when it fires: device id, attribute name
 * and value.
 */
public class TargetDeviceAttribute {

    private final int deviceId;
    private final String attributeName;
    private final String attributeValue;

    public TargetDeviceAttribute(int deviceId, String attributeName, String attributeValue) {
        this.deviceId = deviceId;
        this.attributeName = attributeName;
        this.attributeValue = attributeValue;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public String getAttributeValue() {
        return attributeValue;
    }

    /**
     * "deviceId,name:value", the form the cloud takes and the alerts table stores.
     */
    public String getTargetDeviceAttrString() {
        // Example: deviceId 12, name "power" and value "on" give "12,power:on". A null name or
        // value appears as the text "null", e.g. "12,power:null".
        return deviceId + "," + attributeName + ":" + attributeValue;
    }
}

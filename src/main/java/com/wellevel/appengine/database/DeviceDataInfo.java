/*
 * Holds one timed reading of a device attribute, set once through the constructor and read through
 * getters, with no setters. equals compares all five fields in turn, treating two nulls as equal
 * and stopping at the first mismatch.
 */
package com.wellevel.appengine.database;

public class DeviceDataInfo {
    private Integer deviceId;
    private String typeName;
    private String attrName;
    private String attrValue;
    private Long time;

    /**
     * Takes time before attrValue, the reverse of the DeviceAttributesInfo constructor; because
     * one is a Long and the other a String, swapping them fails to compile rather than mixing them
     * up.
     */
    public DeviceDataInfo(Integer deviceId, String typeName, String attrName, Long time, String attrValue) {
        this.deviceId = deviceId;
        this.typeName = typeName;
        this.attrName = attrName;
        this.time = time;
        this.attrValue = attrValue;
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

    public Long getTime() {
        return time;
    }

    public String getAttrValue() {
        return attrValue;
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument or an object of another type returns false; subclass instances pass
        // instanceof.
        if(!(obj instanceof DeviceDataInfo))
            return false;

        DeviceDataInfo deviceDataInfo = (DeviceDataInfo) obj;

        boolean isEquals = true;
        if(deviceId != null && deviceDataInfo.deviceId != null)
            isEquals = deviceId.equals(deviceDataInfo.deviceId);
        else if((deviceId != null && deviceDataInfo.deviceId == null) || (deviceId == null && deviceDataInfo.deviceId != null))
            isEquals = false;

        if(isEquals) {
            if(typeName != null && deviceDataInfo.typeName != null)
                isEquals = typeName.equals(deviceDataInfo.typeName);
            else if((typeName != null && deviceDataInfo.typeName == null) || (typeName == null && deviceDataInfo.typeName != null))
                isEquals = false;
        }

        if(isEquals) {
            if(attrName != null && deviceDataInfo.attrName != null)
                isEquals = attrName.equals(deviceDataInfo.attrName);
            else if((attrName != null && deviceDataInfo.attrName == null) || (attrName == null && deviceDataInfo.attrName != null))
                isEquals = false;
        }

        if(isEquals) {
            // Long.equals compares numeric values, so separately boxed equal times still match.
            if(time != null && deviceDataInfo.time != null)
                isEquals = time.equals(deviceDataInfo.time);
            else if((time != null && deviceDataInfo.time == null) || (time == null && deviceDataInfo.time != null))
                isEquals = false;
        }

        if(isEquals) {
            if(attrValue != null && deviceDataInfo.attrValue != null)
                isEquals = attrValue.equals(deviceDataInfo.attrValue);
            else if((attrValue != null && deviceDataInfo.attrValue == null) || (attrValue == null && deviceDataInfo.attrValue != null))
                isEquals = false;
        }

        // True only when deviceId, typeName, attrName, time and attrValue all matched.
        return isEquals;

    }

}

/*
 * Holds one device attribute value with its update time, named by device id, type name and
 * attribute name. deviceId and typeName are fixed at construction, while the name, value and time
 * can be changed. getKey joins the three naming fields, and equals compares all five fields,
 * treating two nulls as equal and stopping at the first mismatch.
 */
package com.wellevel.appengine.database;

public class DeviceAttributesInfo {
    private Integer deviceId;
    private String typeName;
    private String attrName;
    private String attrValue;
    private Long updTime;

    public DeviceAttributesInfo(Integer deviceId, String typeName, String attrName, String attrValue, Long updTime) {
        this.deviceId = deviceId;
        this.typeName = typeName;
        this.attrName = attrName;
        this.attrValue = attrValue;
        this.updTime = updTime;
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

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    public String getAttrValue() {
        return attrValue;
    }

    public void setAttrValue(String attrValue) {
        this.attrValue = attrValue;
    }

    public Long getUpdTime() {
        return updTime;
    }

    public void setUpdTime(Long updTime) {
        this.updTime = updTime;
    }

    /**
     * Joins with commas, e.g. 7, "sensor", "level" gives "7,sensor,level"; a null part becomes the
     * text "null". Commas inside a part are not escaped, so type "a,b" with name "c" gives the
     * same key as type "a" with name "b,c".
     */
    public String getKey() {
        return deviceId+","+typeName+","+attrName;
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument or an object of another type returns false.
        if(!(obj instanceof DeviceAttributesInfo))
            return false;

        DeviceAttributesInfo deviceAttributesInfo = (DeviceAttributesInfo) obj;

        boolean isEquals = true;
        if(deviceId != null && deviceAttributesInfo.deviceId != null)
            isEquals = deviceId.equals(deviceAttributesInfo.deviceId);
        else if((deviceId != null && deviceAttributesInfo.deviceId == null) || (deviceId == null && deviceAttributesInfo.deviceId != null))
            isEquals = false;

        if(isEquals) {
            if(typeName != null && deviceAttributesInfo.typeName != null)
                isEquals = typeName.equals(deviceAttributesInfo.typeName);
            else if((typeName != null && deviceAttributesInfo.typeName == null) || (typeName == null && deviceAttributesInfo.typeName != null))
                isEquals = false;
        }

        if(isEquals) {
            if(attrName != null && deviceAttributesInfo.attrName != null)
                isEquals = attrName.equals(deviceAttributesInfo.attrName);
            else if((attrName != null && deviceAttributesInfo.attrName == null) || (attrName == null && deviceAttributesInfo.attrName != null))
                isEquals = false;
        }

        // attrValue and updTime count too, so two records with the same getKey but a different
        // value or time are not equal.
        if(isEquals) {
            if(attrValue != null && deviceAttributesInfo.attrValue != null)
                isEquals = attrValue.equals(deviceAttributesInfo.attrValue);
            else if((attrValue != null && deviceAttributesInfo.attrValue == null) || (attrValue == null && deviceAttributesInfo.attrValue != null))
                isEquals = false;
        }

        if(isEquals) {
            // Long.equals compares numeric values rather than object identity, so separately boxed
            // equal times still match.
            if(updTime != null && deviceAttributesInfo.updTime != null)
                isEquals = updTime.equals(deviceAttributesInfo.updTime);
            else if((updTime != null && deviceAttributesInfo.updTime == null) || (updTime == null && deviceAttributesInfo.updTime != null))
                isEquals = false;
        }

        return isEquals;

    }

}

/*
 * Holds one trigger read from a cloud XML reply by the Simple XML framework, which fills the
 * private fields straight from the matching elements; strict = false makes it skip elements that
 * have no field here. The triggerId and devId elements are required, so a reply without them fails
 * to parse, while every other field stays null when its element is absent. The nested
 * TargetAttributes is read from the targetAttributesList element and can flatten itself into the
 * single string form the alerts table keeps.
 */
package com.wellevel.appengine.alert.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One trigger as the cloud lists it.
 */
@Root(name = "trigList", strict = false)
public class XMLTriggerInfo {

    /**
     * Required element: parsing the trigger fails when it is missing.
     */
    @Element(name = "triggerId")
    private Integer triggerId;

    @Element(name = "devId")
    private Integer deviceId;

    @Element(name = "action", required = false)
    private String action;

    @Element(name = "attrName", required = false)
    private String attrName;

    @Element(name = "operation", required = false)
    private String operation;

    /**
     * Numeric comparison value; stringThreshold carries a text one, and either may be null.
     */
    @Element(name = "threshold", required = false)
    private Double threshold;

    @Element(name = "stringThreshold", required = false)
    private String stringThreshold;

    @Element(name = "address", required = false)
    private String address;

    @Element(name = "msg", required = false)
    private String msg;

    @Element(name = "autoDisarm", required = false)
    private Boolean autoDisarm;

    @Element(name = "disarmed", required = false)
    private Boolean disarmed;

    @Element(name = "autoDelete", required = false)
    private Boolean autoDelete;

    @Element(name = "autoDisable", required = false)
    private Boolean autoDisable;

    @Element(name = "enable", required = false)
    private Boolean enable;

    /**
     * Null unless the reply includes a targetAttributesList element.
     */
    @Element(name = "targetAttributesList", required = false)
    private TargetAttributes targetAttributes;

    /**
     * The device attribute that an "attribute" trigger sets.
     */
    @Root(strict = false)
    public static class TargetAttributes {

        /**
         * A primitive int, so a missing deviceID element leaves it 0 rather than null.
         */
        @Element(name = "deviceID", required = false)
        private int deviceId;

        @Element(name = "attributeName", required = false)
        private String attributeName;

        @Element(name = "value", required = false)
        private String value;

        /**
         * The form the alerts table stores: "deviceId,name:value".
         */
        public String getTargetAttrString() {
            // For deviceId 12, attributeName "power" and value "on" this gives "12,power:on"; a
            // missing name or value shows up as the text "null".
            return deviceId + "," + attributeName + ":" + value;
        }
    }

    public Integer getTriggerId() {
        return triggerId;
    }

    public Integer getDeviceId() {
        return deviceId;
    }

    public String getAction() {
        return action;
    }

    public String getAttrName() {
        return attrName;
    }

    public String getOperation() {
        return operation;
    }

    public Double getThreshold() {
        return threshold;
    }

    public String getStringThreshold() {
        return stringThreshold;
    }

    public String getAddress() {
        return address;
    }

    public String getMsg() {
        return msg;
    }

    public Boolean getAutoDisarm() {
        return autoDisarm;
    }

    public Boolean getDisarmed() {
        return disarmed;
    }

    public Boolean getAutoDelete() {
        return autoDelete;
    }

    public Boolean getAutoDisable() {
        return autoDisable;
    }

    public Boolean getEnable() {
        return enable;
    }

    public TargetAttributes getTargetAttributes() {
        return targetAttributes;
    }
}

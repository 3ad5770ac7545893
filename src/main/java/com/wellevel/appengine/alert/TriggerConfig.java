/*
 * Bundles every parameter of a trigger into one object for addTrigger or updateTrigger. The
 * condition and action fields are fixed at construction and use boxed types, so each one can be
 * null. Only triggerId and address can change later. The constructor does no validation or
 * cross-checking, so matching the action with the fields it needs is left to the code that builds
 * or reads the object.
 */
package com.wellevel.appengine.alert;

/**
 * A trigger to add or update: on which device attribute and condition it fires, what it does
 * (email, sms, mobile notification, or setting another device's attribute), and its flags.
 */
public class TriggerConfig {

    /**
     * Not a constructor argument, so it stays null until setTriggerId is called.
     */
    private Integer triggerId;
    private final Integer deviceId;
    private final String action;
    private final String attrName;
    private final String operation;
    /**
     * There are two threshold forms, a numeric Double and a String. The constructor accepts both
     * and does not require exactly one of them.
     */
    private final Double threshold;
    private final String stringThreshold;
    /**
     * Apart from triggerId, this is the only non-final field, so setAddress can replace the
     * destination after construction.
     */
    private String address;
    private final String msg;
    /**
     * These flags are Boolean objects rather than primitives, so each can be null as well as true
     * or false.
     */
    private final Boolean autoDisarm;
    private final Boolean autoDelete;
    private final Boolean autoDisable;
    private final Boolean enable;
    private final TargetDeviceAttribute targetDeviceAttributes;

    /**
     * Thirteen positional arguments, many of them sharing a type (String, Boolean). Two swapped
     * arguments of the same type still compile, so match the order carefully.
     */
    public TriggerConfig(Integer deviceId, String action, String attrName, String operation, Double threshold,
                         String stringThreshold, String address, String msg, Boolean autoDisarm,
                         Boolean autoDelete, Boolean autoDisable, Boolean enable,
                         TargetDeviceAttribute targetDeviceAttributes) {
        this.deviceId = deviceId;
        this.action = action;
        this.attrName = attrName;
        this.operation = operation;
        this.threshold = threshold;
        this.stringThreshold = stringThreshold;
        this.address = address;
        this.msg = msg;
        this.autoDisarm = autoDisarm;
        this.autoDelete = autoDelete;
        this.autoDisable = autoDisable;
        this.enable = enable;
        this.targetDeviceAttributes = targetDeviceAttributes;
    }

    public Integer getTriggerId() {
        return triggerId;
    }

    public void setTriggerId(Integer triggerId) {
        this.triggerId = triggerId;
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

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMsg() {
        return msg;
    }

    public Boolean getAutoDisarm() {
        return autoDisarm;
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

    public TargetDeviceAttribute getTargetDeviceAttributes() {
        return targetDeviceAttributes;
    }
}

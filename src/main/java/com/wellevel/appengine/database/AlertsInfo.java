/*
 * Holds one alert record as nullable boxed fields, filled through either constructor and changed
 * through setters. The target device attribute is kept as a single string and is only parsed into
 * a TargetDeviceAttribute when getTargetDeviceAttributes is called. equals checks every stored
 * field one by one, with two nulls counting as a match, while the hash uses the id alone, so
 * records that are equal always share a hash. No method checks its input, so a record may hold any
 * mix of null and set fields.
 */
package com.wellevel.appengine.database;

import com.wellevel.appengine.alert.TargetDeviceAttribute;

public class AlertsInfo {
    /**
     * id is the only field hashCode reads; a null id hashes to 0.
     */
    private Integer id;
    private Integer userId;
    private Integer deviceId;
    private String action;
    private String attrName;
    private String operation;
    /**
     * threshold and stringThreshold are stored separately, neither is derived from the other, and
     * equals compares both.
     */
    private Double threshold;
    private String stringThreshold;
    private String address;
    private String msg;
    private Boolean autoDisarm;
    private Boolean disarmed;
    private Boolean autoDelete;
    private Boolean autoDisable;
    private Boolean enable;
    /**
     * Raw text that getTargetDeviceAttributes reads as an integer, a comma, then two parts joined
     * by a colon.
     */
    private String targetDeviceAttributes;

    /**
     * Leaves threshold, stringThreshold, every Boolean flag and targetDeviceAttributes null, so
     * those getters return null and unboxing their result at a call site throws
     * NullPointerException.
     */
    public AlertsInfo(Integer alertId, Integer deviceId, Integer userId, String action, String attrName, String operation, String address, String msg) {
        this.id = alertId;
        this.deviceId = deviceId;
        this.userId = userId;
        this.action = action;
        this.attrName = attrName;
        this.operation = operation;
        this.address = address;
        this.msg = msg;
    }

    /**
     * The last argument is stored unchanged as the raw target attribute string, with no check of
     * its format.
     */
    public AlertsInfo(Integer alertId, Integer deviceId, Integer userId, String action, String attrName, String operation, Double threshold, String stringThreshold, String address, String msg, Boolean autoDisarm, Boolean disarmed, Boolean autoDelete, Boolean autoDisable, Boolean enable, String targetAttributeNames) {
        this.id = alertId;
        this.deviceId = deviceId;
        this.userId = userId;
        this.action = action;
        this.attrName = attrName;
        this.operation = operation;
        this.threshold = threshold;
        this.stringThreshold = stringThreshold;
        this.address = address;
        this.msg = msg;
        this.autoDisarm = autoDisarm;
        this.disarmed = disarmed;
        this.autoDelete = autoDelete;
        this.autoDisable = autoDisable;
        this.enable = enable;
        this.targetDeviceAttributes = targetAttributeNames;
    }

    public Integer getId() {
        return this.id;
    }

    /**
     * Setters take primitives, so they cannot put a field back to null; only the constructors can
     * leave fields null.
     */
    public void setId(int alertId) {
        this.id = alertId;
    }

    public Integer getUserId() {
        return  this.userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public Integer getDeviceId() {
        return this.deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public String getAction() {
        return this.action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getAttrName() {
        return this.attrName;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    public String getOperation() {
        return this.operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public Double getThreshold() {
        return this.threshold;
    }

    public void setThreshold(double threshold) {
        this.threshold = threshold;
    }

    public String getStringThreshold() {
        return this.stringThreshold;
    }

    public void setStringThreshold(String threshold) {
        this.stringThreshold = threshold;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMsg() {
        return this.msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Boolean getAutoDisarm() {
        return this.autoDisarm;
    }

    public void setAutoDisarm(boolean autoDisarm) {
        this.autoDisarm = autoDisarm;
    }

    public Boolean getAutoDelete() {
        return this.autoDelete;
    }

    public void setAutoDelete(boolean autoDelete) {
        this.autoDelete = autoDelete;
    }

    public Boolean getDisarmed() {
        return this.disarmed;
    }

    public void setDisarmed(boolean disarmed) {
        this.disarmed = disarmed;
    }

    public Boolean getAutoDisable() {
        return this.autoDisable;
    }

    public void setAutoDisable(boolean autoDisable) {
        this.autoDisable = autoDisable;
    }

    public Boolean getEnable() {
        return this.enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /**
     * Returns the stored text unparsed, which may be null.
     */
    public String getTargetDeviceAttributesStr() {
        return targetDeviceAttributes;
    }

    /**
     * For example "12,level:high" splits on the comma into "12" and "level:high", then the second
     * part splits on the colon, giving TargetDeviceAttribute(12, "level", "high"). Text after a
     * further comma or colon is dropped. A missing comma or colon throws
     * ArrayIndexOutOfBoundsException, as does "12,level:" because String.split drops trailing
     * empty strings. A non-integer first part throws NumberFormatException. A null field returns
     * null, and each call builds a new object.
     */
    public TargetDeviceAttribute getTargetDeviceAttributes() {
        TargetDeviceAttribute targetDeviceAttribute = null;
        if (targetDeviceAttributes != null) {
            String []strTargetDeviceAttribute = targetDeviceAttributes.split(",");
            String []targetDeviceAttrName = strTargetDeviceAttribute[1].split(":");
            targetDeviceAttribute = new TargetDeviceAttribute(Integer.parseInt(strTargetDeviceAttribute[0]), targetDeviceAttrName[0], targetDeviceAttrName[1]);
        }
        return targetDeviceAttribute;
    }

    /**
     * Stores whatever getTargetDeviceAttrString returns; a null argument throws
     * NullPointerException before the field changes.
     */
    public void setTargetDeviceAttributes(TargetDeviceAttribute targetDeviceAttribute) {
        this.targetDeviceAttributes = targetDeviceAttribute.getTargetDeviceAttrString();
    }

    /**
     * Stores the string as given; a badly formed value only fails later, inside
     * getTargetDeviceAttributes.
     */
    public void setTargetDeviceAttributes(String targetAttributeNames) {
        this.targetDeviceAttributes = targetAttributeNames;
    }

    @Override
    public int hashCode() {
        // Stays consistent with equals, because records that equals accepts must have matching
        // ids, or both null ids; records with the same id but other differing fields share a hash.
        return id != null ? id : 0;
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument or an object of another type returns false here; instanceof also accepts
        // subclasses.
        if (!(obj instanceof AlertsInfo))
            return false;

        AlertsInfo alert = (AlertsInfo) obj;

        boolean isEquals = true;
        // Each block below follows the same rule: both null counts as equal, exactly one null
        // makes the records unequal, otherwise equals on the boxed value decides; later blocks
        // only run while isEquals is still true.
        if (id != null && alert.id != null)
            isEquals = id.equals(alert.id);
        else if ((id != null && alert.id == null) || (id == null && alert.id != null))
            isEquals = false;

        if (isEquals) {
            if (deviceId != null && alert.deviceId != null)
                isEquals = deviceId.equals(alert.deviceId);
            else if ((deviceId != null && alert.deviceId == null) || (deviceId == null && alert.deviceId != null))
                isEquals = false;
        }

        if (isEquals) {
            if (userId != null && alert.userId != null)
                isEquals = userId.equals(alert.userId);
            else if ((userId != null && alert.userId == null) || (userId == null && alert.userId != null))
                isEquals = false;
        }

        if (isEquals) {
            if (action != null && alert.action != null)
                isEquals = action.equals(alert.action);
            else if ((action != null && alert.action == null) || (action == null && alert.action != null))
                isEquals = false;
        }

        if (isEquals) {
            if (autoDelete != null && alert.autoDelete != null)
                isEquals = autoDelete.equals(alert.autoDelete);
            else if ((autoDelete != null && alert.autoDelete == null) || (autoDelete == null && alert.autoDelete != null))
                isEquals = false;
        }

        if (isEquals) {
            if (autoDisable != null && alert.autoDisable != null)
                isEquals = autoDisable.equals(alert.autoDisable);
            else if ((autoDisable != null && alert.autoDisable == null) || (autoDisable == null && alert.autoDisable != null))
                isEquals = false;
        }

        if (isEquals) {
            if (autoDisarm != null && alert.autoDisarm != null)
                isEquals = autoDisarm.equals(alert.autoDisarm);
            else if ((autoDisarm != null && alert.autoDisarm == null) || (autoDisarm == null && alert.autoDisarm != null))
                isEquals = false;
        }

        if (isEquals) {
            if (disarmed != null && alert.disarmed != null)
                isEquals = disarmed.equals(alert.disarmed);
            else if ((disarmed != null && alert.disarmed == null) || (disarmed == null && alert.disarmed != null))
                isEquals = false;
        }

        if (isEquals) {
            if (enable != null && alert.enable != null)
                isEquals = enable.equals(alert.enable);
            else if ((enable != null && alert.enable == null) || (enable == null && alert.enable != null))
                isEquals = false;
        }

        if (isEquals) {
            if (address != null && alert.address != null)
                isEquals = address.equals(alert.address);
            else if ((address != null && alert.address == null) || (address == null && alert.address != null))
                isEquals = false;
        }

        if (isEquals) {
            if (attrName != null && alert.attrName != null)
                isEquals = attrName.equals(alert.attrName);
            else if ((attrName != null && alert.attrName == null) || (attrName == null && alert.attrName != null))
                isEquals = false;
        }

        if (isEquals) {
            if (msg != null && alert.msg != null)
                isEquals = msg.equals(alert.msg);
            else if ((msg != null && alert.msg == null) || (msg == null && alert.msg != null))
                isEquals = false;
        }

        if (isEquals) {
            if (operation != null && alert.operation != null)
                isEquals = operation.equals(alert.operation);
            else if ((operation != null && alert.operation == null) || (operation == null && alert.operation != null))
                isEquals = false;
        }

        if (isEquals) {
            if (targetDeviceAttributes != null && alert.targetDeviceAttributes != null)
                isEquals = targetDeviceAttributes.equals(alert.targetDeviceAttributes);
            else if ((targetDeviceAttributes != null && alert.targetDeviceAttributes == null) || (targetDeviceAttributes == null && alert.targetDeviceAttributes != null))
                isEquals = false;
        }

        if (isEquals) {
            // Double.equals compares bit patterns, so NaN matches NaN while 0.0 and -0.0 do not
            // match.
            if (threshold != null && alert.threshold != null)
                isEquals = threshold.equals(alert.threshold);
            else if ((threshold != null && alert.threshold == null) || (threshold == null && alert.threshold != null))
                isEquals = false;
        }

        if (isEquals) {
            if (stringThreshold != null && alert.stringThreshold != null)
                isEquals = stringThreshold.equals(alert.stringThreshold);
            else if ((stringThreshold != null && alert.stringThreshold == null) || (stringThreshold == null && alert.stringThreshold != null))
                isEquals = false;
        }

        // True only when all sixteen fields matched under the null rule above.
        return isEquals;
    }

}

/*
 * Holds a sensor's settings behind the generic device interface, keeping the interface's values in
 * sensor fields of other names: the type goes to macAddress, the model to label and the MAC
 * address to owner. Sensors sort by owner and always report themselves as unreachable.
 */
package com.lanvitix.lightify.model.impl;

import com.lanvitix.lightify.model.IDevice;
import com.lanvitix.lightify.module.analytics.versionranger.FeatureType;

import java.io.Serializable;

public class CustomSensor implements IDevice, Serializable, Comparable {
    private FeatureType featureType;
    private int sensorIndex;
    /**
     * -1 until setSensorIdAndIndex supplies a saved index.
     */
    private int deviceIndex = -1;
    private String sensorId;
    private String owner;
    private String deviceName;
    private String macAddress;
    private String label;
    private boolean enabled;
    private int channel;

    public CustomSensor(FeatureType featureType, int sensorIndex) {
        this.featureType = featureType;
        this.sensorIndex = sensorIndex;
    }

    public void setSensorIdAndIndex(String sensorId, int savedIndex) {
        this.sensorId = sensorId;
        this.deviceIndex = savedIndex;
    }

    public String getSensorId() {
        return sensorId;
    }

    /**
     * Compares owner strings, reading the other sensor's owner through getMacAddress. A null other
     * sensor sorts this one after it, and a null owner on either side throws NullPointerException.
     */
    public int compareToSensor(CustomSensor another) {
        if (another != null) {
            String anotherOwner = another.getMacAddress();
            return this.owner.compareTo(anotherOwner);
        }
        return 1;
    }

    @Override
    public int compareTo(Object another) {
        // Comparing with anything other than a CustomSensor throws ClassCastException.
        return compareToSensor((CustomSensor) another);
    }

    public int getDeviceIndex() {
        return deviceIndex;
    }

    public FeatureType getFeatureType() {
        return featureType;
    }

    public int getSensorIndex() {
        return sensorIndex;
    }

    @Override
    public boolean isReachable() {
        return false;
    }

    @Override
    public String getName2() {
        return this.deviceName;
    }

    @Override
    public String getType() {
        // Replaces every OSR in the name, so OSR1234 becomes Lightify-1234; returns null when no
        // name is set.
        return this.deviceName != null ? this.deviceName.replace("OSR", "Lightify-") : null;
    }

    @Override
    public void setName(String sensorName) {
        this.deviceName = sensorName;
    }

    @Override
    public void setType(String classId) {
        // The class id passed in is kept in macAddress, not in a type field.
        this.macAddress = classId;
    }

    @Override
    public String getModel() {
        return label;
    }

    @Override
    public void setModel(String modelName) {
        this.label = modelName;
    }

    @Override
    public void setOn(boolean isEnabled) {
        this.enabled = isEnabled;
    }

    @Override
    public String getMacAddress() {
        return owner;
    }

    @Override
    public void setMacAddress(String owner) {
        this.owner = owner;
    }

    @Override
    public int getStatus() {
        return this.channel;
    }
}

/*
 * Holds one sensor rule's settings and turns them into a comma-separated config command.
 * toConfigString writes the fixed fields in order and appends buildActionString. buildActionString
 * picks a layout by mode and asks describeAction for each device action. describeAction formats
 * the target by its exact class as a light, group or scene address.
 */
package com.lanvitix.lightify.module.sensors;

import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.model.impl.Group;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.model.impl.Scene;

import java.io.Serializable;

public class SensorDeviceActionBuilder implements Serializable, Cloneable {

    /**
     * Joins the fixed fields in toConfigString. buildActionString uses a literal comma, which has
     * the same value.
     */
    public static final String FIELD_SEPARATOR = ",";
    private String sensorSerial;
    private String sensorName;
    private String configId;
    private int startSlot;
    private int endSlot;
    private int sensorType;
    private int delay;
    private AbstractDevice device;
    private int lightLevel;
    private int brightness;
    private int groupId;
    private int retries;
    private int mode;

    /**
     * @param sensorSerial serial string
     * @param sensorType sensor type
     * @param delay delay/trigger period
     * @param device the device
     *
     */
    public SensorDeviceActionBuilder(String configId, String sensorName, String sensorSerial, int sensorType, int delay, AbstractDevice device, int light_level, int brightness, int group_id,String actionStartTime,int mode,int endSlot , int startSlot, int retries) {
        this.configId = configId;
        this.sensorName = sensorName;
        this.sensorSerial = sensorSerial;
        this.sensorType = sensorType;
        this.delay = delay;
        this.device = device;
        this.lightLevel = light_level;
        this.brightness = brightness;
        this.groupId = group_id;
        this.mode = mode;
        this.startSlot = startSlot;
        this.endSlot = endSlot;
        this.retries = retries;
    }

     @Override
     protected Object clone() throws CloneNotSupportedException {
         SensorDeviceActionBuilder cloned = (SensorDeviceActionBuilder) super.clone();
         cloned.setDevice((AbstractDevice) cloned.getDevice().clone());
         return cloned;
     }

    public int getBrightness() {
        return brightness;
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    /**
     * Sets only configId, so every int field stays 0. Mode 0 is then used, and with no device each
     * describeAction call returns null.
     */
    public SensorDeviceActionBuilder(String configId) {
        this.configId = configId;
    }

    public void setDevice(AbstractDevice device) {
    }

    public int getLightLevel() {
        return lightLevel;
    }

    public void setLightLevel(int lightLevel) {
        this.lightLevel = lightLevel;
    }

    public String getConfigId() {
        return configId;
    }

    public void setConfigId(String configId) {
        this.configId = configId;
    }

    public String getSensorName() {
        return sensorName;
    }

    public void setSensorName(String sensorName) {
        this.sensorName = sensorName;
    }

    public String getSensorSerial() {
        return sensorSerial;
    }

    public void setSensorSerial(String sensorSerial) {
        this.sensorSerial = sensorSerial;
    }

    public int getSensorType() {
        return sensorType;
    }

    public void setSensorType(int sensorType) {
        this.sensorType = sensorType;
    }

    public AbstractDevice getDevice() {
        return device;
    }

    public int getDelay() {
        return delay;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    /**
     * Shifts the stored type down by 30 for the config string; a sensorType of 31 is written as 1.
     */
    private int getOffsetType() {
        return getSensorType() - 30;
    }

    /**
     * Example: configId c1, groupId 3, lightLevel 50, name S, brightness 80, serial X, sensorType
     * 31, mode 0, delay 10 and a Light with hex address A1 give
     * sensorConfig,c1,3,50,S,80,X,1,deviceA1,off -10,deviceA1,on.
     */
    public String toConfigString() {

        return "sensorConfig"
                + FIELD_SEPARATOR + configId
                + FIELD_SEPARATOR + groupId
                + FIELD_SEPARATOR + getLightLevel()
                + FIELD_SEPARATOR + getSensorName()
                + FIELD_SEPARATOR + getBrightness()
                + FIELD_SEPARATOR + getSensorSerial()
                + FIELD_SEPARATOR + getOffsetType()
                + FIELD_SEPARATOR + buildActionString();

    }

   private String buildActionString(){
        int mode = getMode();
        String actionString;
        // Mode 0 writes the off action with the delay, then the on action. Any other mode writes
        // the on action twice, tagged with the start and end slots, then a fixed -0,0 tail. With
        // startSlot 2, endSlot 5 and delay 10 this gives deviceA1,on,2 -10,deviceA1,on,5 -0,0.
        if (mode == 0) {
            String offAction = describeAction(false);
            String offDelay = " -" + getDelay() ;
            String onAction = "," + describeAction(true);
            actionString = offAction + offDelay + onAction;

        } else {
            String enterAction = describeAction(true) + "," + getStartSlot();
            String offDelay = " -" + getDelay();
            String leaveAction = "," + describeAction(true) + "," + getEndSlot();
            String offAction = " -0,0";
            actionString = enterAction + offDelay + leaveAction + offAction;

        }
        return actionString;
    }


    /**
     * Compares the exact runtime class, so a subclass of Light, Group or Scene matches no branch.
     * That case and a null device return null, which string concatenation in buildActionString
     * writes as the text null.
     */
    public String describeAction(boolean actionActive) {

        if (getDevice() != null) {
            Class clazz = getDevice().getClass();

            if (clazz == Light.class) {
                return "device" + getDevice().getHexAddress() + (actionActive ? ",on" : ",off");

            } else if (clazz == Group.class) {
                return "group" + getDevice().getHexAddress() + (actionActive ? ",on" : ",off");

            } else if (clazz == Scene.class) {
                // A scene's off action targets its group through getGroupId2 with the group
                // prefix, while its on action invokes the scene by its hex address.
                if (!actionActive) {
                    return "group" + ((Scene) getDevice()).getGroupId2() + ",off";
                } else {
                    return "scene" + getDevice().getHexAddress() + ",invoke";
                }
            }
        }
        return null;
    }

    public int getStartSlot() {
        return startSlot;
    }
    public int getEndSlot() {
        return endSlot;
    }
    public int getMode() {
        return mode;
    }
    public void setMode(int mode) {
        this.mode = mode;
    }
    public void setRetries(int retries) {
        this.retries = retries;
    }
    public int getRetries() {
        return retries;
    }
}

/*
 * Holds the settings of one motion and daylight sensor rule and turns them into a comma-separated
 * configuration line. Fields come in through the constructor or setters. toConfigString writes the
 * sensor header fields and appends buildActionString. buildActionString picks a layout by
 * actionType and calls buildTargetCommand to turn the target device into a device, group or scene
 * command. clampedOnThreshold lowers the stored threshold before it is written. clone returns a
 * copy that has its own cloned target device.
 */
package com.lanvitix.lightify.module.sensors.motiondaylightsensor;

import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.model.impl.Group;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.model.impl.Scene;

public class MotionDaylightSensorActionBuilder implements Cloneable {
    /**
     * Written in place of an off command when off commands are disabled.
     */
    public static final String ZERO = "0";
    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public int getFadeTime() {
        return fadeTime;
    }

    public void setFadeTime(int fadeTime) {
        this.fadeTime = fadeTime;
    }

    private int fadeTime;
    private int actionType;
    private String sensorId;
    private String sensorName;
    private String sensorModel;
    private AbstractDevice targetDevice;

    /**
     * Separates every field in the config and action strings, and also sits between a target and
     * its on, off or invoke verb.
     */
    public static final String SEPARATOR = ",";

    private int onThreshold;
    private int duration;
    private int mode;
    private int brightnessHigh;
    private int brightnessLow;
    /**
     * Fixed last field of the actionType 8 layout, written where the other layouts put the fade
     * time.
     */
    private static final int FULL_LEVEL = 255;

    private static final int MAX_LEVEL = 254;

    private int delay;
    private String primaryTarget;
    private String secondaryTarget;
    private int onAction;
    private int offAction;

    /**
     * When false, every off command is replaced by ZERO, while on commands are built as usual.
     */
    private boolean offEnabled;


    /**
     * Stores each argument in its field without checking ranges or a null target; those only
     * matter later, when clone runs or the action string is built.
     */
    public MotionDaylightSensorActionBuilder(String sensorId,
                                             String sensorName,
                                             String sensorModel,
                                             int onTreshold,
                                             int duration,
                                             AbstractDevice targetDevice,
                                             int brightnessHigh,
                                             int brightnessLow,
                                             int mode,
                                             String timeZone,
                                             int actionType,
                                             int fadeTime,
                                             int onAction,
                                             int offAction,
                                             String primaryTarget,
                                             String secondaryTarget,
                                             int delay,
                                             boolean offEnabled) {
        this.sensorId = sensorId;
        this.sensorName = sensorName;
        this.sensorModel = sensorModel;
        this.onThreshold = onTreshold;
        this.duration = duration;
        this.targetDevice = targetDevice; // a Light, Group or Scene
        this.brightnessHigh = brightnessHigh;
        this.brightnessLow = brightnessLow;
        this.mode = mode;
        this.actionType = actionType;
        this.fadeTime = fadeTime;
        this.primaryTarget = primaryTarget;
        this.secondaryTarget = secondaryTarget;
        this.delay = delay;
        this.onAction = onAction;
        this.offAction = offAction;
        this.offEnabled = offEnabled;
    }


    @Override
    protected Object clone() throws CloneNotSupportedException {
        // super.clone copies every field value as it is; only the target device gets a new object
        // below.
        MotionDaylightSensorActionBuilder builder = (MotionDaylightSensorActionBuilder) super.clone();
        // Requires a non-null target device, otherwise getTargetDevice().clone() throws
        // NullPointerException.
        builder.setTargetDevice((AbstractDevice) builder.getTargetDevice().clone());
        return builder;
    }

    public int getBrightnessLow() {
        return brightnessLow;
    }

    public void setBrightnessLow(int brightnessLow) {
        this.brightnessLow = brightnessLow;
    }

    public int getBrightnessHigh() {
        return brightnessHigh;
    }

    public void setBrightnessHigh(int brightnessHigh) {
        this.brightnessHigh = brightnessHigh;
    }

    public String getSensorId() {
        return sensorId;
    }

    public void setSensorId(String sensorId) {
        this.sensorId = sensorId;
    }

    public String getSensorName() {
        return sensorName;
    }

    public void setSensorName(String sensorName) {
        this.sensorName = sensorName;
    }

    public String getSensorModel() {
        return sensorModel;
    }

    public void setSensorModel(String sensorModel) {
        this.sensorModel = sensorModel;
    }

    public int getOnThreshold() {
        return onThreshold;
    }

    public void setOnThreshold(int onThreshold) {
        this.onThreshold = onThreshold;
    }

    public AbstractDevice getTargetDevice() {
        return targetDevice;
    }

    public void setTargetDevice(AbstractDevice targetDevice) {
        this.targetDevice = targetDevice;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
    // threshold lowered by 30, never below 0
    private int clampedOnThreshold() {
        // With an on threshold of 100 the written value is 70; with 20 the subtraction gives -10
        // and the clamp returns 0.
        int thresh = getOnThreshold() - 30;

        return thresh < 0 ? 0 : thresh;

    }

    public String toConfigString() {
        // Header order is fixed: literal tag, sensor id, mode, high brightness, name, low
        // brightness, model, then the action fields; a reader that splits on commas relies on
        // these positions.
        return "sensorConfig" + SEPARATOR + getSensorId() + SEPARATOR +
                getMode() + SEPARATOR +
                getBrightnessHigh() + SEPARATOR +
                getSensorName() + SEPARATOR +
                getBrightnessLow() + SEPARATOR +
                getSensorModel() + SEPARATOR +
                buildActionString();
    }

    // format depends on the action type; unknown types give an empty string
    public String buildActionString() {
        String actionString = "";
        // Types 0 and 16 share one layout: clamped threshold, off command, duration, on command,
        // action type, fade time. With threshold 50, a Light at hex address A1, duration 300, type
        // 0, fade 10 and off enabled this gives 20,deviceA1,off -300,deviceA1,on -0,10; with off
        // disabled the off command becomes 0, giving 20,0 -300,deviceA1,on -0,10.
        if (actionType == 0 ||
                actionType == 16) {

            actionString = clampedOnThreshold()
                + SEPARATOR
                + buildTargetCommand(false)
                + " -"
                + getDuration()
                + SEPARATOR
                + buildTargetCommand(true)
                + " -"
                + getActionType()
                + SEPARATOR
                + getFadeTime();
        }
        else if ( actionType == 1) {
            // Same layout as types 0 and 16, but both command slots hold the on command, so
            // offEnabled has no effect here.
            actionString = clampedOnThreshold()
                    + SEPARATOR
                    + buildTargetCommand(true)
                    + " -"
                    + getDuration()
                    + SEPARATOR
                    + buildTargetCommand(true)
                    + " -"
                    + getActionType()
                    + SEPARATOR
                    + getFadeTime();
        }

        else if (actionType == 2) {
            // Puts the primary and secondary target strings where the threshold and duration would
            // go; both command slots are on commands.
            actionString = getPrimaryTarget()
                    + SEPARATOR
                    + buildTargetCommand(true)
                    + " -"
                    + getSecondaryTarget()
                    + SEPARATOR
                    + buildTargetCommand(true)
                    + " -"
                    + getActionType()
                    + SEPARATOR
                    + getFadeTime();
        }
        else if (actionType == 8) {
            // Adds the off action code after the first command and the on action code after the
            // second, and ends with FULL_LEVEL (255) instead of the fade time; both command slots
            // are on commands.
            actionString = "" + clampedOnThreshold()
                    + SEPARATOR
                    + buildTargetCommand(true)
                    + SEPARATOR
                    + getOffAction()
                    + " -"
                    + getDuration()
                    + SEPARATOR
                    + buildTargetCommand(true)
                    + SEPARATOR
                    + getOnAction()
                    + " -"
                    + getActionType()
                    + SEPARATOR
                    + "" + FULL_LEVEL;
        }
        else if (actionType == 32) {

            // Keeps the threshold and duration, and inserts the primary target before the off
            // command and the secondary target before the on command; the off slot follows
            // offEnabled.
            actionString =  ""+ clampedOnThreshold()
                    + SEPARATOR
                    + getPrimaryTarget()
                    + SEPARATOR
                    + buildTargetCommand(false)
                    + " -"
                    + getDuration()
                    + SEPARATOR
                    + getSecondaryTarget()
                    + SEPARATOR
                    + buildTargetCommand(true)
                    + " -"
                    + getActionType()
                    + SEPARATOR
                    + getFadeTime();
        }

        return actionString;
    }
    // "0" when an off command is requested but disabled; null for a missing or unsupported target
    private String buildTargetCommand(boolean turnOn) {
        // An on command is always built; an off command is built only when offEnabled is set,
        // otherwise ZERO is returned without looking at the target.
        if (turnOn || offEnabled) {
            if (getTargetDevice() != null) {
                final Class clazz = getTargetDevice().getClass();
                String command = null;
                // Matches the exact runtime class, so a subclass of Light, Group or Scene gets no
                // command and null is returned.
                if (clazz == Light.class) {
                    command = "device" + getTargetDevice().getHexAddress();
                    command += turnOn ? SEPARATOR + "on" : SEPARATOR + "off";
                } else if (clazz == Group.class) {
                    command = "group" + getTargetDevice().getHexAddress();
                    command += turnOn ? SEPARATOR + "on" : SEPARATOR + "off";
                } else if (clazz == Scene.class) {
                    if (!turnOn) {
                        // Off for a scene is sent to the group given by getGroupId2, while on
                        // invokes the scene by its own hex address.
                        command = "group" + ((Scene) getTargetDevice()).getGroupId2() + SEPARATOR + "off";
                    } else {
                        command = "scene" + getTargetDevice().getHexAddress() + SEPARATOR + "invoke";
                    }

                }
                return command;
            } else {
                return null;
            }
        } else {
            return ZERO;
        }
    }


    public int getDelay() {
        return delay;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public String getPrimaryTarget() {
        return primaryTarget;
    }

    public void setPrimaryTarget(String primaryTarget) {
        this.primaryTarget = primaryTarget;
    }

    public String getSecondaryTarget() {
        return secondaryTarget;
    }

    public void setSecondaryTarget(String secondaryTarget) {
        this.secondaryTarget = secondaryTarget;
    }

    public int getOnAction() {
        return onAction;
    }

    public void setOnAction(int onAction) {
        this.onAction = onAction;
    }

    public int getOffAction() {
        return offAction;
    }

    public void setOffAction(int offAction) {
        this.offAction = offAction;
    }

}

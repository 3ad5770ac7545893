package com.lanvitix.lightify.module.sensors.motion;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.lanvitix.lightify.model.impl.Group;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.model.impl.Scene;
import com.lanvitix.lightify.module.sensors.ICloudDeviceConfig;
import com.lanvitix.lightify.module.sensors.SensorDeviceActionBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * POJO to store the payload of motion sensor instance.
 */
public class MotionSensorCloudDeviceConfig implements ICloudDeviceConfig {
    /**
     * Sensor type for motion is 6.
     */
    @SerializedName("type")
    private final int sensorType;
    /**
     * Endpoints (records) of this configuration.
     */
    @SerializedName("end")
    private List<SensorEndPoint> endPoints;

    /**
     * Final and always 6, so every serialized configuration carries "type": 6.
     */
    public MotionSensorCloudDeviceConfig() {
        sensorType = 6;
    }

    /**
     * Adds a line - record to the instance of motion sensor configuration.
     *
     * @param actionBuilder builder holding the values of the new record
     */
    public void addEndPoint(SensorDeviceActionBuilder actionBuilder) {
        // The list is created lazily. An empty list is replaced too, which loses nothing.
        if (endPoints == null || endPoints.size() == 0) {
            endPoints = new ArrayList<>();

        }
        SensorEndPoint endPoint = new SensorEndPoint();
        // Exactly one of device, group or scene id is set from the target's hex address, and the
        // other two are nulled. Because the class must match exactly, any other type leaves all
        // three null.
        Class className = actionBuilder.getDevice().getClass();
        if (className == Light.class) {
            endPoint.setDeviceId(actionBuilder.getDevice().getHexAddress());
            endPoint.setGroupId(null);
            endPoint.setSceneId(null);
        } else if (className == Group.class) {
            endPoint.setGroupId(actionBuilder.getDevice().getHexAddress());
            endPoint.setDeviceId(null);
            endPoint.setSceneId(null);
        } else if (className == Scene.class) {
            endPoint.setSceneId(actionBuilder.getDevice().getHexAddress());
            endPoint.setDeviceId(null);
            endPoint.setGroupId(null);
        }
        endPoint.setStartTime(actionBuilder.getSensorName());
        endPoint.setEndTime(actionBuilder.getSensorSerial());
        endPoint.setPowerOffLevel(actionBuilder.getSensorType());
        endPoint.setPowerOnLevel(actionBuilder.getDelay());
        endPoint.setStartWeekday(actionBuilder.getLightLevel());
        endPoint.setEndWeekday(actionBuilder.getBrightness());
        endPoint.setId(actionBuilder.getGroupId());
        endPoint.setMode(actionBuilder.getMode());
        endPoint.setMotionLevel(actionBuilder.getEndSlot());
        endPoint.setNoMotionTime(actionBuilder.getStartSlot());
        endPoint.setDelay(actionBuilder.getRetries());
        endPoints.add(endPoint);
    }

    /**
     * Gets the list of endpoints in the current payload of the instance of this class.
     *
     * @return list of endpoints
     */
    public List<SensorEndPoint> getEndPoints() {
        return this.endPoints;

    }

    /**
     * Sets the whole array of endpoints object to the present instance of this class.
     *
     * @param endPoints list of endPoints
     */
    public void setEndPoints(List<SensorEndPoint> endPoints) {
        this.endPoints = endPoints;
    }



    /**
     * Checks whether an active endpoint of the sensor targets the given device.
     *
     * @param sensorDevice   the sensor whose endpoint states are checked
     * @param selectedDevice the matching device
     */
    @Override
    public boolean matchesDevice(Light sensorDevice, Light selectedDevice) {
        //only endpoints whose state on the sensor is non-zero are considered.
        if (getEndPoints() == null) {
            return false;
        }
        for (SensorEndPoint endPoint : getEndPoints()) {
            // States are indexed by endpoint id minus one: id 1 reads state 0, id 3 reads state 2.
            // Ids must therefore start at 1, and an empty state list matches nothing. endPoints
            // must be set before this is called.
            if (sensorDevice.getStates().size() > 0 && sensorDevice.getStates().get(endPoint.getId() - 1) != 0) {
                if (endPoint.getDevice() != null && endPoint.getDevice().equals(selectedDevice)) {
                    return true;
                } else if (endPoint.getGroup() != null && (endPoint.getGroup().equals(selectedDevice) || endPoint.getGroup().getLights().contains(selectedDevice))) {
                    return true;
                } else if (selectedDevice instanceof Group && endPoint.getScene() != null) {
                    Group deviceGroup = (Group) selectedDevice;
                    if (deviceGroup.getScenes() != null && deviceGroup.getScenes().contains(endPoint.getScene())) {
                        return true;
                    }

                }
                // Checked even when the chain above found nothing, so a selected scene matches by
                // comparing its hex address with the stored scene id.
                if (endPoint.getSceneId() != null && endPoint.getSceneId().equals(selectedDevice.getHexAddress())) {
                    return true;
                }
            }

        }
        return false;
    }



    /**
     * Converts the motion sensor configuration to json object using Gson.
     *
     * @return returns converted json element
     */
    @Override
    public JsonElement toJson() {
        // Gson writes the @SerializedName keys ("type", "end", "d", "g", ...). With default
        // settings null fields are left out, so each endpoint carries only its one target key.
        Gson gson = new Gson();
        return gson.toJsonTree(this);
    }

}

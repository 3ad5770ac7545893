/*
 * Holds one user's alert settings, an email and a list of per-sensor open and close flags, and
 * turns them into JSON with Gson under the serialized names shown. addSensor replaces any entry
 * that has the same sensor id, so a changed sensor is stored as its latest flags.
 */
package com.lanvitix.lightify.module.notifications;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.lanvitix.lightify.module.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AlertConfig implements Serializable {

    private Logger logger = new Logger(AlertConfig.class);

    @SerializedName("email")
    private String email;

    @SerializedName("sensors")
    private List<SensorConfig> sensors = new ArrayList<>();

    /**
     * Package-private; AlertPrefManager uses it to make an empty config for a user with nothing
     * stored.
     */
    AlertConfig(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public List<SensorConfig> getSensors() {
        return sensors;
    }


    /**
     * Returns null instead of throwing when Gson fails, so callers must handle a null string.
     */
    public String toJson() {

        String json = null;
        try {
            json = new Gson().toJson(this);
        } catch (Exception e) {
            logger.logError(e);
            return null;
        }
        return json;
    }

    /**
     * If sensor requested alert flag changes, then the sensor is updated here
     *
     * @param sensor -> Updated value with requested alert flags
     */
    public void addSensor(SensorConfig sensor) {
        //Need to check if sensor is already in the arraylist before adding the sensor to the arraylist
        SensorConfig sensorObject = null;
        // Matches by sensor id with TextUtils.equals, so two null ids also match. Only the first
        // match is removed, and the new entry goes to the end. Example: sensors A, B plus an
        // updated A give B, A.
        for (SensorConfig sen : sensors) {
            if (TextUtils.equals(sen.sensorId, sensor.sensorId)) {
                sensorObject = sen;
                break;
            }
        }
        if (sensorObject != null) {
            sensors.remove(sensorObject);
        }
        sensors.add(sensor);
    }

    public static class SensorConfig implements Serializable {

        /**
         * The login trigger task builds attribute names as DeviceStatus followed by this id.
         */
        @SerializedName("sensor_id")
        private String sensorId;

        /**
         * The open and close request flags are independent and may both be true.
         */
        @SerializedName("window_door_open")
        private boolean windowDoorOpen = false;

        @SerializedName("window_door_close")
        private boolean windowDoorClose = false;

        public void setSensorId(String sensorId) {
            this.sensorId = sensorId;
        }

        public void setWindowDoorOpen(boolean windowDoorOpen) {
            this.windowDoorOpen = windowDoorOpen;
        }

        public void setWindowDoorClose(boolean windowDoorClose) {
            this.windowDoorClose = windowDoorClose;
        }

        public String getSensorId() {
            return sensorId;
        }

        public boolean getWindowDoorOpen() {
            return windowDoorOpen;
        }

        public boolean getWindowDoorClose() {
            return windowDoorClose;
        }
    }
}

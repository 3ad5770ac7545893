/*
 * Collects motion and daylight sensor rules as endpoints for Gson serialization, and answers
 * whether those rules link a source light to a target. addEndpoint copies a builder's target id
 * and settings into a new endpoint. toJson writes the type fixed at 8 and the endpoint list under
 * end. controlsLight walks the same list, so endpoints must be added or set before it can return
 * true.
 */
package com.lanvitix.lightify.module.sensors.motiondaylightsensor;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.lanvitix.lightify.model.impl.Group;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.model.impl.Scene;
import com.lanvitix.lightify.module.sensors.ICloudDeviceConfig;

import java.util.ArrayList;
import java.util.List;

public class MotionDaylightSensorCloudDeviceConfig implements ICloudDeviceConfig {

    @SerializedName("type")
    private final int deviceType;

    @SerializedName("end")
    private List<MotionDaylightSensorEndpoint> endpoints;

    public MotionDaylightSensorCloudDeviceConfig() {
        // Fixed value written under the type key in the JSON.
        deviceType = 8;
    }

    public void addEndpoint(MotionDaylightSensorActionBuilder builder) {
        // A null or empty list is replaced by a new one, so a list passed to setEndpoints is
        // appended to only when it already holds entries.
        if (endpoints == null || endpoints.size() == 0) {
            endpoints = new ArrayList<>();
        }

        MotionDaylightSensorEndpoint endpoint = new MotionDaylightSensorEndpoint();
        // The builder's target must be non-null. Class match is exact: for any other class none of
        // the three ids is set here.
        final Class clazz = builder.getTargetDevice().getClass();
        if (clazz == Light.class) {
            endpoint.setDeviceId(builder.getTargetDevice().getHexAddress());
            endpoint.setGroupId(null);
            endpoint.setSceneId(null);
        } else if (clazz == Group.class) {
            endpoint.setGroupId(builder.getTargetDevice().getHexAddress());
            endpoint.setDeviceId(null);
            endpoint.setSceneId(null);
        } else if (clazz == Scene.class) {
            endpoint.setSceneId(builder.getTargetDevice().getHexAddress());
            endpoint.setDeviceId(null);
            endpoint.setGroupId(null);
        }

        // Each builder value goes into the setter used here whatever its name, for example the
        // sensor name into start time and the mode into sensor id, which controlsLight then uses
        // as a sensor index.
        endpoint.setStartTime(builder.getSensorName());
        endpoint.setEndTime(builder.getSensorModel());
        endpoint.setPowerOffLevel(builder.getOnThreshold());
        endpoint.setPowerOnLevel(builder.getDuration());
        endpoint.setStartWeekday(builder.getBrightnessHigh());
        endpoint.setEndWeekday(builder.getBrightnessLow());
        endpoint.setSensorId(builder.getMode());
        endpoint.setMotionMode(builder.getActionType());
        endpoint.setAmbientLevel(builder.getFadeTime());

        endpoint.setDelay(builder.getDelay());
        endpoint.setSunriseTime(builder.getPrimaryTarget());
        endpoint.setSunsetTime(builder.getSecondaryTarget());
        endpoint.setNormalLevel(builder.getOffAction());
        endpoint.setMotionLevel(builder.getOnAction());
        endpoints.add(endpoint);
    }

    public List<MotionDaylightSensorEndpoint> getEndpoints() {
        return endpoints;
    }

    public void setEndpoints(List<MotionDaylightSensorEndpoint> endpoints) {
        this.endpoints = endpoints;
    }


    @Override
    public boolean controlsLight(Light lightSrc, Light lightTarget) {
        // Returns false if no endpoints were ever set or added. The first matching
        // endpoint returns true.
        if (getEndpoints() == null) {
            return false;
        }
        for (MotionDaylightSensorEndpoint e : getEndpoints()) {
            // A source light with no sensor states matches no endpoint, so the method ends with
            // false.
            if (lightSrc.getSensorStates().size() > 0) {
                // Sensor id is a 1-based index into the source light's sensor states: id 1 reads
                // state 0, and a state of 0 skips the endpoint.
                boolean sensorEnabled = lightSrc.getSensorStates().get(e.getSensorId() - 1) != 0;
                if (sensorEnabled) {
                    // Four tests in order: the endpoint's light equals the target, its group
                    // equals or contains the target, the target is a group holding the endpoint's
                    // scene, or the scene id equals the target's hex address.
                    if (e.getLight() != null && e.getLight().equals(lightTarget)) {
                        return true;
                    }
                    if (e.getGroup() != null && (e.getGroup().equals(lightTarget) || e.getGroup().getLights().contains(lightTarget))) {
                        return true;
                    }
                    if (lightTarget instanceof Group && e.getScene() != null && ((Group) lightTarget).getScenes() != null &&
                            ((Group) lightTarget).getScenes().contains(e.getScene())) {
                        return true;
                    }
                    if (e.getSceneId() != null && e.getSceneId().equals(lightTarget.getHexAddress())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    @Override
    public JsonElement toJson() {
        // Gson serializes the fields by reflection under their SerializedName keys and by default
        // omits null fields, so a config with no endpoints has no end key.
        Gson gson = new Gson();
        return gson.toJsonTree(this);
    }
}

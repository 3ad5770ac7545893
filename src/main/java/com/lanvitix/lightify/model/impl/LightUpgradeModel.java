/*
 * Describes an available upgrade for one light type, passing the type's id, label and model code
 * to the parent, and gathers affected lights in a list getLights returns directly.
 */
package com.lanvitix.lightify.model.impl;

import java.util.ArrayList;

public class LightUpgradeModel extends SystemUpgradeModel {

    private ArrayList<Light> lights = new ArrayList<>();

    public LightUpgradeModel(ZigbeeLightType lightType, String newVersionText, String deviceId) {
        super(lightType.getTypeId(), lightType.getLabel2(), lightType.getModelCode(), newVersionText, deviceId);
    }

    public ArrayList<Light> getLights() {
        return lights;
    }

    public void addLight(Light light) {
        lights.add(light);
    }
}

/*
 * Pairs an integer id with a list of lights, keeping the list the caller passes in rather than a
 * copy, so changes made through the caller's reference show up here.
 */
package com.lanvitix.lightify.model.impl;

import java.util.ArrayList;
import java.util.List;

public class DeviceItem {

    private int id;
    /**
     * The empty list created here is replaced by the constructor's argument, which may be null.
     */
    private List<Light> lights = new ArrayList<Light>();

    public DeviceItem (int id, List<Light> lights) {
        this.lights = lights;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<Light> getLights() {
        return lights;
    }

    public void setLights(List<Light> lights) {
        this.lights = lights;
    }
}

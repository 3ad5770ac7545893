/*
 * Holds the points of one curve, deserialized by Gson from a JSON array into a list of the given
 * point class. It also holds the curve type, which stays null until setType is called.
 */
package com.lanvitix.lightify.module.features;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.lanvitix.lightify.r2.domain.ListOfAnyType;

import java.util.List;

public class DynamicCurve<T> {
    private DynamicCurveDeviceActionBuilder.CurveType type; //FIXME: confusing naming

    private List<T> points ;

    public DynamicCurve(JsonElement obj, Class<T> clazz) {
        points = new Gson().fromJson(obj, new ListOfAnyType(clazz));
    }

    public List<T> getPoints() {
        return points;
    }

    public void setType(DynamicCurveDeviceActionBuilder.CurveType type) {
        this.type = type;
    }

    public DynamicCurveDeviceActionBuilder.CurveType getType() {
        return type;
    }

}

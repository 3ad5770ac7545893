/*
 * Deserializes one curve's JSON point array into a list of point objects of the given class, and
 * carries the curve type set after construction.
 */
package com.lanvitix.lightify.r2.domain.curves;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.lanvitix.lightify.r2.domain.ListOfAnyType;
import com.lanvitix.lightify.r2.domain.dynamicscene.DynamicCurveDeviceActionBuilder;

import java.util.List;

public class DynamicCurve<T>  {
    private List<T> curvePoints;
    private DynamicCurveDeviceActionBuilder.CurveType curveType;
    public DynamicCurve(JsonElement jsonElement, Class<T> clazz) {
        Gson gson = new Gson();

        // ListOfAnyType is given clazz so Gson builds the chosen point class, because T itself is
        // erased at runtime.
        this.curvePoints = (List<T>)gson.fromJson(jsonElement, new ListOfAnyType(clazz));
    }

    public List<T> getCurvePoints(){
        return curvePoints;
    }

    public void setCurveType(DynamicCurveDeviceActionBuilder.CurveType curveType){
        this.curveType = curveType;
    }

    /**
     * Null until setCurveType is called.
     */
    public DynamicCurveDeviceActionBuilder.CurveType getCurveType(){
        return curveType;
    }

}

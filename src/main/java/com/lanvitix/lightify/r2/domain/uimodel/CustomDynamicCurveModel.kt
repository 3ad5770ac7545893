/*
 * Models a user-defined color curve as a list of points plus looping and sync flags, and renders
 * it as strings for other layers. setUpBuilder converts each point through CurvePointUtil, appends
 * a closing point and loads the list into the builder taken from DynamicCurveFactory. toBase64,
 * toHexString, toCurveString and toApplyCustomCurveAction all encode fresh from the current
 * points. The stored base64String is separate: it changes only when it is assigned, and it is what
 * toRenameCurveString, toJSON and equalTo use.
 */
package com.lanvitix.lightify.r2.domain.uimodel

import com.google.gson.JsonObject
import com.lanvitix.lightify.r2.domain.curves.CurvePointUtil
import com.lanvitix.lightify.r2.domain.curves.DynamicCurveFactory
import com.lanvitix.lightify.r2.domain.curves.ICurvePoint
import com.lanvitix.lightify.r2.domain.dynamicscene.CustomDynamicCurveBase64Builder

import java.io.Serializable

class CustomDynamicCurveModel(var id:String, var index:Int, var name:String,
                              var curvePoints:List<CustomCurvePoint>, var isCurveLooped: Boolean,
                              var isSynchronous:Boolean=true):Serializable{
    /**
     * Fixed at 2, which toJSON reports as "color" and the curve strings emit as the second field.
     */
    private val curveType = 2
    var isValid:Boolean = true
    @get:JvmName("base64StringValue") @set:JvmName("assignBase64String") var base64String :String= ""

    /**
     * Each point is duplicated with the data class copy, so editing the clone's points leaves this
     * model untouched; the stored Base64 is carried over as is.
     */
    fun clone(): CustomDynamicCurveModel {
        var curvePointsClone = arrayListOf<CustomCurvePoint>()
        curvePoints.forEach{
            curvePointsClone.add(it.copy())
        }
        return CustomDynamicCurveModel(id, index, name, curvePointsClone, isCurveLooped, isSynchronous).setBase64String(base64String)
    }

    /**
     * The size check runs before areCurvePointsSame, so the index loop there never reads past the
     * end of a shorter list.
     */
    fun equalTo(other: CustomDynamicCurveModel): Boolean {
        return !(id != other.id ||
                index != other.index ||
                name != other.name ||
                (curvePoints.size != other.curvePoints.size) ||
                !areCurvePointsSame(other.curvePoints) ||
                isCurveLooped !=other.isCurveLooped ||
                base64String != other.base64String ||
                isSynchronous != other.isSynchronous)
    }

    /**
     * Indexes the other list by this list's positions, so it depends on the size check in equalTo
     * having already passed.
     */
    private fun areCurvePointsSame(curvePoints: List<CustomCurvePoint>): Boolean {
        this.curvePoints.forEachIndexed { i, it ->
            if (it != curvePoints[i])
                return false
        }
        return true
    }
    /**
     * An empty curvePoints makes the closing-point lookup throw. With points A, B, C the builder
     * gets A, B, C, A when looped and A, B, C, C otherwise.
     */
    private fun setUpBuilder() : CustomDynamicCurveBase64Builder {
        val colorCurvePoints = arrayListOf<ICurvePoint>()
        curvePoints.forEach {
            colorCurvePoints.add(CurvePointUtil().getColorCurvePoint(it))
        }
        // Closing point: back to the first point when looped, otherwise hold the last one
        val endState = CurvePointUtil().getColorCurvePoint(
                if (isCurveLooped)
                    curvePoints[0]
                else
                    curvePoints[curvePoints.size - 1])
        colorCurvePoints.add(endState)
        val builder = DynamicCurveFactory.getInstance().customDynamicCurveBase64Builder
        builder.setInfiniteLooping(isCurveLooped)
        builder.setCurvePoints(colorCurvePoints)
        return builder
    }
    private fun toBase64(): String {
        return setUpBuilder().toBase64String()
    }

    /**
     * Yields four comma-separated fields, for example "<base64>,2,Sunrise,1" for a synchronous
     * curve named Sunrise.
     */
    fun toCurveString(): String {
        return "${toBase64()},$curveType,$name,${if (isSynchronous) 1 else 0}"
    }

    /**
     * The id parameter shadows the curve's own id property; only the parameter goes into the
     * string.
     */
    fun toApplyCustomCurveAction(id:String):String{
        return "$id,ColorDimming,2,${toBase64()}"
    }

    fun toHexString(): String {
        return setUpBuilder().toHexString()
    }

    /**
     * Only nodes and groups can report color support; any other controllable item gives false.
     */
    fun isSupportedOnDevice(device:IControllableItem): Boolean = if(device is ImmutableNode) device.config.isColorSupported
        else if (device is ImmutableGroup) device.isColorSupported() else false

    fun setBase64String(base64String: String): CustomDynamicCurveModel {
        this.base64String = base64String
        return this
    }

    fun getBase64String(): String {
        return base64String
    }

    /**
     * Unlike toCurveString, this reuses the stored base64String instead of re-encoding the points.
     */
    fun toRenameCurveString(): String {
        return "$base64String,$curveType,$name,${if (isSynchronous) 1 else 0}"
    }

    fun toJSON(): JsonObject {
        val jo = JsonObject()
        jo.addProperty("id", id)
        jo.addProperty("name", name)
        jo.addProperty("index", index)
        jo.addProperty("isCurveLooped", isCurveLooped)
        jo.addProperty("isSynchronous", isSynchronous)
        jo.addProperty("base64", base64String)
        jo.addProperty("curveType", if (curveType==2) "color" else "cct")

        return jo
    }
}

/*
 * Holds one serializable curve setting: its curve type, an optional TV curve type, agility, scene
 * name, brightness, CCT value, two optional averaging flags and an optional custom curve. clone
 * copies every field into a new instance, and equalsTo compares them field by field. The custom
 * curve is compared by calling its own equalTo.
 */
package com.lanvitix.lightify.r2.domain.uimodel

import java.io.Serializable

class CurveConfigModel : Serializable {
    companion object {
        val CUSTOM_CURVE_NAME = "custom"
    }
    var curveType: CurveType = CurveType.PLAIN
    var tvCurveType: TVCurveType? = null
    var agility: Int = -1
    var sceneName: String? = null
    var brightness: Int = -1
    var cctValue: Int = -1

    var avgDim: Boolean? = null

    var avgCCT: Boolean? = null
    var customCurve:CustomDynamicCurveModel? = null

    fun clone(): CurveConfigModel {
        val clone = CurveConfigModel()
        clone.curveType = curveType
        clone.tvCurveType = tvCurveType
        clone.agility = agility
        clone.sceneName = sceneName
        clone.brightness = brightness
        clone.cctValue = cctValue
        clone.avgDim = avgDim
        clone.avgCCT = avgCCT
        // Only the reference is copied, so the clone and the original share one
        // CustomDynamicCurveModel, and edits to its points show in both.
        clone.customCurve = customCurve
        return clone
    }

    /**
     * Returns false for null. Custom curves count as equal when both are null, or when both are
     * set and equalTo returns true. If only one side has a custom curve, the result is false
     * before the !! dereference is reached.
     */
    fun equalsTo(other: CurveConfigModel?): Boolean {
        return !(other == null ||
                curveType != other.curveType ||
                tvCurveType != other.tvCurveType ||
                agility != other.agility ||
                sceneName != other.sceneName ||
                brightness != other.brightness ||
                cctValue != other.cctValue ||
                avgDim != other.avgDim ||
                avgCCT != other.avgCCT ||
                ((customCurve != null && other.customCurve == null) ||
                        (customCurve == null && other.customCurve != null) ||
                        !(customCurve == null && other.customCurve == null) && !customCurve!!.equalTo(other.customCurve!!)))
    }
}

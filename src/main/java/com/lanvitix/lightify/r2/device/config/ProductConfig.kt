/*
 * Describes one product type as read from JSON by Gson: its names, a numeric range, capability
 * flags, node type and several minimum firmware versions. Each feature check compares a device
 * firmware string against the matching minimum, after stripping a leading 0x, and reports false
 * when no minimum is set. isValidVersion checks a version string on its own. clone builds a
 * detached copy that includes a new Range. The switch helpers map nodeType onto ManualUpdateUtils
 * constants.
 */
package com.lanvitix.lightify.r2.device.config

import com.google.gson.annotations.SerializedName
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum
import com.lanvitix.lightify.r2.domain.utils.VersionUtils
import com.lanvitix.lightify.ui.util.ManualUpdateUtils
import java.io.Serializable

class ProductConfig : Serializable {

    companion object {
        /**
         * Null or empty results count as valid. Otherwise every "0x" is removed, the edges are
         * trimmed, and the value must be exactly eight hex digits. So "0x0102ABCD" passes as
         * "0102ABCD", while "0x123" and "12G45678" fail.
         */
        fun isValidVersion(versionToValidate: String?): Boolean {
            val versionToApply: String? = versionToValidate.toFormattedVersionString(versionToValidate)
            return versionToApply.isNullOrEmpty() ||
                    (!versionToApply!!.isBlank() && versionToApply.length == 8 &&
                            versionToApply.matches("^[0-9a-fA-F]+\$".toRegex()))
        }

        // Strips "0x" and surrounding control/space characters; falls back to defaultValue when blank.
        private fun String?.toFormattedVersionString(defaultValue: String?): String? {
            // Null stays null, which the caller treats as valid. A blank receiver returns the
            // trimmed defaultValue, and isValidVersion passes the receiver itself as that value.
            if (this == null) return null
            return if (!this.isBlank()) {
                // replace drops every "0x", not only a leading one, and trim removes all
                // characters at or below the space code point.
                this.replace("0x", "").trim { it <= ' ' }
            } else {
                defaultValue?.trim { it <= ' ' }
            }
        }
    }

    private val DEFAULT = "default"

    @SerializedName("zigbeeName")
    var zigbeeName: String? = null

    @SerializedName("prefix")
    var prefix: String? = null

    @SerializedName("range")
    var range: Range = Range()

    @SerializedName("profile")
    var profile: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("minVersionForDynamicCurve")
    var minVersionForDynamicCurve: String? = null

    @SerializedName("minVersionForPhysicalState")
    var minVersionForPhysicalState: String? = null

    @SerializedName("minVersionsForCCTRange")
    var minVersionsForCCTRange: String? = null

    @SerializedName("minVersionForLightStatusAfterOTA")
    var minVersionForLightStatusAfterOTA: String? = null

    @SerializedName("minVersionForLightStatusAfterPowerCycle")
    var minVersionForLightStatusAfterPowerCycle: String? = null

    @SerializedName("minVersionForFadeOnOff")
    var minVersionForFadeOnOff: String? = null

    @SerializedName("isOnOffSupported")
    var isOnOffSupported: Boolean = false

    @SerializedName("isDimSupported")
    var isDimSupported: Boolean = false

    @SerializedName("isCCTSupported")
    var isCCTSupported: Boolean = false

    @SerializedName("isColorSupported")
    var isColorSupported: Boolean = false

    @SerializedName("nodeType")
    var nodeType: String? = null

    /**
     * Both bounds must be positive, so a Range left at its 0 defaults is invalid.
     */
    fun hasValidRange(): Boolean {
        return this.range.min > 0 && range.max > 0
    }

    /**
     * Only the names, the range and four of the minimum versions are printed. The flags,
     * description, nodeType and the two light-status minimums are left out.
     */
    override fun toString(): String {
        return String.format(
            "zigbeeName=%s, prefix=%s, range=[%d, %d], " +
                    "profile=%s, minVersionForDynamicCurve=%s, minVersionForFadeOnOff=%s, " +
                    "minVersionForPhysicalState=%s, minVersionsForCCTRange=%s", zigbeeName,
            prefix, range.min, range.max, profile, minVersionForDynamicCurve,
            minVersionForFadeOnOff, minVersionForPhysicalState, minVersionsForCCTRange
        )
    }

    constructor()

    /**
     * Sets only the two identifiers; every other field keeps its declared default, including an
     * all-zero Range.
     */
    constructor(zbName: String, prefix: String) : this() {
        this.zigbeeName = zbName
        this.prefix = prefix
    }

    /**
     * Declared inner, so each Range holds a reference to the ProductConfig that created it.
     */
    inner class Range : Serializable {

        @SerializedName("min")
        var min: Int = 0

        @SerializedName("max")
        var max: Int = 0

        fun clone() {
            Range().also { it.min = min; it.max = max }
        }

    }

    /**
     * Returns false when no minimum is set. Otherwise the stored minimum, minus a leading 0x, and
     * the given firmware are passed to VersionUtils in that order. The elvis fallback is needed
     * because a mutable property cannot be smart-cast after the null check.
     */
    fun isDynamicCurveSupported(firmwareVersion: String): Boolean {
        return if (minVersionForDynamicCurve != null)
            VersionUtils.isNewVersionHigherEqual(
                getValidVersion(minVersionForDynamicCurve ?: ""),
                firmwareVersion
            )
        else false
    }

    /**
     * Same pattern as isDynamicCurveSupported, driven by minVersionForFadeOnOff.
     */
    fun isSoftOnOffSupported(firmwareVersion: String): Boolean {
        return if (minVersionForFadeOnOff != null)
            VersionUtils.isNewVersionHigherEqual(
                getValidVersion(minVersionForFadeOnOff ?: ""),
                firmwareVersion
            )
        else false
    }

    /**
     * Same pattern, driven by minVersionForPhysicalState.
     */
    fun isPhysicalDefaultSupported(firmwareVersion: String): Boolean {
        return if (minVersionForPhysicalState != null)
            VersionUtils.isNewVersionHigherEqual(
                getValidVersion(minVersionForPhysicalState ?: ""),
                firmwareVersion
            )
        else false
    }

    /**
     * Same pattern, driven by minVersionForLightStatusAfterOTA.
     */
    fun isLightStatusAfterOTASupported(firmwareVersion: String): Boolean {
        return if (minVersionForLightStatusAfterOTA != null)
            VersionUtils.isNewVersionHigherEqual(
                getValidVersion(minVersionForLightStatusAfterOTA ?: ""),
                firmwareVersion
            )
        else false
    }

    /**
     * Same pattern, driven by minVersionForLightStatusAfterPowerCycle.
     */
    fun isLightStatusAfterPowerCycleSupported(firmwareVersion: String): Boolean {
        return if (minVersionForLightStatusAfterPowerCycle != null)
            VersionUtils.isNewVersionHigherEqual(
                getValidVersion(minVersionForLightStatusAfterPowerCycle ?: ""),
                firmwareVersion
            )
        else false
    }

    /**
     * Unlike isValidVersion, this removes only one leading "0x" and trims nothing, so "0x0x12"
     * becomes "0x12".
     */
    fun getValidVersion(version: String): String {
        return version.removePrefix("0x")
    }

    /**
     * Copies field by field, so any new property must also be copied here or it falls back to its
     * default in the copy.
     */
    fun clone(): ProductConfig {
        val copy = ProductConfig()
        copy.zigbeeName = zigbeeName
        copy.prefix = prefix
        // A fresh Range bound to copy means later edits to either object's bounds do not affect
        // the other.
        copy.range = copy.Range().also { it.min = range.min; it.max = range.max }
        copy.profile = profile
        copy.description = description
        copy.minVersionForDynamicCurve = minVersionForDynamicCurve
        copy.minVersionForPhysicalState = minVersionForPhysicalState
        copy.minVersionsForCCTRange = minVersionsForCCTRange
        copy.minVersionForLightStatusAfterOTA = minVersionForLightStatusAfterOTA
        copy.minVersionForLightStatusAfterPowerCycle = minVersionForLightStatusAfterPowerCycle
        copy.minVersionForFadeOnOff = minVersionForFadeOnOff
        copy.isOnOffSupported = isOnOffSupported
        copy.isDimSupported = isDimSupported
        copy.isCCTSupported = isCCTSupported
        copy.isColorSupported = isColorSupported
        copy.nodeType = nodeType
        return copy
    }

    /**
     * True only for the exact, case-sensitive name "default"; a null zigbeeName gives false.
     */
    fun isDefault() = zigbeeName == DEFAULT

    /**
     * Compares nodeType with five switch constants from the given utils; null or any other value
     * is not a switch.
     */
    fun isSwitch(util : ManualUpdateUtils) : Boolean{
        return nodeType == util.FOUR_B_SWITCH_V1 || nodeType == util.FOUR_B_SWITCH_V2 ||
                nodeType == util.FOUR_B_SWITCH_V4 || nodeType == util.THREE_B_SWITCH ||
                nodeType == util.TWO_B_SWITCH
    }

    /**
     * Any nodeType that is not one of the four-button or three-button constants, including null or
     * a non-switch value, is reported as TWO_BUTTON_SWITCH.
     */
    fun nodeType(util: ManualUpdateUtils): String {
        return if (nodeType == util.FOUR_B_SWITCH_V1 || nodeType == util.FOUR_B_SWITCH_V2 || nodeType == util.FOUR_B_SWITCH_V4) {
            NodeTypeEnum.FOUR_BUTTON_SWITCH.name
        } else if (nodeType == util.THREE_B_SWITCH) {
            NodeTypeEnum.THREE_BUTTON_SWITCH.name
        } else {
            NodeTypeEnum.TWO_BUTTON_SWITCH.name
        }
    }

}

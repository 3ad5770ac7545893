/*
 * Decides whether a device node or a group of nodes supports a feature, and returns a
 * FeatureSupportStatus built from the node's ProductConfig. checkFeatureSupport runs checks for
 * each feature in a fixed order: first whether the model declares the feature at all (a non-blank
 * minimum version or a capability flag), then whether a pending OTA would add it, then whether the
 * installed firmware has it. checkGroupFeatureSupport reduces the results for each node into a
 * single status. Every helper except checkCurveSupport writes device.config into the shared
 * productConfig property before reading it, so that property ends up holding the config of the
 * last node inspected.
 */
package com.lanvitix.lightify.r2.domain.featurevalidation

import com.lanvitix.lightify.r2.device.config.ProductConfig
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.utils.VersionUtils

class FeatureSupportValidator {


    /**
     * Each helper except checkCurveSupport overwrites this with the config of the node being
     * checked, and then reads it through safe calls. A value assigned from outside is replaced on
     * the next check rather than used, and after a check it holds the last node's config.
     */
    var productConfig: ProductConfig? = null


    /**
     * Inside each branch the first matching condition wins, so the order of the checks sets the
     * result. A with-update helper returns true only when the current firmware lacks the feature.
     * A node whose firmware already has the feature therefore passes over it to the plain firmware
     * check and ends at SUPPORTED.
     */
    fun checkFeatureSupport(device: ImmutableNode, feature: FeatureType): FeatureSupportStatus {

        return when (feature) {

            FeatureType.SCHEDULER -> {

                when {

                    // This must come before the plain firmware check. If it came after, an old
                    // firmware with a qualifying OTA would return FIRMWAREVERSIONNOTSUPPORTED
                    // instead of NOTSUPPORTED_FEATUREUPDATEAVAILABLE. SCHEDULER, like
                    // DYNAMICPRESET, has no model check and goes straight to the firmware checks.
                    isFirmwareSupportDynamicPresetWithUpdate(device) -> FeatureSupportStatus.NOTSUPPORTED_FEATUREUPDATEAVAILABLE

                    !isFirmwareSupportDynamicPreset(device) -> FeatureSupportStatus.FIRMWAREVERSIONNOTSUPPORTED
                    else -> FeatureSupportStatus.SUPPORTED
                }
            }

            FeatureType.WAKEUP -> {
                when {
                    // Example: a config with a blank minVersionForDynamicCurve stops here with
                    // DEVICEMODELNOTSUPPORTED before dimming or firmware is looked at. Wake-up
                    // also needs isDimSupported.
                    !isDeviceSupportsCurve(device) -> FeatureSupportStatus.DEVICEMODELNOTSUPPORTED
                    !checkCurveSupport(device, CurveType.DIM) -> FeatureSupportStatus.DEVICEMODELNOTSUPPORTED
                    isFirmwareSupportDynamicPresetWithUpdate(device) -> FeatureSupportStatus.NOTSUPPORTED_FEATUREUPDATEAVAILABLE
                    !isFirmwareSupportDynamicPreset(device) -> FeatureSupportStatus.FIRMWAREVERSIONNOTSUPPORTED
                    else -> FeatureSupportStatus.SUPPORTED
                }
            }

            FeatureType.DYNAMICPRESET -> {
                when {
                    isFirmwareSupportDynamicPresetWithUpdate(device) -> FeatureSupportStatus.NOTSUPPORTED_FEATUREUPDATEAVAILABLE
                    !isFirmwareSupportDynamicPreset(device) -> FeatureSupportStatus.FIRMWAREVERSIONNOTSUPPORTED
                    else -> FeatureSupportStatus.SUPPORTED
                }
            }

            FeatureType.VACATION -> {
                when {
                    // Vacation needs only the dynamic-curve declaration and no particular curve
                    // type.
                    !isDeviceSupportsCurve(device) -> FeatureSupportStatus.DEVICEMODELNOTSUPPORTED
                    isFirmwareSupportDynamicPresetWithUpdate(device) -> FeatureSupportStatus.NOTSUPPORTED_FEATUREUPDATEAVAILABLE
                    !isFirmwareSupportDynamicPreset(device) -> FeatureSupportStatus.FIRMWAREVERSIONNOTSUPPORTED
                    else -> FeatureSupportStatus.SUPPORTED
                }
            }

            FeatureType.TVSIMULATION -> {
                when {
                    !isDeviceSupportsCurve(device) -> FeatureSupportStatus.DEVICEMODELNOTSUPPORTED
                    // TV simulation needs colour capability as well as dynamic-curve support.
                    !checkCurveSupport(device, CurveType.COLOR) -> FeatureSupportStatus.DEVICEMODELNOTSUPPORTED
                    isFirmwareSupportDynamicPresetWithUpdate(device) -> FeatureSupportStatus.NOTSUPPORTED_FEATUREUPDATEAVAILABLE
                    !isFirmwareSupportDynamicPreset(device) -> FeatureSupportStatus.FIRMWAREVERSIONNOTSUPPORTED
                    else -> FeatureSupportStatus.SUPPORTED
                }
            }

            FeatureType.SOFT_ON_OFF -> {
                when {
                    // Soft on/off and physical default are limited to lights, so a plug gets
                    // DEVICEMODELNOTSUPPORTED whatever its config says.
                    !device.isLight() -> FeatureSupportStatus.DEVICEMODELNOTSUPPORTED
                    !isDeviceSupportSoftOnOff(device) -> FeatureSupportStatus.DEVICEMODELNOTSUPPORTED
                    isFirmwareSupportSoftOnOffWithUpdate(device) -> FeatureSupportStatus.NOTSUPPORTED_FEATUREUPDATEAVAILABLE
                    !isFirmwareSupportSoftOnOff(device) -> FeatureSupportStatus.FIRMWAREVERSIONNOTSUPPORTED
                    else -> FeatureSupportStatus.SUPPORTED
                }
            }

            FeatureType.PHYSICAL_DEFAULT -> {
                when {
                    !device.isLight() -> FeatureSupportStatus.DEVICEMODELNOTSUPPORTED
                    !isDeviceSupportPhysicalDefault(device) -> FeatureSupportStatus.DEVICEMODELNOTSUPPORTED
                    isFirmwareSupportPhysicalDefaultWithUpdate(device) -> FeatureSupportStatus.NOTSUPPORTED_FEATUREUPDATEAVAILABLE
                    !isFirmwareSupportPhysicalDefault(device) -> FeatureSupportStatus.FIRMWAREVERSIONNOTSUPPORTED
                    else -> FeatureSupportStatus.SUPPORTED
                }
            }

            FeatureType.CORRIDOR -> {
                when {
                    // Corridor checks no config or firmware: every node that is not a plug reports
                    // SUPPORTED.
                    device.isPlug() -> FeatureSupportStatus.DEVICEMODELNOTSUPPORTED
                    else -> FeatureSupportStatus.SUPPORTED
                }
            }

            FeatureType.LIGHT_STATUS_AFTER_OTA -> {
                when {
                    // Both lights and plugs qualify here, and the nested branches then apply the
                    // same model, update and firmware order as the flat branches above.
                    device.isLight() || device.isPlug() -> {

                        when {
                            isDeviceSupportLightStatusAfterOTA(device) -> {

                                when {
                                    isFirmwareSupportLightStatusAfterOTAWithUpdate(device) -> FeatureSupportStatus.NOTSUPPORTED_FEATUREUPDATEAVAILABLE
                                    !isFirmwareSupportLightStatusAfterOTA(device) -> FeatureSupportStatus.FIRMWAREVERSIONNOTSUPPORTED
                                    else -> FeatureSupportStatus.SUPPORTED
                                }
                            }
                            else -> FeatureSupportStatus.DEVICEMODELNOTSUPPORTED
                        }

                    }
                    else -> FeatureSupportStatus.DEVICEMODELNOTSUPPORTED
                }
            }

            FeatureType.LIGHT_STATUS_AFTER_POWERCYCLE -> {
                when {
                    device.isLight() || device.isPlug() -> {

                        when {
                            isDeviceSupportPowerCycle(device) -> {
                                when {
                                    isFirmwareSupportPowerCycleWithUpdate(device) -> FeatureSupportStatus.NOTSUPPORTED_FEATUREUPDATEAVAILABLE
                                    !isFirmwareSupportPowerCycle(device) -> FeatureSupportStatus.FIRMWAREVERSIONNOTSUPPORTED
                                    else -> FeatureSupportStatus.SUPPORTED
                                }
                            }
                            else -> FeatureSupportStatus.DEVICEMODELNOTSUPPORTED
                        }

                    }
                    else -> FeatureSupportStatus.DEVICEMODELNOTSUPPORTED
                }

            }

            else -> FeatureSupportStatus.DEVICEMODELNOTSUPPORTED

        }
    }

    // A group is rated by its best member: supported, then model not supported, then update available.
    fun checkGroupFeatureSupport(group: ImmutableGroup, feature: FeatureType): FeatureSupportStatus {
        // Each node can be evaluated up to three times, once per status searched for. Example:
        // members with FIRMWAREVERSIONNOTSUPPORTED and NOTSUPPORTED_FEATUREUPDATEAVAILABLE give
        // null, null and the second node, so the group gets NOTSUPPORTED_FEATUREUPDATEAVAILABLE.
        val supported = group.nodes.firstOrNull { checkFeatureSupport(it, feature) == FeatureSupportStatus.SUPPORTED }
        val notSupported = group.nodes.firstOrNull { checkFeatureSupport(it, feature) == FeatureSupportStatus.DEVICEMODELNOTSUPPORTED }
        val featureUpdateAvailable = group.nodes.firstOrNull { checkFeatureSupport(it, feature) == FeatureSupportStatus.NOTSUPPORTED_FEATUREUPDATEAVAILABLE }
        // A single supported member is enough for SUPPORTED. FIRMWAREVERSIONNOTSUPPORTED is only
        // reached when no other status was found, which includes an empty group.
        return if (supported != null)
            FeatureSupportStatus.SUPPORTED
        else if (notSupported != null)
            FeatureSupportStatus.DEVICEMODELNOTSUPPORTED
        else if (featureUpdateAvailable != null)
            FeatureSupportStatus.NOTSUPPORTED_FEATUREUPDATEAVAILABLE
        else
            FeatureSupportStatus.FIRMWAREVERSIONNOTSUPPORTED
    }


    private fun checkCurveSupport(device: ImmutableNode, curveType: CurveType): Boolean {
        return when (curveType) {
            // This reads device.config directly, so it neither sets nor depends on productConfig.
            // A missing curve type here becomes DEVICEMODELNOTSUPPORTED in the caller.
            CurveType.COLOR -> device.config.isColorSupported
            CurveType.CCT -> device.config.isCCTSupported
            CurveType.DIM -> device.config.isDimSupported
        }
    }

    private fun isFirmwareSupportDynamicPreset(device: ImmutableNode): Boolean {
        productConfig = device.config
        return productConfig?.isDynamicCurveSupported(device.firmwareVersion) ?: false
    }

    /**
     * Returns true only when all of these hold: the node has otaInfo, minVersionForDynamicCurve is
     * set, the installed firmware fails isDynamicCurveSupported, and the version comparison below
     * succeeds. In every other case it returns false.
     */
    private fun isFirmwareSupportDynamicPresetWithUpdate(device: ImmutableNode): Boolean {
        productConfig = device.config
        if (device.otaInfo != null) {
            if (productConfig?.minVersionForDynamicCurve != null) {
                if (productConfig != null) {
                    if (!productConfig?.isDynamicCurveSupported(device.firmwareVersion)!!) {
                        // The configured minimum is first passed through getValidVersion, and a
                        // missing value or result falls back to an empty string.
                        val productConfigVersion = productConfig?.getValidVersion(productConfig?.minVersionForDynamicCurve
                                ?: "") ?: ""
                        val otaVersion = device.otaInfo?.newVersion ?: ""
                        // The result is whatever VersionUtils.isNewVersionHigherEqual gives for
                        // the normalized minimum and the OTA's newVersion, with the minimum passed
                        // first.
                        return VersionUtils.isNewVersionHigherEqual(productConfigVersion, otaVersion)
                    }
                }
            }
        }
        return false
    }

    private fun isFirmwareSupportSoftOnOff(device: ImmutableNode): Boolean {
        productConfig = device.config
        return productConfig?.isSoftOnOffSupported(device.firmwareVersion) ?: false
    }


    /**
     * Same pattern as the dynamic-preset check, but soft on/off is keyed on minVersionForFadeOnOff
     * and isSoftOnOffSupported.
     */
    private fun isFirmwareSupportSoftOnOffWithUpdate(device: ImmutableNode): Boolean {
        productConfig = device.config
        if (device.otaInfo != null) {
            if (productConfig?.minVersionForFadeOnOff != null) {
                if (productConfig != null) {
                    if (!productConfig?.isSoftOnOffSupported(device.firmwareVersion)!!) {
                        val productConfigVersion = productConfig?.getValidVersion(productConfig?.minVersionForFadeOnOff
                                ?: "") ?: ""
                        val otaVersion = device.otaInfo?.newVersion ?: ""
                        return VersionUtils.isNewVersionHigherEqual(productConfigVersion, otaVersion)
                    }
                }
            }
        }
        return false
    }

    private fun isFirmwareSupportPhysicalDefault(device: ImmutableNode): Boolean {
        productConfig = device.config
        return productConfig?.isPhysicalDefaultSupported(device.firmwareVersion) ?: false
    }


    /**
     * Physical default uses minVersionForPhysicalState as its minimum, so a missing state minimum
     * means no update is ever reported.
     */
    private fun isFirmwareSupportPhysicalDefaultWithUpdate(device: ImmutableNode): Boolean {
        productConfig = device.config
        if (device.otaInfo != null) {
            if (productConfig?.minVersionForPhysicalState != null) {
                if (productConfig != null) {
                    if (!productConfig?.isPhysicalDefaultSupported(device.firmwareVersion)!!) {
                        val productConfigVersion = productConfig?.getValidVersion(productConfig?.minVersionForPhysicalState
                                ?: "") ?: ""
                        val otaVersion = device.otaInfo?.newVersion ?: ""
                        return VersionUtils.isNewVersionHigherEqual(productConfigVersion, otaVersion)
                    }
                }
            }
        }
        return false
    }

    private fun isDeviceSupportSoftOnOff(device: ImmutableNode): Boolean {
        productConfig = device.config
        // A model supports the feature only when it declares a non-blank minimum version. A null
        // config, a null value, "" or "  " all give false, while "1.0" gives true.
        return !(productConfig?.minVersionForFadeOnOff.isNullOrEmpty()
                || productConfig?.minVersionForFadeOnOff?.isBlank() ?: true)
    }

    private fun isDeviceSupportPhysicalDefault(device: ImmutableNode): Boolean {
        productConfig = device.config
        return !(productConfig?.minVersionForPhysicalState.isNullOrEmpty()
                || productConfig?.minVersionForPhysicalState?.isBlank() ?: true)
    }

    private fun isDeviceSupportPowerCycle(device: ImmutableNode): Boolean {
        productConfig = device.config
        return !(productConfig?.minVersionForLightStatusAfterPowerCycle.isNullOrEmpty()
                || productConfig?.minVersionForLightStatusAfterPowerCycle?.isBlank() ?: true)
    }

    private fun isDeviceSupportLightStatusAfterOTA(device: ImmutableNode): Boolean {
        productConfig = device.config
        return !(productConfig?.minVersionForLightStatusAfterOTA.isNullOrEmpty()
                || productConfig?.minVersionForLightStatusAfterOTA?.isBlank() ?: true)
    }

    private fun isFirmwareSupportPowerCycle(device: ImmutableNode): Boolean {
        productConfig = device.config
        return productConfig?.isLightStatusAfterPowerCycleSupported(device.firmwareVersion) ?: false
    }

    /**
     * Same update check as the others, keyed on minVersionForLightStatusAfterPowerCycle and
     * isLightStatusAfterPowerCycleSupported.
     */
    private fun isFirmwareSupportPowerCycleWithUpdate(device: ImmutableNode): Boolean {
        productConfig = device.config
        if (device.otaInfo != null) {
            if (productConfig?.minVersionForLightStatusAfterPowerCycle != null) {
                if (productConfig != null) {
                    if (!productConfig?.isLightStatusAfterPowerCycleSupported(device.firmwareVersion)!!) {
                        val productConfigVersion = productConfig?.getValidVersion(productConfig?.minVersionForLightStatusAfterPowerCycle
                                ?: "") ?: ""
                        val otaVersion = device.otaInfo?.newVersion ?: ""
                        return VersionUtils.isNewVersionHigherEqual(productConfigVersion, otaVersion)
                    }
                }
            }
        }
        return false
    }

    private fun isFirmwareSupportLightStatusAfterOTA(device: ImmutableNode): Boolean {
        productConfig = device.config
        return productConfig?.isLightStatusAfterOTASupported(device.firmwareVersion) ?: false
    }

    /**
     * Same update check, keyed on minVersionForLightStatusAfterOTA and
     * isLightStatusAfterOTASupported.
     */
    private fun isFirmwareSupportLightStatusAfterOTAWithUpdate(device: ImmutableNode): Boolean {
        productConfig = device.config
        if (device.otaInfo != null) {
            if (productConfig?.minVersionForLightStatusAfterOTA != null) {
                if (productConfig != null) {
                    if (!productConfig?.isLightStatusAfterOTASupported(device.firmwareVersion)!!) {
                        val productConfigVersion = productConfig?.getValidVersion(productConfig?.minVersionForLightStatusAfterOTA
                                ?: "") ?: ""
                        val otaVersion = device.otaInfo?.newVersion ?: ""
                        return VersionUtils.isNewVersionHigherEqual(productConfigVersion, otaVersion)
                    }
                }
            }
        }
        return false
    }

    /**
     * A non-blank minVersionForDynamicCurve is the model check that WAKEUP, VACATION and
     * TVSIMULATION share before their firmware checks.
     */
    private fun isDeviceSupportsCurve(device: ImmutableNode): Boolean {
        productConfig = device.config
        return !(productConfig?.minVersionForDynamicCurve.isNullOrEmpty()
                || productConfig?.minVersionForDynamicCurve?.isBlank() ?: true)
    }
}

/*
 * Answers whether a color or CCT curve can run on a group or on a single node. The group check
 * calls the node check for each member and stops at the first true, so an empty group gives false.
 */
package com.lanvitix.lightify.r2.domain.curves

import com.lanvitix.lightify.r2.domain.device.ILogger
import com.lanvitix.lightify.r2.domain.dynamicscene.DynamicCurveDeviceActionBuilder
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode

object CurveSupportChecker {

    /**
     * Decides if a group supports the curves (color / CCT):
     * true if at least one of its nodes supports them.
     */
    fun isSupportedOn(
        logger: ILogger,
        group: ImmutableGroup,
        curveType: DynamicCurveDeviceActionBuilder.CurveType?,
        curveConfig: CurveConfig?): Boolean {

        for (device in group.nodes)
            if (isSupportedOn (
                            logger,
                            device,
                            curveType,
                            curveConfig)) {
                return true
            }
        return false
    }

    /**
     * Decides if a device-node supports the curves (color / CCT)
     */
    fun isSupportedOn(
        logger: ILogger,
        device: ImmutableNode?,
        curveType: DynamicCurveDeviceActionBuilder.CurveType?,
        curveConfig: CurveConfig?): Boolean {
        // A null node is logged and counts as unsupported, so a group can still match through its
        // other nodes.
        if (device == null) {
            logger.warn("device cannot be NULL")
            return false
        }
        // A GOOD_NIGHT agility formula counts as supported whatever the curve type or the node's
        // color and CCT flags.
        if (curveConfig != null &&
            curveConfig.agilityFormula == CurveConfig.AgilityFormula.GOOD_NIGHT)
            return true
        // Otherwise CCT needs the node's CCT flag and COLOR its color flag, and a null or any
        // other curve type gives false.
        return if (curveType != null) {
            if (curveType == DynamicCurveDeviceActionBuilder.CurveType.CCT)
                device.config.isCCTSupported
            else
                if (curveType == DynamicCurveDeviceActionBuilder.CurveType.COLOR)
                    device.config.isColorSupported
                else
                    false
        } else
            false
    }

}

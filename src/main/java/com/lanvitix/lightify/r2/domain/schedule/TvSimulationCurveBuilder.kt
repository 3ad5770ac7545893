/*
 * Builds the device action string for a schedule that runs TV simulation. The model's TV curve
 * type is mapped to a palette, which selects the matching predefined curve from the provider. That
 * curve's first factory builder takes the model's agility, and a fresh
 * DynamicCurveDeviceActionBuilder assembles the string. The action builder receives the curve
 * type, base64 data, store flag, TV application, curve index, a palette-based name and the target
 * node or group.
 */
package com.lanvitix.lightify.r2.domain.schedule

import com.lanvitix.lightify.r2.domain.curves.DynamicCurveFactory
import com.lanvitix.lightify.r2.domain.curves.DynamicCurveUtils
import com.lanvitix.lightify.r2.domain.device.ILogger
import com.lanvitix.lightify.r2.domain.dynamicscene.DynamicCurveDeviceActionBuilder
import com.lanvitix.lightify.r2.domain.dynamicscene.DynamicCurveProvider
import com.lanvitix.lightify.r2.domain.uimodel.CurveType
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel

/**
 * Holds only its constructor arguments; nothing is cached between calls to buildDeviceAction.
 */
class TvSimulationCurveBuilder(
    private val scheduleModel: ScheduleModel,
    private val logger: ILogger
) {

    /**
     * Build device action string for schedule with tv simulation mode
     */
    fun buildDeviceAction(): String {
        // The let also runs on null, so a missing config or TV curve type ends in an empty string.
        scheduleModel.curveConfigModel?.tvCurveType.let { type ->
            if (type == null) {
                return ""
            }

            DynamicCurveProvider(logger).getTvSimulationModeCurves().let { curves ->
                val palette = DynamicCurveUtils().getPaletteType(scheduleModel.curveConfigModel?.tvCurveType!!)
                // first with a predicate throws NoSuchElementException when no TV curve is named
                // after the palette, so every palette getPaletteType can return must exist among
                // the provider's curves.
                curves.first { it.name == palette }.let { dynamicCurve ->
                    DynamicCurveFactory.getInstance().getCurves(dynamicCurve).first().let { curveBuilder ->

                        curveBuilder.base64Builder.setAgility(
                            scheduleModel.curveConfigModel?.agility ?: 0
                        )

                        // The factory builder here only supplies its curve type and base64 data; a
                        // separate action builder produces the string.
                        DynamicCurveDeviceActionBuilder(logger).apply {
                            setCurveType(curveBuilder.getCurveType())
                            setStore(DynamicCurveDeviceActionBuilder.Store.STORE)
                            setDynamicCurveBuilder(curveBuilder.base64Builder)
                            setCurveApplication(CurveType.TV_SIMULATION.value)
                            setCurveNumber(scheduleModel.associatedCurveIndex.toString())
                            // The name is TV- followed by the palette's string form, e.g. a
                            // palette rendering as A gives TV-A.
                            setCurveName("TV-$palette")

                            // A null target is skipped by ?.let, and any type other than node or
                            // group sets nothing.
                            scheduleModel.deviceOrGroupOrMood?.let { gmd ->
                                if (scheduleModel.deviceOrGroupOrMood is ImmutableNode) {
                                    setNode(gmd as ImmutableNode)
                                } else if (scheduleModel.deviceOrGroupOrMood is ImmutableGroup) {
                                    setGroup(gmd as ImmutableGroup)
                                }
                            }

                            // Because let and apply are inlined, this return exits
                            // buildDeviceAction directly from inside the lambdas.
                            return toDeviceActionString()

                        }
                    }
                }
            }
        }
    }
}

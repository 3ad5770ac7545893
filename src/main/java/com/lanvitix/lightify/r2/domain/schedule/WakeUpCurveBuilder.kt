/*
 * Builds the device action string for a wake-up timer schedule from the provider's wake-up curve.
 * The first builder the factory returns for that curve takes the model's agility. A fresh
 * DynamicCurveDeviceActionBuilder then gets that builder's curve type and base64 data, the store
 * flag, application 1, the curve index, the fixed name wakeup and the target node or group.
 */
package com.lanvitix.lightify.r2.domain.schedule

import com.lanvitix.lightify.r2.domain.curves.DynamicCurveFactory
import com.lanvitix.lightify.r2.domain.device.ILogger
import com.lanvitix.lightify.r2.domain.dynamicscene.DynamicCurveDeviceActionBuilder
import com.lanvitix.lightify.r2.domain.dynamicscene.DynamicCurveProvider
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel

/**
 * WakeUpCurveBuilder protocol build string for device, for schedule related device action
 */
class WakeUpCurveBuilder(
    private val scheduleModel: ScheduleModel,
    private val logger: ILogger
) {


    /**
     * Build device action string for schedule with wake up curve
     */
    fun buildDeviceAction(): String {

        // The !! on curveConfigModel below requires a config and throws NullPointerException
        // without one; first() throws if the factory returns no builder for the curve.
        DynamicCurveProvider(logger).getWakeUpCurveForTimer().let { curve ->
            DynamicCurveFactory.getInstance().getCurves(curve).first().let { curveBuilder ->

                curveBuilder.base64Builder.setAgility(scheduleModel.curveConfigModel!!.agility)

                DynamicCurveDeviceActionBuilder(logger).apply {
                    setCurveType(curveBuilder.getCurveType())
                    setStore(DynamicCurveDeviceActionBuilder.Store.STORE)
                    setDynamicCurveBuilder(curveBuilder.base64Builder)
                    // Application is passed as the literal 1 rather than a CurveType value.
                    setCurveApplication(1)
                    // The associated index is sent as plain decimal text, without padding.
                    setCurveNumber(scheduleModel.associatedCurveIndex.toString())
                    setCurveName("wakeup")

                    // ?.let skips a null target, and a target that is neither node nor group sets
                    // nothing.
                    scheduleModel.deviceOrGroupOrMood?.let { gmd ->
                        if (scheduleModel.deviceOrGroupOrMood is ImmutableNode) {
                            setNode(gmd as ImmutableNode)
                        } else if (scheduleModel.deviceOrGroupOrMood is ImmutableGroup) {
                            setGroup(gmd as ImmutableGroup)
                        }
                    }

                    // Since let and apply are inline, this return leaves buildDeviceAction itself
                    // with the built string.
                    return toDeviceActionString()
                }
            }
        }
    }

}

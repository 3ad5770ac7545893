/*
 * Turns a ScheduleModel's curve settings into the comma-separated device action string for a
 * stored schedule curve. For a named cloud preset, the preset is looked up and the first curve
 * builder from the factory is used. That builder gets brightness, agility and CCT from the model,
 * or the preset's defaults when the model has none. It also gets the target, store flag,
 * application type, curve number and cloud name, then renders the string itself. The custom curve
 * name skips the factory and builds the string by hand from the model's stored base64 data and
 * index.
 */
package com.lanvitix.lightify.r2.domain.schedule

import com.lanvitix.lightify.r2.domain.curves.DynamicCurveFactory
import com.lanvitix.lightify.r2.domain.device.ILogger
import com.lanvitix.lightify.r2.domain.dynamicscene.DynamicCurveDeviceActionBuilder
import com.lanvitix.lightify.r2.domain.dynamicscene.DynamicCurveProvider
import com.lanvitix.lightify.r2.domain.uimodel.CurveConfigModel
import com.lanvitix.lightify.r2.domain.uimodel.CurveType
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel
import com.lanvitix.lightify.r2.domain.utils.ByteUtil

/**
 * ScheduleCurveBuilder protocol build string for device, for schedule related device action
 */
class ScheduleCurveBuilder(
    private val scheduleModel: ScheduleModel,
    private val logger: ILogger
) {

    /**
     * Build device action string for schedule with cloud presets and custom_curve
     */
    fun buildDeviceAction(): String {
        // The let runs even when curveConfigModel or sceneName is null, so the check below covers
        // both cases: no config, a null name or a blank name all give an empty string instead of
        // an action.
        scheduleModel.curveConfigModel?.sceneName.let { sceneName ->
            if (sceneName.isNullOrBlank()) {
                return ""
            }

            return if (sceneName != CurveConfigModel.CUSTOM_CURVE_NAME) {
                // Only the first builder the factory returns for this preset is used; first()
                // throws NoSuchElementException if the factory returns none.
                DynamicCurveProvider(logger).getDynamicPresetsByName(sceneName)
                    .let { curve ->
                        DynamicCurveFactory.getInstance().getCurves(curve).first().let { curveBuilder ->
                            curveBuilder.base64Builder.setBrightness(
                                scheduleModel.curveConfigModel?.brightness ?: curve.curveConfig.minBrightness
                            )
                            // As with brightness above, each tuning value falls back to the
                            // preset's own default when the model chain yields null, e.g. a
                            // missing config takes minAgility and defaultCCT.
                            curveBuilder.base64Builder.setAgility(
                                scheduleModel.curveConfigModel?.agility ?: curve.curveConfig.minAgility
                            )
                            curveBuilder.base64Builder.setCCT(
                                scheduleModel.curveConfigModel?.cctValue ?: curve.curveConfig.defaultCCT
                            )

                            // The plain let also runs for a null target, and a null or any type
                            // other than node or group reaches neither setter, so no target is
                            // set.
                            scheduleModel.deviceOrGroupOrMood.let { gmd ->
                                if (scheduleModel.deviceOrGroupOrMood is ImmutableNode) {
                                    curveBuilder.setNode(gmd as ImmutableNode)
                                } else if (scheduleModel.deviceOrGroupOrMood is ImmutableGroup) {
                                    curveBuilder.setGroup(gmd as ImmutableGroup)
                                }
                            }

                            curveBuilder.setStore(DynamicCurveDeviceActionBuilder.Store.STORE)
                            // The !! makes a set curveType a precondition of the preset path; a
                            // missing config or type throws NullPointerException here.
                            curveBuilder.setCurveApplication(
                                scheduleModel.curveConfigModel?.curveType!!.value
                            )
                            // On this path the index goes in as plain decimal text, while the
                            // custom path below runs it through leftPadZeros.
                            curveBuilder.setCurveNumber(scheduleModel.associatedCurveIndex.toString())
                            // The device receives the cloud command id, not the scene name, as the
                            // curve name, and the good-night check below compares against that id.
                            val curveId = DynamicPresetCurveNameProvider().getCurveCloudCommandId(sceneName)
                            curveBuilder.setCurveName(curveId)
                            // Averaging flags are only sent for the good night preset
                            if (curveId == DynamicPresetCurveNameEnum.PRESET_GOOD_NIGHT.value) {
                                curveBuilder.setCurveAverageDimFlag(
                                    scheduleModel.curveConfigModel?.avgDim ?: false
                                )
                                curveBuilder.setCurveAverageCCTFlag(
                                    scheduleModel.curveConfigModel?.avgCCT ?: false
                                )
                            }

                            // This string is the value of the nested let chain and so becomes the
                            // method's result.
                            curveBuilder.toDeviceActionString()
                        }
                    }
            } else {
                val builder = StringBuilder()
                // Custom layout: target id, ColorDimming, 1, base64 data, curve plus index, 2,
                // custom name, PLAIN type value, custom curve index. The !! requires a target on
                // this path.
                builder.append("${scheduleModel.deviceOrGroupOrMood!!.id},ColorDimming,1,")
                // If the custom curve is null, string interpolation writes the text null into this
                // field instead of throwing.
                builder.append("${scheduleModel.curveConfigModel?.customCurve?.base64String},")
                builder.append("curve")
                // The index is passed through ByteUtil.leftPadZeros with 2 and appended straight
                // after the word curve with no separator.
                builder.append(ByteUtil.leftPadZeros(scheduleModel.associatedCurveIndex.toString(), 2))
                builder.append(",2,")
                builder.append(CurveConfigModel.CUSTOM_CURVE_NAME)
                builder.append(",")
                builder.append(CurveType.PLAIN.value)
                builder.append(",")
                builder.append(scheduleModel.curveConfigModel?.customCurve?.index)
                builder.toString()
            }
        }
    }
}

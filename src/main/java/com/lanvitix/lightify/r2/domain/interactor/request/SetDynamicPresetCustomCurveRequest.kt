/*
 * Bundles a DynamicCurveModel with agility, brightness and CCT values for a custom curve.
 */
package com.lanvitix.lightify.r2.domain.interactor.request

import com.lanvitix.lightify.r2.domain.dynamicscene.DynamicCurveModel

/**
 * Only brightness and CCT come with a companion Boolean check flag; agility has none.
 */
class SetDynamicPresetCustomCurveRequest (val sceneModel: DynamicCurveModel, val agility: Int, val brightness: Int,
                                          val cctValue: Int, val isAvgBrightNessCheck: Boolean, val isAvgCCTCheck: Boolean)

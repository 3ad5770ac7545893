/*
 * Wraps the custom dynamic curve given as itemToDelete for a dependency check.
 */
package com.lanvitix.lightify.r2.domain.interactor.request

import com.lanvitix.lightify.r2.domain.uimodel.CustomDynamicCurveModel

data class CheckCDMDependancyRequest(
    val itemToDelete: CustomDynamicCurveModel
)

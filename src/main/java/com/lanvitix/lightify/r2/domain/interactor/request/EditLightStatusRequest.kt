/*
 * Carries OTA, power-cycle and fade values defaulting to 0, a required single-light flag and an
 * empty-by-default node list.
 */
package com.lanvitix.lightify.r2.domain.interactor.request

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode

class EditLightStatusRequest(
    val updateTypeOTA: Int = 0,
    val updateTypePowerCycle: Int = 0,
    val fadeOnOffProgress: Int = 0,
    val isSingleLight: Boolean,
    val nodeList: List<ImmutableNode> = emptyList()
) {
}

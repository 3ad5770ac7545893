package com.lanvitix.lightify.r2.domain.interactor.request

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode

/**
 * Only isSingleLight is required. The three counters default to 0 and nodeList defaults to empty,
 * so callers pass only the fields they need.
 */
class EditLightStatusRequest(
    private val updateTypeOTA: Int = 0,
    private val updateTypePowerCycle: Int = 0,
    private val fadeOnOffProgress: Int = 0,
    private val isSingleLight: Boolean,
    val nodeList: List<ImmutableNode> = emptyList()
) {


    fun getUpdateTypeOTA(): Int {
        return updateTypeOTA
    }

    fun getUpdateTypePowerCycle(): Int {
        return updateTypePowerCycle
    }

    fun getFadeOnOffProgress(): Int {
        return fadeOnOffProgress
    }

    fun isSingleLight(): Boolean {
        return isSingleLight
    }

}

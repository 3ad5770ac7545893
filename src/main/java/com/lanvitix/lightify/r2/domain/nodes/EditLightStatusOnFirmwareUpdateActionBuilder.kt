package com.lanvitix.lightify.r2.domain.nodes

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode

/**
 * *    Builds the action string that sets how a light behaves after a firmware update
 */
class EditLightStatusOnFirmwareUpdateActionBuilder(private val updateType: Int,
                                                   private val node: ImmutableNode ) {
    @Suppress("unused")
    fun build() : String = "${node.id},otaReset,$updateType"
}

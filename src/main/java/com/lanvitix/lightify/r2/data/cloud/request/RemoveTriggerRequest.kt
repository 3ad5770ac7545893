/*
 * Copies the trigger id out of a TriggerConfigModel once, at construction, and sends it with the
 * token.
 */
package com.lanvitix.lightify.r2.data.cloud.request

import com.lanvitix.lightify.r2.domain.uimodel.TriggerConfigModel

class RemoveTriggerRequest(trigger: TriggerConfigModel) : BaseRequest {

    var secToken: String? = null
    var triggerId: Int = 0

    /**
     * The model itself is not kept, so later changes to it never reach triggerId; the value read
     * here stays unless triggerId is reassigned.
     */
    init {
        triggerId = trigger.triggerId
    }

    override fun toMap(): Map<String, Any?> {
        return mapOf(
                "secToken" to secToken,
                "triggerId" to triggerId
        )
    }


}

/*
 * Builds parameters that set the PairingStyle attribute, whose value joins 1 and the duration, so
 * a duration of 30 sends "1,30".
 */
package com.lanvitix.lightify.r2.data.cloud.request

class SetPairingStyleRequest(private val duration: Int = 0) : BaseRequest {
    var secToken: String? = null
    var devId: Int = 0;

    override fun toMap(): Map<String, Any?> {
        return mapOf(
            "secToken" to this.secToken,
            "devId" to this.devId,
            "name" to "PairingStyle",
            "value" to "1,$duration"
        )
    }
}

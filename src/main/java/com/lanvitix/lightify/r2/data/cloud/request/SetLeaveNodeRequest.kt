/*
 * Builds a "DeviceAction" entry whose value is the device number followed by ",leave".
 */
package com.lanvitix.lightify.r2.data.cloud.request

class SetLeaveNodeRequest : BaseRequest {
    var secToken: String? = null
    var devId: Int = 0
    private var deviceNumber: String? = null

    override fun toMap(): Map<String, Any?> {
        return mapOf(
                "secToken" to secToken,
                "devId" to devId,
                "name" to "DeviceAction",
                "value" to "$deviceNumber,leave"
        )
    }

    /**
     * The only setter for deviceNumber: "12" yields "12,leave", and if it is skipped the value is
     * "null,leave".
     */
    fun setDeviceNumber(deviceNumber: String) {
        this.deviceNumber = deviceNumber
    }

}

/*
 * Sets a node's state with command 0x39. setParams reads the node id, a request type that is
 * matched against LightStatusActionClass values, and the state. getPayload then writes the
 * reversed id through getLongBuffer, one request-type byte and one state byte.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.command

import com.lanvitix.lightify.r2.data.gateway.CommandBase
import com.lanvitix.lightify.r2.data.utils.LightStatusActionClass
import com.lanvitix.lightify.r2.domain.device.ILogger
import java.nio.ByteBuffer

class SetDeviceStateCommand(requestId: Int, logger: ILogger) : CommandBase(requestId, logger) {

    private lateinit var nodeId: ByteArray
    private var requestType: Int = 0
    private var state: Byte = 0

    override fun setParams(params: Map<String, Any>) {
        nodeId = params["id"] as ByteArray
        requestType = params["request_type"] as Int
        // Only the low 8 bits of the Int state are kept.
        state = (params["state"] as Int).toByte()
    }

    override fun getFlag() = 0.toByte()

    override fun getPayload(): ByteArray {
        // This local shadows the field. The after-OTA value and any unknown value map to 1, and
        // the after-power-cycle value maps to 0.
        val requestType = when (requestType) {
            LightStatusActionClass.LIGHT_STATUS_AFTER_OTA.value -> 1.toByte()
            LightStatusActionClass.LIGHT_STATUS_AFTER_POWERCYCLE.value -> 0.toByte()
            else -> {
                1.toByte()
            }
        }
        val buffer = ByteBuffer.allocate(10)
        buffer.put(getLongBuffer(nodeId.reversedArray()))
        buffer.put(requestType)
        buffer.put(state)

        return buffer.array()
    }

    override fun getCommandId() = 0x39.toByte()
}

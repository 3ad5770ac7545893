/*
 * Builds the stop request as an 8-byte payload that holds only the byte-reversed node id. The flag
 * from setParams is returned by getFlag and is not written into the payload.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.command

import com.lanvitix.lightify.r2.data.gateway.CommandBase
import com.lanvitix.lightify.r2.domain.device.ILogger

import java.nio.ByteBuffer

//This command stops a running dynamic curve on the node.
class StopDynamicCurveCommand(requestId: Int, logger: ILogger) : CommandBase(requestId, logger) {

    private lateinit var nodeId: ByteArray
    private var flag: Byte = 0

    override fun getCommandId(): Byte = 0xda.toByte()

    override fun setParams(params: Map<String, Any>) {
        nodeId = params["id"] as ByteArray
        flag = params["flag"] as Byte
    }

    override fun getPayload(): ByteArray {
        // reversedArray returns a new array, so the stored nodeId keeps the caller's order across
        // repeated getPayload calls.
        return ByteBuffer.allocate(8)
                .put(getLongBuffer(nodeId.reversedArray()))
                .array()
    }

    override fun getFlag(): Byte = flag
}

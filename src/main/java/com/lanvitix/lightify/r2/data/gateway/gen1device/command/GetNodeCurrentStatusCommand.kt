/*
 * Builds a node-status request: setParams stores the node id, and getPayload passes it to
 * getLongBuffer with its byte order reversed. This means setParams must run before getPayload.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.command

import com.lanvitix.lightify.r2.data.gateway.CommandBase
import com.lanvitix.lightify.r2.domain.device.ILogger

class GetNodeCurrentStatusCommand constructor(requestId: Int, logger: ILogger) : CommandBase(requestId, logger) {
    /**
     * Declared lateinit, so calling getPayload before setParams throws
     * UninitializedPropertyAccessException. A missing or non-ByteArray "id" makes the cast in
     * setParams throw.
     */
    private lateinit var nodeId: ByteArray
    override fun setParams(params: Map<String, Any>) {
        nodeId = params["id"] as ByteArray
    }

    override fun getPayload(): ByteArray {
        return getLongBuffer(nodeId.reversedArray()).array()
    }

    override fun getCommandId(): Byte {
        return 0x68
    }

    override fun getFlag(): Byte {
        return 0x00
    }
}

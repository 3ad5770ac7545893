/*
 * Sends command 0x56 with a one-byte payload that holds the scene index from setParams. The index
 * stays 0 if setParams is never called.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.command

import com.lanvitix.lightify.r2.data.gateway.CommandBase
import com.lanvitix.lightify.r2.domain.device.ILogger
import java.nio.ByteBuffer

class RemoveSceneCommand (requestId: Int,  logger: ILogger) : CommandBase(requestId, logger) {

    private var sceneIndex: Byte = 0

    override fun setParams(params: Map<String, Any>) {
        // The cast throws if the key is missing or is not an Int, and toByte keeps only the low 8
        // bits, so 200 is sent as 0xC8.
        sceneIndex = (params["sceneIndex"] as Int).toByte()
    }

    override fun getFlag(): Byte = 0.toByte()

    override fun getPayload(): ByteArray {
        val buffer = ByteBuffer.allocate(1)
        buffer.put(sceneIndex)
        return buffer.array()
    }

    override fun getCommandId() = 0x56.toByte()

}

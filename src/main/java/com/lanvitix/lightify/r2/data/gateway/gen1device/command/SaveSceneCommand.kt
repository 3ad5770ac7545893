/*
 * Sends command 0x57 with flag 2 and a single byte, the scene index. setParams reads it as an Int
 * and keeps only its low 8 bits, so 257 becomes 1.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.command

import com.lanvitix.lightify.r2.data.gateway.CommandBase
import com.lanvitix.lightify.r2.domain.device.ILogger
import java.nio.ByteBuffer

class SaveSceneCommand (requestId: Int,  logger: ILogger) : CommandBase(requestId, logger) {

    private var sceneIndex: Byte = 0

    override fun setParams(params: Map<String, Any>) {
        sceneIndex = (params["sceneIndex"] as Int).toByte()
    }

    override fun getFlag(): Byte = 0x02.toByte()

    override fun getPayload(): ByteArray {
        val buffer = ByteBuffer.allocate(1)
        buffer.put(sceneIndex)
        return buffer.array()
    }

    override fun getCommandId() = 0x57.toByte()

}

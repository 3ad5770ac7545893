/*
 * Builds the payload of command 85 with flag 2, carrying a zone id and a scene index. setParams
 * must run first.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.command

import com.lanvitix.lightify.r2.data.gateway.CommandBase
import com.lanvitix.lightify.r2.domain.device.ILogger

import java.nio.ByteBuffer

class AddSceneCommand(requestId: Int, logger: ILogger) : CommandBase(requestId, logger) {
    private lateinit var zoneId: ByteArray

    private var sceneIndex: Byte = 0

    override fun setParams(params: Map<String, Any>) {
        // The Int index is cut to its low 8 bits, so 256 is sent as 0. A missing key throws.
        sceneIndex = (params["sceneIndex"] as Int).toByte()
        zoneId = params["zoneId"] as ByteArray
    }

    override fun getPayload(): ByteArray {
        val buffer = ByteBuffer.allocate(17)
        buffer.put(getLongBuffer(zoneId.reversedArray())).put(sceneIndex)
        return buffer.array()
    }

    override fun getCommandId(): Byte = 85

    override fun getFlag(): Byte = 2
}

/*
 * Applies a stored scene with command 0x52 and flag 2, sending the scene index as a single byte.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.command

import com.lanvitix.lightify.r2.data.gateway.CommandBase
import com.lanvitix.lightify.r2.domain.device.ILogger
import java.nio.ByteBuffer

class SetApplySceneCommand (requestId: Int,  logger: ILogger) : CommandBase(requestId, logger) {

    private var sceneIndex: Byte = 0

    override fun setParams(params: Map<String, Any>) {
        // This cast expects a Byte, whereas the other scene commands read sceneIndex as an Int, so
        // a boxed Int under this key makes it throw.
        sceneIndex = params["sceneIndex"] as Byte
    }

    override fun getFlag() = 2.toByte()

    override fun getPayload(): ByteArray {
        val buffer = ByteBuffer.allocate(1)
        buffer.put(sceneIndex)
        return buffer.array()
    }

    override fun getCommandId() = 0x52.toByte()

}

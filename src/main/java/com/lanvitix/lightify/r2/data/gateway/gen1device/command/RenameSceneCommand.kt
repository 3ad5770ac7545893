/*
 * Builds command 0x58 with flag 2 to rename a scene, sending one scene-index byte and then the
 * name from getByteArray(sceneName, 16). If setParams is not called, the index is 0 and the name
 * is empty.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.command

import com.lanvitix.lightify.r2.data.gateway.CommandBase
import com.lanvitix.lightify.r2.domain.device.ILogger
import java.nio.ByteBuffer

class RenameSceneCommand(requestId: Int, logger: ILogger) : CommandBase(requestId, logger) {

    private var sceneIndex: Byte = 0
    private var sceneName: String = ""

    override fun setParams(params: Map<String, Any>) {
        // The cast throws if the key is missing or holds a non-Int value, and larger values keep
        // only their low byte.
        sceneIndex = (params["sceneIndex"] as Int).toByte()
        sceneName = params["sceneName"] as String
    }

    override fun getFlag(): Byte = 0x02.toByte()

    override fun getPayload(): ByteArray {
        val buildName = getByteArray(sceneName, 16)
        val byteBuffer = ByteBuffer.wrap(buildName)
        // The buffer is sized to exactly the index byte plus the encoded name, so no padding is
        // left over.
        val payloadBuffer = ByteBuffer.allocate(1 + buildName.size)

        payloadBuffer.put(sceneIndex).put(byteBuffer)
        return payloadBuffer.array()
    }

    override fun getCommandId() = 0x58.toByte()
}

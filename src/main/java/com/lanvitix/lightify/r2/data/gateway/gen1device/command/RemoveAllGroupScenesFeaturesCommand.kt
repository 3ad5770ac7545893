/*
 * Sends command 0xdd with flag 2 and an empty payload. setParams is overridden to ignore every
 * entry, so any map, including an empty one, is accepted without effect on the payload.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.command

import com.lanvitix.lightify.r2.data.gateway.CommandBase
import com.lanvitix.lightify.r2.domain.device.ILogger
import java.nio.ByteBuffer

class RemoveAllGroupScenesFeaturesCommand (requestId: Int, logger: ILogger) :
    CommandBase(requestId, logger) {
    override fun getPayload(): ByteArray {
        return  ByteBuffer.allocate(0).array()
    }

    override fun getCommandId(): Byte {
        return 0xdd.toByte()
    }

    override fun getFlag(): Byte {
        return 0x02
    }

    override fun setParams(params: Map<String, Any>) {
    }
}

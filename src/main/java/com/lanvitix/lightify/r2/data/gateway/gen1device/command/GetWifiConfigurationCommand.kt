/*
 * Requests the Wi-Fi configuration with command 0xe3 and flag 0. The payload is a single zero byte
 * and no parameters are read.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.command

import com.lanvitix.lightify.r2.data.gateway.CommandBase
import com.lanvitix.lightify.r2.domain.device.ILogger

class GetWifiConfigurationCommand(requestId: Int, logger: ILogger) :
    CommandBase(requestId, logger) {
    override fun getCommandId(): Byte {
        return 0xe3.toByte()
    }

    override fun getFlag(): Byte {
        return 0x00
    }

    override fun getPayload(): ByteArray {
        return byteArrayOf(0x00.toByte())
    }
}

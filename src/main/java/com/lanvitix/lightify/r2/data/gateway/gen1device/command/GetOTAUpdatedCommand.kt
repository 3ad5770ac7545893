/*
 * Builds an OTA request with a fixed 274-byte payload carrying the OTA type, a 16-byte magic field
 * and a length-prefixed data string. setParams chooses magic and data from "ota-type", which must
 * be an Int, before getPayload lays them out.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.command

import com.lanvitix.lightify.r2.data.gateway.CommandBase
import com.lanvitix.lightify.r2.domain.device.ILogger
import java.nio.ByteBuffer

class GetOTAUpdatedCommand(requestId: Int, logger: ILogger) : CommandBase(requestId, logger) {
    private var type: Int = 0
    private var magic: String = ""
    private var data: String = ""
    override fun setParams(params: Map<String, Any>) {
        type = params["ota-type"] as Int
        // Types 1 to 3 set both fields, 0 sets only data, and 4 and 9 set only magic. Any other
        // type leaves both fields as they were.
        when (type) {
            0 -> data = params["deviceName"] as String
            1 -> {
                magic = "sys-ota-url-1"
                data = params["sys-ota-url"] as String
            }
            2 -> {
                magic = "sys-ota-url-2"
                data = params["sys-ota-url"] as String
            }
            3 -> {
                magic = "sys-ota-url-3"
                data = params["sys-ota-url"] as String
            }
            4 -> magic = "otaCancel"
            9 -> magic = "zbrestore"
        }
    }

    override fun getPayload(): ByteArray {
        // Copying into a 16-byte buffer zero-pads a shorter magic, while longer input makes put
        // throw BufferOverflowException.
        val magicBuffer = ByteBuffer.allocate(16).put(getByteArray(magic)).array()
        val _data = getByteArray(data)
        // The 274 bytes are 1 type, 16 magic, 1 length and 256 data bytes. toByte keeps the
        // length's low 8 bits, so 200 data bytes are announced as 0xC8.
        return ByteBuffer.allocate(274).put(type.toByte()).put(magicBuffer)
            .put(_data.size.toByte()).put(_data).array()
    }

    override fun getCommandId(): Byte {
        return 0xe7.toByte()
    }

    override fun getFlag(): Byte {
        return 0x00
    }
}

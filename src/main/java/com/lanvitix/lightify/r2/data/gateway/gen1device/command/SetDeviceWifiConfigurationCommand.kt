/*
 * Builds the Wi-Fi credentials payload for command 0xE3. setConfig, not setParams, fills the SSID,
 * key and security type from a WifiInfo, and it must run before getPayload because ssid and
 * password are lateinit. getPayload writes fixed-width fields in order: a type byte, the SSID, the
 * password, the channel, the encryption type, a constant 0x01 and 20 zero bytes.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.command

import com.lanvitix.lightify.r2.data.gateway.CommandBase
import com.lanvitix.lightify.r2.domain.device.ILogger
import com.lanvitix.lightify.r2.domain.uimodel.WifiInfo
import java.nio.ByteBuffer

class SetDeviceWifiConfigurationCommand(requestId: Int, logger: ILogger) : CommandBase(requestId, logger) {

    private lateinit var ssid: String
    private lateinit var password: String
    private var channel: Int = 0
    private var encryptionType: Byte = 0


    fun setConfig(param: WifiInfo) {
        ssid = param.ssid
        password = param.key
        // Only the low 8 bits of securityType are kept.
        encryptionType = param.securityType.toByte()
    }

    override fun getPayload(): ByteArray {
        // If getByteArray returns the requested lengths, the fields total 1 + 33 + 65 + 4 + 1 + 1
        // + 20 = 125 bytes.
        val buffer = ByteBuffer.allocate(125)
        buffer.put(getType())
        buffer.put(getSsid())
        buffer.put(getPassword())
        // putInt writes four bytes in the buffer's default big-endian order.
        buffer.putInt(getChannel())
        buffer.put(encryptionType) // Encryption type
        buffer.put(0x01.toByte())
        buffer.put(getRemainingPayloadBytes())
        return buffer.array()
    }

    private fun getSsid(): ByteArray {
        // max 32 byte - \0
        return getByteArray(ssid, 33)
    }

    private fun getPassword(): ByteArray {
        // max 64 byte - \0
        return getByteArray(password, 65)
    }

    private fun getChannel() = channel

    private fun getRemainingPayloadBytes(): ByteArray {
        val buffer = ByteBuffer.allocate(20)

        return buffer.array()
    }

    private fun getType() = 0x01.toByte()

    override fun getCommandId() = 0xE3.toByte()

    override fun getFlag() = 0.toByte()
}

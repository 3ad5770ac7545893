/*
 * Requests a Wi-Fi scan with command 0xE3 and takes no parameters. It shares that id with
 * SetDeviceWifiConfigurationCommand and differs in its first payload byte, 0x03 here versus 0x01
 * there.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.command

import com.lanvitix.lightify.r2.data.gateway.CommandBase
import com.lanvitix.lightify.r2.domain.device.ILogger

class ScanWifiConfigurationCommand(requestId: Int, logger: ILogger) : CommandBase(requestId, logger) {
    override fun getCommandId() = 0xE3.toByte()

    override fun getFlag() = 0x00.toByte()

    override fun getPayload() = byteArrayOf(0x3)

}

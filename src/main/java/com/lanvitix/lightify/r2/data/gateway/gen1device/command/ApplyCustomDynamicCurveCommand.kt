/*
 * Sends a caller-built custom dynamic curve as command 216, the same id ApplyDynamicCurveCommand
 * uses for color curves. setParams stores the id, flag and curve. getPayload turns the curve's hex
 * encoding into bytes and puts the byte-reversed id in front of them.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.command

import com.lanvitix.lightify.r2.data.gateway.CommandBase
import com.lanvitix.lightify.r2.domain.converter.ByteArrayConverter
import com.lanvitix.lightify.r2.domain.device.ILogger
import com.lanvitix.lightify.r2.domain.uimodel.CustomDynamicCurveModel
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem

import java.nio.ByteBuffer

class ApplyCustomDynamicCurveCommand(requestId: Int, logger: ILogger) : CommandBase(requestId, logger) {

    private lateinit var nodeOrGroup: IControllableItem

    private lateinit var customDynamicCurve: CustomDynamicCurveModel

    private lateinit var nodeId: ByteArray

    private var flag: Byte = 0

    override fun setParams(params: Map<String, Any>) {
        nodeId = params["id"] as ByteArray
        flag = params["flag"]  as Byte
        customDynamicCurve = params["customDynamicCurve"] as CustomDynamicCurveModel
        nodeOrGroup = params["nodeORgroupObject"] as IControllableItem
    }

    override fun getPayload(): ByteArray {
        val converter = ByteArrayConverter()
        val data = converter.toBytes(customDynamicCurve.toHexString())
        // The buffer is sized as the curve data plus 8 bytes; the id is written first, ahead of
        // the data.
        val buffer = ByteBuffer.allocate(data.count() + 8)
        buffer.put(getLongBuffer(nodeId.reversedArray()))
        buffer.put(data)

        return buffer.array()
    }

    /**
     * The flag is whatever the caller passed under "flag", not a fixed value as in the reboot and
     * reset commands.
     */
    override fun getFlag(): Byte = flag

    override fun getCommandId(): Byte = 216.toByte()
}

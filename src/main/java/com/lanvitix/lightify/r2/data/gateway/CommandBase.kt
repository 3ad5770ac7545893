/*
 * Base for gateway commands: it frames the flag, commandId, payload and request id into one byte
 * buffer and queues itself as a TcpCommandJob. The frame is a 2-byte little-endian length, a flag
 * byte, a command id byte, a 4-byte request id and then the payload. enqueue uses priority 100 and
 * enqueueOperation uses priority 101, each on its own job manager.
 */
package com.lanvitix.lightify.r2.data.gateway

import com.lanvitix.lightify.r2.domain.device.ILogger
import com.lanvitix.lightify.r2.domain.mdns.ServiceInfoModel

import java.io.UnsupportedEncodingException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import kotlin.experimental.or

abstract class CommandBase : ICommand {
    val logger: ILogger
    private val commandRequestId: Int
    private var fastModeEnabled: Boolean = false
    private var priorityPolling: Int = 100
    private var priorityOperation: Int = 101
    protected fun getStepTime(): Char = 0.toChar()

    constructor(commandRequestId: Int, logger: ILogger) {
        this.commandRequestId = commandRequestId
        this.logger = logger
    }

    override fun enqueue(iCommandJobManager: ICommandJobManager, callback: SocketReadCallback, serviceInfoModel: ServiceInfoModel) {
        iCommandJobManager.jobManager.addJobInBackground(TcpCommandJob(priorityPolling, this, callback, logger, serviceInfoModel))
    }

    override fun enqueueOperation(
            iCommandJobManager: IOperationCommandJobManager,
            callback: SocketReadCallback,
            serviceInfoModel: ServiceInfoModel
    ) {
        iCommandJobManager.jobManager.addJobInBackground(
                TcpCommandJob(priorityOperation, this, callback, logger, serviceInfoModel))
    }

    override fun getRequestId() = commandRequestId

    override fun getByteStream(): ByteBuffer {
        val payload = payload
        // The header takes 8 bytes: 2 for length, 1 for flag, 1 for command id and 4 for request
        // id. For example, a 3-byte payload gives an 11-byte buffer.
        val totalCommandLength = payload.size + 8
        val cmd = ByteBuffer.allocate(totalCommandLength)

        var lengthBuffer = ByteBuffer.allocate(2)
        lengthBuffer.order(ByteOrder.LITTLE_ENDIAN)
        // The length counts every byte after itself, so the 11-byte example stores 9, written low
        // byte first.
        lengthBuffer.putChar((totalCommandLength - 2).toChar())
        lengthBuffer.rewind()
        cmd.put(lengthBuffer)
        printByteBuffer(cmd, "LengthBuffer")
        if (fastModeEnabled) {//--enable fastmode flag
            // Fast mode sets the top bit of the flag byte, so a flag of 0x01 is sent as 0x81.
            cmd.put((flag or 0x80.toByte()).toByte())
        } else {
            cmd.put(flag)
        }
        printByteBuffer(cmd, "Flag::");
        cmd.put(commandId)
        // cmd keeps ByteBuffer's default big-endian order, so unlike the length, the request id is
        // written high byte first.
        cmd.putInt(requestId)
        printByteBuffer(cmd, "RequestID")
        cmd.put(payload)
        printByteBuffer(cmd, "Gateway Command-ByteBuffer Final")

        // The buffer is returned with its position at the end, not rewound.
        return cmd
    }


    /*This method prints bytebuffer to be displayed in logs*/
    private fun printByteBuffer(cmdBuffer: ByteBuffer, tag: String): String {
        // array() returns the whole backing array, so each log shows all bytes, and positions not
        // yet written appear as 00.
        val bytes = cmdBuffer.array()
        var binaryString = ""

        for (actByte in bytes) {
            binaryString = binaryString + String.format("%02X ", actByte)
        }

        logger.debug("$tag [size=${(cmdBuffer.array()).size} Octets]:: $binaryString")
        return binaryString
    }

    protected fun getByteArray(strInput: String): ByteArray {
        var byteArray: ByteArray = byteArrayOf(0x0)
        try {
            byteArray = strInput.toByteArray()
        } catch (uee: UnsupportedEncodingException) {
            logger.error(uee)
        }

        return byteArray
    }

    protected fun getByteArray(strInput: String, arrayLength: Int): ByteArray {
        val byteArray: ByteArray = getByteArray(strInput)
        // Pads with zeros or cuts the bytes to exactly arrayLength. For example, "ab" with length
        // 4 gives 61 62 00 00.
        return Arrays.copyOf(byteArray, arrayLength)
    }

    protected fun getLongBuffer(array: ByteArray): ByteBuffer {
        val buffer = ByteBuffer.allocate(array.size).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(array)
        // Rewinding puts the position back at 0, so a later put or read of this buffer starts at
        // its first byte.
        buffer.rewind()
        return buffer
    }

    protected fun getCharBuffer(id: Char): ByteBuffer {
        val buffer = ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN)
        buffer.putChar(id)
        buffer.rewind()
        return buffer
    }

    override fun commandIdAsString(): String {
        // Bytes are signed, so a negative id is shifted by 256 first: -16 prints as "f0" instead
        // of "fffffff0".
        return if (commandId >= 0) Integer.toHexString(commandId.toInt()) else Integer.toHexString(commandId + 0x100)
    }

    override fun setFastMode(enableFastMode: Boolean) {
        this.fastModeEnabled = enableFastMode
    }

    override fun isFastMode(): Boolean {
        return fastModeEnabled
    }

    override fun mayReplace(other: ICommand): Boolean {
        return false
    }

    override fun setParams(params: Map<String, Any>) {}
}

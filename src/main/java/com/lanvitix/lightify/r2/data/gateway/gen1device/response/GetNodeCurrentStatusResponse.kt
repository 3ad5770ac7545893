/*
 * Decodes one node's current status from a local reply during construction. Bytes after the first
 * 9 are read in fixed order by a ByteArrayReader: node count, 8-byte node id, status code, online,
 * on/off, level, 2-byte colour temperature, red, green, blue, white, colour-loop status and 2-byte
 * loop time, 23 bytes in all.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.response

import com.lanvitix.lightify.r2.domain.converter.ColorConverter
import com.lanvitix.lightify.r2.domain.device.ILogger
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import java.nio.ByteBuffer

class GetNodeCurrentStatusResponse(responseArray: ByteBuffer, logger: ILogger) : BaseResponse(responseArray,logger){

    private var numberOfNodes: ByteArray
    private var nodeId: ByteArray
    private var zclStatusCode: ZclStatusCode?
    private var onlineStatus: Byte?
    private var onOff: Byte?
    private var level: Byte?
    private var cct: ByteArray
    private var red: Byte?
    private var green: Byte?
    private var blue: Byte?
    private var white: Byte?
    private var colorLoopStatus: Byte?
    private var colorLoopTime: ByteArray

    init {
        // array() returns the whole backing array, so offset 9 counts from its start regardless of
        // the buffer's position.
        val bytes = responseArray.array().copyOfRange(9, responseArray.array().size)
        val reader = ByteArrayReader(bytes)
        numberOfNodes = reader.read(2)
        nodeId = reader.read(8)
        zclStatusCode = ZclStatusCode.forCode(reader.read())
        onlineStatus = reader.read()
        onOff = reader.read()
        level = reader.read()
        cct = reader.read(2)
        red = reader.read()
        green = reader.read()
        blue = reader.read()
        white = reader.read()
        colorLoopStatus = reader.read()
        colorLoopTime = reader.read(2)
    }


    fun toImmutableNode(): ImmutableNode {
        ColorConverter().toColor(red!!, green!!, blue!!, white!!)
        TODO("implement this function")
    }

}

/*
 * Gives subclass parsers a cursor over one byte array, plus helpers that turn the bytes read into
 * integers, hex text and NUL-terminated strings. The sequential reads share startIndexForRead, so
 * calls must follow the field order of the data. read(start, count) reads by absolute position and
 * leaves the cursor alone.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.parser

import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.domain.device.ILogger
import com.lanvitix.lightify.r2.domain.utils.ByteUtil
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.Charset
import java.util.Locale

/**
 * Base class for parsers reading fields sequentially from a byte array.
 *
 */
abstract class LocalBaseParser(db: IDBService, private val data: ByteArray, private val logger: ILogger) {
    /**
     * Read once, at construction; it is 0 when no session is active.
     */
    protected val deviceId = db.getActiveSessionBlocking()?.deviceId ?: 0
    protected var startIndexForRead = 0

    protected fun read(start: Int, count: Int): ByteArray {
        return data.copyOfRange(start, start + count)
    }

    protected fun littleEndianConversion(bytes: ByteArray): Int {
        var result = 0
        for (i in bytes.indices) {
            // Byte i lands at bit 8*i, so [0x34, 0x12] gives 0x1234 (4660). Only four bytes fit in
            // an Int.
            result = result or ((bytes[i].toInt() and 0xFF) shl 8 * i)
        }
        return result
    }

    protected fun read(): Byte {
        return read(1)[0]
    }

    protected fun read(count: Int): ByteArray {
        val startIndex = startIndexForRead
        // The cursor moves before the copy, so a read past the end throws but still leaves the
        // cursor advanced.
        startIndexForRead += count
        return data.copyOfRange(startIndex, startIndexForRead)
    }

    fun getHexString(dataArray: ByteArray): String {
        val buffer = ByteBuffer.allocate(dataArray.size)
        buffer.put(dataArray, 0, dataArray.size).order(ByteOrder.LITTLE_ENDIAN).rewind()
        return ByteUtil.toLittleEndian(ByteUtil.toHexBytesString(buffer.array())).uppercase(Locale.ENGLISH)
    }

    fun getStringDataFromHexArray(dataArray: ByteArray): String {
        return try {
            val data = String(dataArray, Charset.defaultCharset())
            // Cuts the string at the first NUL: 'A','B',0,'x' gives "AB". Without a NUL, indexOf
            // returns -1, substring throws, and "" is returned.
            data.substring(0, data.indexOf("\u0000"))
        } catch (exception: java.lang.StringIndexOutOfBoundsException) {
            logger.debug("Failed parsing data string: ${exception.message}")
            return ""
        } catch (exception: Exception) {
            logger.warn("Failed parsing data string: ${exception.localizedMessage}")
            return ""
        }
    }

    fun readSingleByte(): Byte {
        return data[startIndexForRead].apply {
            startIndexForRead++
        }
    }

    abstract fun makeFieldsMap(): Map<String, Any?>
}

/*
 * Reads one length-prefixed response from a gateway socket, possibly across several reads, and
 * hands it to a callback. run() calls readResponse(), which reads up to 3072 bytes and takes the
 * expected length from the first chunk's header. It then calls itself on the same thread until the
 * bytes received cover that length. Partial chunks and running totals live in instance fields, so
 * they carry over from one recursive call to the next.
 */
package com.lanvitix.lightify.r2.data.gateway

import com.lanvitix.lightify.r2.domain.device.ILogger
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.net.Socket
import java.net.SocketException
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.nio.ByteOrder

class SocketReaderThread(
    private val socket: Socket,
    private val callback: SocketReadCallback,
    private val logger: ILogger,
    private val connectionCallback: SocketConnectionCallback
) : Runnable {
    private var HEADER_START_INDEX: Int = 0
    private var byteBuffer: ByteBuffer? = null
    /**
     * Expected length taken from the first chunk; while it is 0 the header is read again, and once
     * set, later chunks do not overwrite it.
     */
    private var originalByteLength: Long = 0L
    /**
     * Total bytes received over every chunk read by this instance.
     */
    private var previousByteInfo: Long = 0L
    private val BUFF_SIZE: Int = 3072
    /**
     * Size of the length field, subtracted from received counts before they are compared with the
     * expected length.
     */
    private val headerResponseBufferLength: Int = 2
    private val HEADER_END_INDEX: Int = 8
    private val PACKET_DATA_LENGTH_END_INDEX: Int = 2
    private var inputStream: BufferedInputStream? = null

    override fun run() {
        readResponse()
    }

    private fun readResponse() {
        val buffer: BufferedInputStream = try {
            // The stream is created once and reused by the recursive calls, so bytes buffered by
            // one read are still there for the next.
            inputStream ?: BufferedInputStream(socket.getInputStream()).also { inputStream = it }
        } catch (e: Exception) {
            logger.error(e)
            return
        }

        var response: ByteBuffer
        val byteStream = ByteArrayOutputStream()

        try {
            val bytesRead = ByteArray(BUFF_SIZE)
            val bytesReadCount = buffer.read(bytesRead)

            if (bytesReadCount > 0) {
                byteStream.write(bytesRead, 0, bytesReadCount)
                byteStream.flush()
                response = ByteBuffer.wrap(byteStream.toByteArray())

                if (originalByteLength == 0L) {
                    originalByteLength = getResponseLength(response).toLong()
                }

                previousByteInfo += response.array().size.toLong()

                // Example: header length 10 and a 12-byte chunk give 12 - 2 = 10 >= 10, so this
                // chunk alone is the whole response.
                if (response.array().size - headerResponseBufferLength >= originalByteLength) {
                    byteStream.close()
                    callback.onSuccessResponse(response)
                } else if (previousByteInfo - headerResponseBufferLength >= originalByteLength) {
                    val combinedResponse = ByteBuffer.allocate(byteBuffer!!.array().size + response.array().size)
                        .put(byteBuffer!!.array())
                        .put(response.array())
                        .array()
                    byteStream.close()
                    callback.onSuccessResponse(ByteBuffer.wrap(combinedResponse))
                } else {
                    // Packet is incomplete: keep what was received and read the rest
                    byteStream.close()
                    byteBuffer = if (byteBuffer == null) {
                        response
                    } else {
                        val combinedResponse = ByteBuffer.allocate(byteBuffer!!.array().size + response.array().size)
                            .put(byteBuffer!!.array())
                            .put(response.array())
                            .array()
                        ByteBuffer.wrap(combinedResponse)
                    }
                    // Recurses on the same thread for the next chunk. A stream that ends
                    // reports an error through the callback.
                    readResponse()
                }
                // Runs after any recursive call returns, so each chunk logs its own size, with the
                // innermost chunk first.
                logger.debug("local response received response.size=${response.array().size}")
            } else {
                callback.onErrorResponse(EOFException("Stream ended before the response was complete"))
            }
        } catch (e: SocketException) {
            logger.error(e)
            callback.onErrorResponse(e)
            connectionCallback.onSocketException(e)
        } catch (e: SocketTimeoutException) {
            logger.warn("Socket reading timed out")
            callback.onErrorResponse(e)
            connectionCallback.onSocketTimeout(e)
        } catch (e: Exception) {
            logger.error(e)
            callback.onErrorResponse(e)
        }
    }

    // Reads the little-endian packet length stored in the first two header bytes
    private fun getResponseLength(response: ByteBuffer): Int {
        // copyOfRange throws if the chunk is shorter than 8 bytes, and that exception ends up in
        // the generic catch in readResponse.
        val packetLength = response.array().copyOfRange(HEADER_START_INDEX, HEADER_END_INDEX)
            .copyOfRange(HEADER_START_INDEX, PACKET_DATA_LENGTH_END_INDEX)
        val numBuffer = ByteBuffer.wrap(packetLength).order(ByteOrder.LITTLE_ENDIAN)
        // getChar reads an unsigned 16-bit value, giving lengths from 0 to 65535; for example, the
        // bytes 0x0A 0x00 give 10.
        return numBuffer.getChar().code
    }
}

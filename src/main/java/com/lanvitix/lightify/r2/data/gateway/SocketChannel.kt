/*
 * Wraps a connected Socket so it can send a command and, unless fast mode is on, wait for a
 * SocketReaderThread to handle the reply. Socket errors during writing close the socket and go to
 * the callback's onErrorResponse. The reader thread closes the socket through SocketCallback on
 * its own timeout or socket error.
 */
package com.lanvitix.lightify.r2.data.gateway

import com.lanvitix.lightify.r2.domain.device.ILogger

import java.io.IOException
import java.net.Socket
import java.net.SocketException
import java.net.SocketTimeoutException

class SocketChannel(private val logger: ILogger, private val socket: Socket) {

    /**
     * A closed socket never reports open again, which is what makes SocketChannelFactory replace
     * the channel.
     */
    val isOpen: Boolean
        get() = !socket.isClosed && socket.isConnected && !socket.isOutputShutdown && !socket.isInputShutdown

    @Throws(IOException::class, InterruptedException::class)
    fun write(data: ByteArray, callback: SocketReadCallback, isFastMode: Boolean) {
        if (isOpen) {
            try {
                val socketOutputStream = socket.getOutputStream()
                socketOutputStream.write(data)
                socketOutputStream.flush()
                logger.debug("command sent over socket, now reading response, isFastMode=$isFastMode")
                if (!isFastMode) {
                    val readThread = Thread(SocketReaderThread(socket, callback, logger, SocketCallback()))
                    readThread.start()
                    // join blocks the caller until the reader finishes, so write returns only
                    // after the response has been processed.
                    readThread.join()
                }
            } catch (e: SocketException) {
                close()
                logger.error(e)
                callback.onErrorResponse(e)
            } catch (e: SocketTimeoutException) {
                close()
                logger.error(e)
                callback.onErrorResponse(e)
            }
        } else {
            // A channel that is not open only logs here, and the callback receives nothing.
            logger.error(Throwable("Socket is closed"))
        }

    }

    @Synchronized
    fun close() {
        if (!socket.isClosed) {
            socket.close()
        }
    }

    private inner class SocketCallback : SocketConnectionCallback {

        override fun onSocketTimeout(ex: SocketTimeoutException) {
            close()
        }

        override fun onSocketException(ex: SocketException) {
            close()
        }
    }
}

/*
 * Runs one local command as a queued job: it logs the command bytes, gets a socket channel for the
 * gateway service, writes the command and reports the outcome through the supplied callback. A
 * priority of 100 marks a polling job, which uses forService; any other priority is an operation
 * job, which uses forServiceOperation. Both branches hold the same static lock, so writes from any
 * two instances of this job never overlap. The read callback is wrapped so that a socket timeout
 * or socket error causes one more write on a fresh channel before the error reaches the caller.
 */
package com.lanvitix.lightify.r2.data.gateway

import com.birbit.android.jobqueue.Job
import com.birbit.android.jobqueue.Params
import com.birbit.android.jobqueue.RetryConstraint
import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.device.ILogger
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.mdns.ServiceInfoModel
import java.net.NoRouteToHostException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class TcpCommandJob(@Priority priority: Int,
                    private var command: ICommand,
                    private var callback: SocketReadCallback,
                    private var logger: ILogger,
                    private val serviceInfoModel: ServiceInfoModel)
    : Job(Params(priority).addTags(when (priority) {
    /**
     * Only the exact value 100 gets the Polling tag. Any other priority, such as 50, is tagged
     * Operation, which matches the branch that onRun picks.
     */
    100 -> "Polling"
    else -> "Operation"
})) {

    companion object {
        /**
         * This lock is shared by every instance, so polling and operation jobs exclude each other.
         * Because it is reentrant, a thread that already holds it does not block itself.
         */
        val lockPolling = ReentrantLock()
    }

    override fun onAdded() {
        //not implemented
    }

    override fun onRun() {
        try{
            when (priority) {
                // withLock releases the lock even if the body throws, so the catch blocks below
                // run without holding it.
                100 -> lockPolling.withLock {
                    logger.debug("executing local command id: 0x polling" + command.commandIdAsString())
                    this.printByteBuffer(command.getByteStream())

                    val socketChannel = SocketChannelFactory.forService(logger, serviceInfoModel)

                    // A null or closed channel is reported to the callback as a
                    // CloudErrorThrowable with code -1000 instead of being thrown. The queue
                    // therefore treats the run as finished and does not retry it.
                    if (socketChannel != null && socketChannel.isOpen){
                        val commandArray = command.getByteStream().array()
                        socketChannel.write(commandArray, SocketReadWithReattemptCallback(callback), command.isFastMode())
                    }else{
                        val apiThrowable = CloudErrorThrowable(ErrorResponseImpl().apply { code = -1000 })
                        logger.error(apiThrowable)
                        callback.onErrorResponse(apiThrowable)
                    }
                }
                else -> {
                    // Calling lock here with unlock in the finally block gives the same release
                    // guarantee as withLock in the polling branch.
                    lockPolling.lock()
                    try {
                        logger.debug("executing local command id: 0x operation" + command.commandIdAsString())
                        this.printByteBuffer(command.getByteStream())

                        val socketChannel = SocketChannelFactory.forServiceOperation(logger, serviceInfoModel)

                        if (socketChannel != null && socketChannel.isOpen){
                            val commandArray = command.getByteStream().array()
                            socketChannel.write(commandArray, SocketReadWithReattemptCallback(callback), command.isFastMode())
                        }else{
                            val apiThrowable = CloudErrorThrowable(ErrorResponseImpl().apply { code = -1000 })
                            logger.error(apiThrowable)
                            callback.onErrorResponse(apiThrowable)
                        }

                    } finally {
                        lockPolling.unlock()
                    }
                }
            }
        } catch (ex: NoRouteToHostException) {
            logger.debug("reset local command value from socket error")
            ConnectionModeStatus.localConnection.onNext(false)
            logger.error(ex)
            callback.onErrorResponse(ex)
        } catch (ex: Exception) {
            logger.error(ex)
            callback.onErrorResponse(ex)
        }
    }

    override fun onCancel(cancelReason: Int, throwable: Throwable?) {
        // The throwable passed here may be null, and the callback receives it unchanged.
        callback.onErrorResponse(throwable)
    }

    override fun getRetryLimit(): Int {
        return 2
    }

    // Every throwable is retried after a 50 ms delay, up to the limit of 2 set by getRetryLimit.
    override fun shouldReRunOnThrowable(throwable: Throwable, runCount: Int, maxRunCount: Int): RetryConstraint {
        return RetryConstraint(true)
                .apply { newDelayInMs = 50 }
    }

    // Formats the whole backing array as two-digit hex octets, ignoring position and limit. For
    // example, the bytes 0x0A and 0xFF become "0A FF ".
    private fun printByteBuffer(cmdBuffer: ByteBuffer) {
        val octetBuffer = StringBuilder()
        for (octet in cmdBuffer.array()) {
            octetBuffer.append(String.format("%02X ", octet))
        }
        logger.debug("Local command request [size=" + cmdBuffer.array().size + " Octets]:: " + octetBuffer)
    }

    private inner class SocketReadWithReattemptCallback(val callback: SocketReadCallback) : SocketReadCallback {
        override fun onSuccessResponse(buffer: ByteBuffer) {
            callback.onSuccessResponse(buffer)
        }

        override fun onErrorResponse(ex: Throwable?) {
            when (ex) {
                is SocketTimeoutException, is SocketException-> {
                    // The retry always uses forService, even for operation jobs. It writes with
                    // the original callback, so a second failure goes straight to the caller and
                    // at most one reattempt happens.
                    val socketChannel = SocketChannelFactory.forService(logger, serviceInfoModel)

                    if (socketChannel != null && socketChannel.isOpen){
                        try {
                            val commandArray = command.getByteStream().array()
                            socketChannel.write(commandArray, callback, command.isFastMode())
                        } catch (ex : Exception){
                            val apiThrowable = CloudErrorThrowable(ErrorResponseImpl().apply { code = -1000 })
                            logger.error(apiThrowable)
                            callback.onErrorResponse(apiThrowable)
                        }
                    }else{
                        val apiThrowable = CloudErrorThrowable(ErrorResponseImpl().apply { code = -1000 })
                        logger.error(apiThrowable)
                        callback.onErrorResponse(apiThrowable)
                    }

                }
                else -> callback.onErrorResponse(ex)
            }
        }
    }
}

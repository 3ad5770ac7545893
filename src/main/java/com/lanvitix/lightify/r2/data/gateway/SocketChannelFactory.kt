/*
 * Holds two shared socket channels, one handed out by forService and one by forServiceOperation,
 * and reuses each while it is open. When one is missing or not open, it is closed and recreated
 * under a lock on the class, connecting to the service's IP on port 4000. forService and close
 * publish whether the forService channel is open to ConnectionModeStatus.localConnection.
 */
package com.lanvitix.lightify.r2.data.gateway

import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.device.ILogger
import com.lanvitix.lightify.r2.domain.mdns.ServiceInfoModel

import java.net.Socket

object SocketChannelFactory {
    private var currentChannel: SocketChannel? = null
    private var currentChannelOperation: SocketChannel? = null

    private fun newSocketChannel(logger: ILogger, ip: String, port: Int): SocketChannel? {
        var socket: Socket? = null
        var connectionStatus: SocketChannel? = null
        try {
            socket = Socket(ip, port)
            // Reads block for at most 4000 ms before a SocketTimeoutException is thrown. Setting
            // tcpNoDelay sends small command frames at once instead of batching them.
            socket!!.soTimeout = 4000
            socket.tcpNoDelay = true
            logger.info("mdns new socket created $ip:$port")
            connectionStatus = SocketChannel(logger, socket)

        } catch (e: Exception) {
            // Any connection failure is logged and null is returned, so both getters can hand out
            // null.
            logger.error(e)
        }

        return connectionStatus
    }

    fun forService(logger: ILogger, serviceInfoModel: ServiceInfoModel): SocketChannel? {
        // This fast path runs without the lock. The check is repeated inside the lock, so threads
        // that find a dead channel at the same time create only one replacement.
        if (currentChannel != null && currentChannel!!.isOpen) {
            ConnectionModeStatus.localConnection.onNext(currentChannel?.isOpen ?: false)
            return currentChannel
        }
        synchronized(SocketChannelFactory::class) {
            if (currentChannel == null || !currentChannel!!.isOpen) {
                if (currentChannel != null) {
                    currentChannel!!.close()
                }
                logger.warn("socket connection not available, creating new on last used IP address: ${serviceInfoModel.ipAddress}")
                currentChannel = newSocketChannel(logger, serviceInfoModel.ipAddress, 4000)
            }
        }
        // Reports false when the new connection attempt failed and the channel is null.
        ConnectionModeStatus.localConnection.onNext(currentChannel?.isOpen ?: false)
        return currentChannel
    }


    fun forServiceOperation(logger: ILogger, serviceInfoModel: ServiceInfoModel): SocketChannel? {
        // Unlike forService, this getter publishes no connection status.
        if (currentChannelOperation != null && currentChannelOperation!!.isOpen) {
            return currentChannelOperation
        }

        synchronized(SocketChannelFactory::class) {
            if (currentChannelOperation == null || !currentChannelOperation!!.isOpen) {
                if (currentChannelOperation != null) {
                    currentChannelOperation!!.close()
                }
                logger.warn("socket connection not available, creating new on last used IP address: ${serviceInfoModel.ipAddress}")
                currentChannelOperation = newSocketChannel(logger, serviceInfoModel.ipAddress, 4000)
            }
        }
        return currentChannelOperation
    }

    fun close() {
        if (currentChannel != null) {
            currentChannel!!.close()
        }
        if (currentChannelOperation != null) {
            currentChannelOperation!!.close()
        }
        // Only the forService channel is published, and after closing it reads as false.
        ConnectionModeStatus.localConnection.onNext(currentChannel?.isOpen ?: false)
    }
}

/*
 * Declares discovery of network services, reporting each found service and each removal as a
 * ServiceInfoModel through optional callbacks. Overloads differ by whether they take an interface
 * address, a service name or name prefix, and a timeout. Four of the five also take a finish
 * callback.
 */
package com.lanvitix.lightify.r2.domain.mdns

import java.net.InetAddress
import java.net.SocketException

interface IDeviceDNSDiscovery {
    @Throws(SocketException::class)
    fun startDiscovery(iNetAddress: InetAddress, callback : ((ServiceInfoModel) -> Unit)?, removeCallback: ((ServiceInfoModel) -> Unit)?, finishCallback : () -> Unit)

    @Throws(SocketException::class)
    fun startDiscovery(iNetAddress: InetAddress, timeout : Long, callback : ((ServiceInfoModel) -> Unit)?, removeCallback: ((ServiceInfoModel) -> Unit)?, finishCallback : () -> Unit)

    /**
     * This is the only overload without a finish callback or a declared SocketException, and its
     * timeout defaults to -1.
     */
    fun startDiscovery(serviceNamePrefix : String, timeout : Long = -1, callback : ((ServiceInfoModel) -> Unit)?, removeCallback: ((ServiceInfoModel) -> Unit)?)

    @Throws(SocketException::class)
    fun startDiscovery(iNetAddress: InetAddress, serviceName : String, callback : ((ServiceInfoModel) -> Unit)?, removeCallback: ((ServiceInfoModel) -> Unit)?, finishCallback : () -> Unit)

    fun startDiscovery(iNetAddress: InetAddress, serviceName : String, timeout : Long, callback : ((ServiceInfoModel) -> Unit)?, removeCallback: ((ServiceInfoModel) -> Unit)?, finishCallback : () -> Unit)

    fun stop()
}

/*
 * Process-wide connection state kept in BehaviorSubjects, so observers get the latest value on
 * subscribe and the mode checks read current values synchronously. Cloud and local flags start
 * false, and the mDNS service info starts at the direct access-point gateway, whose IP a system
 * property can override.
 */
package com.lanvitix.lightify.r2.domain.connection

import com.lanvitix.lightify.r2.data.gateway.SocketChannelFactory
import com.lanvitix.lightify.r2.domain.mdns.ServiceInfoModel

import io.reactivex.subjects.BehaviorSubject

object ConnectionModeStatus {

    // Gateway reached directly through its own access point
    val defaultGatewayAPServiceInfo =
        ServiceInfoModel("direct-connection", System.getProperty("lightify.gateway.ip", "192.168.10.1"))

    val cloudConnection = BehaviorSubject.createDefault(false)

    val localConnection = BehaviorSubject.createDefault(false)

    val mdnsServiceInfo = BehaviorSubject.createDefault(defaultGatewayAPServiceInfo)

    val cloudReachability = BehaviorSubject.createDefault(false)

    /**
     * Values are compared with == so that a null value, as after the subject has ended, counts as
     * neither true nor false.
     */
    fun isPureLocalMode(): Boolean
        = cloudConnection.value == false && localConnection.value == true

    fun isCloudLocalMode(): Boolean
        = cloudConnection.value == true && localConnection.value == true

    fun isPureCloudMode(): Boolean
        = cloudConnection.value == true && localConnection.value == false

    fun isConnected(): Boolean
        = cloudConnection.value == true || localConnection.value == true

    fun isCloudReachable(): Boolean
        = cloudReachability.value == true

    fun resetLocalConnection() {
        localConnection.onNext(false)
        // Clears the service info to empty strings instead of restoring the access-point default.
        mdnsServiceInfo.onNext(ServiceInfoModel("", ""))

        SocketChannelFactory.close()
    }
}

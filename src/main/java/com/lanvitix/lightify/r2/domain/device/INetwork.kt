package com.lanvitix.lightify.r2.domain.device

/**
 * Interface class to manage the network handling
 */
interface INetwork {

    /*return's true if mobile data connection , wifi connection and airplane mode on else return's false*/
    fun isConnected(): Boolean

    /*return's true if wifi is connected,else returns false*/
    val isWIFIAvailable: Boolean

    /*return's true if gateway SSID is connected,else returns false*/
    fun isConnectedToGatewayAP(): Boolean

    /*return's true if mobile data connection and airplane mode is on else return's false*/
    val isConnectedToMobileData: Boolean

    /*return's true  if access point connected successfully else return's false*/
    fun bindProcessToWifiNetWork(): Boolean

    /*return's true if clear process is success else return's false */
    fun clearBoundProcessToNetwork(): Boolean

    /*return's true if both wifi is connected and airplane mode is on else return's false*/
    val isWifiAvailableAndConnected: Boolean

    /*return active ssid name if connected to network else return empty string*/
    fun getActiveSSID(): String

    /*return SSID status either active or current network is same as saved network*/
    fun isConnectedSpecificToGatewayAP(deviceSSID: String): Boolean

    /*return the network connection type*/
    fun getNetworkConnectionType(): ConnectionTypeEnum

    /*return's true if connected to the given ssid*/
    fun isConnectedToSsid(ssid: String): Boolean

    /*return's true if access point param is not unknown else return's false*/
    fun isUnknownSSID(ssid: String): Boolean

    /*return's active ssid */
    fun getActiveSSID(stateConnectedOnly: Boolean): String

    /*Register a callback to receive wifi changes*/
    fun registerWifiChange(callback: (String) -> Unit)

    /**Unregister wifi changes for the registered callback
    */
    fun unregisterWifiChange()

}

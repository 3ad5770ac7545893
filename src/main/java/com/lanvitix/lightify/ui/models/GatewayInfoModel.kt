/*
 * Holds gateway details as strings; gatewayLanSettings is a plain constructor parameter and is not
 * kept as a property.
 */
package com.lanvitix.lightify.ui.models

class GatewayInfoModel(
        val gatewayName:String,
        val wifiVersion:String,
        val zigbeeVersion:String,
        val gatewayPassword:String,
        val getGatewayPasscode:String,
        val gatewayLocation:String,
        val gatewayWifiSettings:String,
        gatewayLanSettings:String
        )

package com.lanvitix.lightify.r2.domain.uimodel

import com.lanvitix.lightify.r2.domain.utils.battery.IBatteryParser

/**
 * Status of a switch: battery, configuration mode, its endpoints' configurations and the mask of
 * the endpoints that hold a configuration.
 */
class SwitchModel(
    val batteryParser: IBatteryParser?,
    val isInConfigMode: Boolean,
    val switchConfigList: List<EndPointConfigModel>,
    val switchCloudConfigList: List<EndPointConfigModel>,
    val endpointConfigMask: Int
) {

    /**
     * Endpoints count from 1; endpoint n is configured when bit n - 1 of the mask is set.
     */
    fun isEndpointConfigured(endpoint: Int): Boolean = (endpointConfigMask shr (endpoint - 1)) and 1 == 1
}

/*
 * For each endpoint, hands the switch MAC, endpoint index and press configurations, with a group
 * 0x0010 target, to ConfigureEndpoint; read returns an empty list.
 */
package com.lanvitix.lightify.r2.domain.switches

import com.lanvitix.lightify.r2.domain.uimodel.EndPointConfigModel

class SwitchController {

    fun read(): List<EndPointConfigModel> {
        return listOf()
    }

    fun write(macOfSwitch: String, endpoints: List<EndPointConfigModel>) {
        for (endpoint in endpoints) {
            // The null MAC becomes sixteen F's when encoded.
            val targets = SwitchConfigTarget(0x0010, null)

            ConfigureEndpoint(macOfSwitch, endpoint.getEndPointIndex, endpoint.getShortPressConfiguration, endpoint.getLongPressConfiguration, targets)
        }
    }
}

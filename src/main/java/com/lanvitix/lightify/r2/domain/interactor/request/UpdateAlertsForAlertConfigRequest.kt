/*
 * Carries a device id, sensor alert configurations and contact sensor nodes together as one update
 * request.
 */
package com.lanvitix.lightify.r2.domain.interactor.request

import com.lanvitix.lightify.r2.device.preferences.alerts.AlertConfig
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode

class UpdateAlertsForAlertConfigRequest (val deviceId: Int, val list: List<AlertConfig.SensorConfig>,val contactSensorList: List<ImmutableNode>)

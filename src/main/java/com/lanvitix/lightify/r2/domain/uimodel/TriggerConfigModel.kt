/*
 * Mutable holder of one alert trigger's settings, with a default for every field. Only disarmed
 * stays read-only after construction. The numeric and string thresholds are separate fields that
 * default to zero and empty.
 */
package com.lanvitix.lightify.r2.domain.uimodel

class TriggerConfigModel constructor(
    var triggerId: Int = 0,
    var deviceId: Int = 0,
    var action: AlertActionTypeEnum = AlertActionTypeEnum.MOBILE_NOTIFICATION,
    var attrName: String = "",
    var operation: AlertOperationEnum = AlertOperationEnum.STRING_EQUALS,
    var threshold: Double = 0.0,
    var stringThreshold: String = "",
    var address: String = "",
    var msg: String = "",
    var autoDisarm: Boolean = true,
    var autoDelete: Boolean = false,
    var autoDisable: Boolean = false,
    var enable: Boolean = true,
    val disarmed: Boolean = false,
    var targetDeviceAttribute: DeviceAttributeModel? = null
)

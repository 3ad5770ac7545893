/*
 * Plain constants without values, so each attribute is identified only by its name and ordinal.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.parser.util

enum class GatewayAttributesEnum {
    SOC1,
    SOC2,
    DST,
    TIMEZONE,
    LOCATION,
    SUNRISE_SUNSET_TIME,
    GATEWAY_TIME,
    GATEWAY_NAME,
    OTA_STATUS,
    SYS_OTA_CHIPNAME_3,
    FLASH_MEMORY,
    HEAP_MEMORY,
    ZIGBEE_PARAM
}

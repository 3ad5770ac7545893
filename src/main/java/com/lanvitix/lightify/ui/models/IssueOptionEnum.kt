/*
 * Lists the app, phone, gateway, nest, device and account details an issue report can show, with
 * one constant per detail.
 */
package com.lanvitix.lightify.ui.models

enum class IssueOptionEnum {
    APP_VERSION,
    PHONE_MODEL,
    OS_VERSION,
    CONNECTION_INFORMATION,
    GATEWAY_VERSION,
    NEST_VERSION,
    NO_OF_DEVICES,
    DEVICE_SR_NUMBER,
    DEVICE_WIFI_VERSION,
    DEVICE_ZIGBEE_VERSION,
    OS_VERSION_NUMBER,
    DEVICE_ID,
    USER_EMAIL_ID,
    REGION,
    GATEWAY_PASS_CODE,
    GATEWAY_LOCATION,
    GATEWAY_WIFI_SETTINGS,
    GATEWAY_LAN_SETTINGS,
    SYSTEM_DETAILS,
}

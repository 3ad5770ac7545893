/*
 * Lists the alert action kinds, each paired with its string value.
 */
package com.lanvitix.lightify.r2.domain.uimodel

enum class AlertActionTypeEnum(val value: String) {
    ATTRIBUTE("attribute"),
    MOBILE_NOTIFICATION("mobile_notification"),
    EMAIL("email"),
    SMS("sms"),
    HTML_EMAIL("htmlemail")
}

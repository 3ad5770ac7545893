/*
 * Lists the help screen kinds; the id argument is not kept as a property.
 */
package com.lanvitix.lightify.r2.domain.uimodel

enum class HelpScreenTypeEnum (id: Int) {
    FAQ_SCREEN(0),
    ONBOARDING_SCREEN(1),
    USER_GUID_SCREEN(2),
    NONE(3);
}

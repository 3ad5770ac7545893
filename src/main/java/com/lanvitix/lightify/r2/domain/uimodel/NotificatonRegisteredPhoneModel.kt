package com.lanvitix.lightify.r2.domain.uimodel

/**
 * Every field has a default, so an instance can be built with no arguments.
 */
class NotificatonRegisteredPhoneModel(
    /**
     * Property holds value of id of registered phone
     */
    var phoneId: Int = 0,

    var userID: Int = 0,

    var nativeID: String = "",

    var nativeSecurityToken: String = "",

    var operatingSystem: String = "",

    /**
     * Property holds value of friendly name of selected phone
     */
    var friendlyName: String = "")

package com.lanvitix.lightify.r2.domain.uimodel

import com.lanvitix.lightify.r2.domain.updates.userconfig.IUserConfig

class ImmutableUser(
    var email: String,
    val name: String,
    val password: String,
    val userId: Int,
    var screenName: String,
    val emailPreference: Boolean,
    val phoneId: Int,
    var userConfig: IUserConfig? = null) {

    private var configString = ""
        private set
    /**
     * Property holds serial number of default gateway
     */
    private var gatewaySerialNumber = ""

    /**
     * Only the seven constructor values passed here are carried over. userConfig falls back to its
     * null default.
     */
    fun clone(): ImmutableUser {
        return ImmutableUser(
            email = email,
            name = name,
            password = password,
            userId = userId,
            screenName = screenName,
            emailPreference = emailPreference,
            phoneId = phoneId
        )
    }

    /**
     * Equality here depends only on screenName, email and name. Two users with different userId,
     * password or phoneId still count as equal.
     */
    fun equalsTo(other: ImmutableUser): Boolean {
        return screenName == other.screenName &&
                email == other.email &&
                name == other.name
    }

    /**
     * It will set user config string.
     *
     * @param configString [.configString]
     *
     * @return [Immutable User][ImmutableUser]
     */
    fun setUserConfigString(configString: String): ImmutableUser {
        // Returns this same instance so calls can be chained after construction.
        this.configString = configString
        return this
    }

    fun getUserConfigString(): String {
        return configString
    }

    /**
     * It will set gateway serial number.
     *
     * @param gatewaySerialNumber [.gatewaySerialNumber]
     *
     * @return [Immutable User][ImmutableUser]
     */
    fun setGatewaySerial(gatewaySerialNumber: String): ImmutableUser {
        // Mutates and returns this instance so calls can be chained.
        this.gatewaySerialNumber = gatewaySerialNumber
        return this
    }

}

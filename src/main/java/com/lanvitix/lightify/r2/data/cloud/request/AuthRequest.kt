/*
 * Keeps login credentials as a Realm object keyed by appId and turns them into the authentication
 * request map. Each field has two setter names that write the same value, so either may be used.
 */
package com.lanvitix.lightify.r2.data.cloud.request

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm model classes must be open so Realm can subclass them.
 */
open class AuthRequest : RealmObject(), BaseRequest {
    @PrimaryKey
    private var appId: Int = 0
    private var email: String? = null
    private var password: String? = null

    fun getEmail(): String? {
        return email
    }

    fun setEmail(email: String?) {
        this.email = email
    }

    fun getPassword(): String? {
        return password
    }

    fun setPassword(password: String?) {
        this.password = password
    }

    fun getAppId(): Int {
        return appId
    }

    fun setAppId(appId: Int) {
        this.appId = appId
    }

    override fun toMap(): Map<String, Any?> {
        return mapOf(
            "appId" to this.appId,
            "name" to this.email,
            "password" to this.password
        )
    }

    fun setApplicationId(appId: Int) {
        this.appId = appId
    }

    fun setEmailId(email: String?) {
        this.email = email
    }

    fun setUserPassword(password: String?) {
        this.password = password
    }

    fun getEmailId(): String {
        // Unlike getEmail, this throws a NullPointerException when no email has been set.
        return this.email!!
    }

    // Not part of an authentication request; accepted and ignored.
    fun setDeviceId(id: Int) {
    }

    // Not part of an authentication request; accepted and ignored.
    fun setSecurityToken(token: String) {
    }

}

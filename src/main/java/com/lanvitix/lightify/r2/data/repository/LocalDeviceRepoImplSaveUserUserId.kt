/*
 * Builds the record for a new user from a fresh user id, the gateway serial number and an optional
 * user config, saves it, then reads the stored user back. The serial number fills every identity
 * field first. A non-blank config that parses can then replace the email, email preference and
 * screen name.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableUser
import com.lanvitix.lightify.r2.domain.updates.userconfig.UserConfigFactory
import io.reactivex.ObservableSource

internal class LocalDeviceRepoImplSaveUserUserId(
    val outer: LocalDeviceRepoImplSaveUser,
    val userConfig: String
): io.reactivex.functions.Function<Int, ObservableSource<out ImmutableUser>>{
    override fun apply(userId: Int): ObservableSource<out ImmutableUser> {
        val userMap = LinkedHashMap<String, Any?>()
        userMap.put("userId", userId)
        userMap.put("email", outer.serialNumber)
        userMap.put("screenName", outer.serialNumber)
        userMap.put("name", outer.serialNumber)
        userMap.put("gatewaySerialNumber", outer.serialNumber)

        // A blank or whitespace-only config skips both storing and parsing. For example, with
        // serial number "S1", email, screenName, name and gatewaySerialNumber all stay "S1".
        if (!userConfig.isBlank()){
            userMap.put("userConfig", userConfig)
            val iUserConfig = UserConfigFactory.fromCloudJson(userConfig)
            if (iUserConfig != null) {
                userMap.put("email", iUserConfig.userEmail)
                userMap.put("emailPreference", iUserConfig.emailPreference)
                userMap.put("screenName", iUserConfig.userScreenName)
            }
        }
        outer.repo.logger.info("save user - user email - ${userMap["email"]}")
        // The Boolean from saveUserInfo is not checked. The lookup always uses whichever email the
        // map ended with, either the parsed one or the serial number.
        return outer.repo.db.saveUserInfo(userMap).flatMap(object : io.reactivex.functions.Function<Boolean, ObservableSource<out ImmutableUser>> {
            override fun apply(it: Boolean): ObservableSource<out ImmutableUser> {
                return outer.repo.db.getUserByEmail(userMap["email"] as String)
            }
        })

    }

}

/*
 * Turns a list of name/value attribute responses into a map of user fields keyed by fixed names.
 * Attributes are indexed by name, so with duplicate names the last one wins. Only attributes
 * present in the list produce entries, and a null value becomes an empty string. emailPreference
 * becomes true only for the exact text "TRUE", and a UserConfig attribute also adds isLocal set to
 * false.
 */
package com.lanvitix.lightify.r2.data.cloud.parser

import com.lanvitix.lightify.r2.data.cloud.response.UserValueAttributeResponse

class UserInfoParser(val list: List<UserValueAttributeResponse>) {

    private val USER_ID = "userId"
    private val USER_SCREEN_NAME = "screenName"
    private val USER_EMAIL = "email"
    private val USER_EMAIL_PREFERENCE = "emailPreference"
    private val USER_CONFIG = "UserConfig"

    fun makeFieldsToMap(): Map<String, Any> {
        val map = list.associateBy({ it.name }, { it })
        Pair("userId", map[USER_ID]?.value)
        return mutableMapOf<String, Any>().apply {
            if (map.containsKey(USER_SCREEN_NAME)) {
                put("screenName", map[USER_SCREEN_NAME]?.value ?: "")
            }
            if (map.containsKey(USER_EMAIL)) {
                put("email", map[USER_EMAIL]?.value ?: "")
            }
            if (map.containsKey(USER_EMAIL_PREFERENCE)) {
                put("emailPreference", map[USER_EMAIL_PREFERENCE]?.value == "TRUE")
            }
            if (map.containsKey(USER_CONFIG)) {
                put("userConfig", map[USER_CONFIG]?.value ?: "")
                put("isLocal", false)
            }
        }

    }
}

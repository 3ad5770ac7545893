/*
 * Parses wrapped user config JSON into the matching layout class and upgrades older JSON to the V2
 * layout. Both methods read the wrapper's "v" number. getLatestJSONString uses fromCloudJson to
 * copy the terms, analytics and new-user state into a fresh V2, then adds the user details and a
 * timestamp.
 */
package com.lanvitix.lightify.r2.domain.updates.userconfig

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableUser

object UserConfigFactory {

    fun fromCloudJson(json: String?): IUserConfig? {

        // Missing or blank input gives a default V2 config, never null.
        if(json == null || json.isBlank()){
            return UserConfigV2()
        }

        try {
            val root = Gson().fromJson(json, JsonElement::class.java)

            val configVersionNumber : Int? = root?.asJsonObject?.get("v")?.asInt

            var retConfig: IUserConfig? = null

            // Any other "v", or no "v" at all, leaves retConfig null. For example, {"v":3,...}
            // returns null.
            when(configVersionNumber){
                1 -> {
                    val configData = root.asJsonObject.get("data")
                    retConfig = Gson().fromJson(configData, UserConfigV1::class.java)
                }
                2 -> {
                    val configData = root.asJsonObject.get("data")
                    retConfig = Gson().fromJson(configData, UserConfigV2::class.java)
                }
            }

            return retConfig
        }
        catch (e:Exception) {
            e.printStackTrace()
            return null
        }
    }

    fun getLatestJSONString(configString:String, user: ImmutableUser?, epochTime: Long):String{

        val root = Gson().fromJson(configString, JsonElement::class.java)

        val configVersionNumber : Int? = root?.asJsonObject?.get("v")?.asInt

        // Only input that is not marked 2 is rebuilt. A V2 string is returned as it is, and user
        // and epochTime are ignored.
        if(configVersionNumber != 2){
            val config = fromCloudJson(configString)
            val latestConfig = UserConfigV2()
            latestConfig.terms = config!!.termsObject
            latestConfig.analyticsConfig = config.analyticsObject
            latestConfig.newuser = config.isNewUser

            // With no user, the fields keep the V2 defaults: empty email, email preference true
            // and empty screen name.
            if(user != null) {
                latestConfig.email = user.email
                latestConfig.emailPref = user.emailPreference
                latestConfig.screenName = user.screenName
            }
            latestConfig.epochTime = epochTime

            var cloudConfig = CloudUserConfig()
            cloudConfig.config = latestConfig

            return Gson().toJson(cloudConfig)
        }
        else{
            return configString
        }

    }
}

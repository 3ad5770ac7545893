/*
 * For a given user, it applies the analytics setting from the config JSON, then returns a stream
 * that saves userId and the raw config string locally before writing a UserConfig key-value pair.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableUser
import com.lanvitix.lightify.r2.domain.updates.userconfig.UserConfigFactory

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class SaveUserConfigFunction (private val repo: LocalDeviceRepoImpl,
                                private val configString: String):
    Function<ImmutableUser, ObservableSource<out Boolean>> {
    override fun apply(user: ImmutableUser): ObservableSource<out Boolean> {
        val map = mapOf("userId" to user.userId, "userConfig" to configString)

        // Runs at apply time, before anything subscribes; analytics stays enabled when
        // fromCloudJson gives null.
        repo.iAnalytics.setEnabled(UserConfigFactory.fromCloudJson(configString)?.baseAnalyticsStatus ?: true)

        // Saves locally first, then stores the key-value pair; if that fails,
        // addAttributeToPushOnLocalBlocking records the value and doOnError still passes the error
        // downstream.
        return repo.db.saveUserInfo(map).flatMap {
            // The value that saveUserInfo emits is ignored, so true and false both go on to the
            // key-value write.
            repo.setKVPair(hashMapOf("pos" to repo.DEFAULT_POS_FOR_KV_PAIR, "key" to "UserConfig", "value" to configString))
                .doOnError{
                    repo.db.addAttributeToPushOnLocalBlocking("UserConfig", configString)
                }
        }
    }
}

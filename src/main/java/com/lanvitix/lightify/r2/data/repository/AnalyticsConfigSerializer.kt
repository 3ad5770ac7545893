/*
 * On subscribe, parses the stored cloud JSON and sets its base analytics flag from the request. It
 * then wraps the result in a CloudUserConfig, emits it as a Gson JSON string and completes.
 */
package com.lanvitix.lightify.r2.data.repository

import com.google.gson.Gson
import com.lanvitix.lightify.r2.domain.interactor.request.EnableDisableAnalyticsRequest
import com.lanvitix.lightify.r2.domain.updates.userconfig.CloudUserConfig
import com.lanvitix.lightify.r2.domain.updates.userconfig.UserConfigFactory
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class AnalyticsConfigSerializer(private val json: String, private val request: EnableDisableAnalyticsRequest) :
    ObservableOnSubscribe<String> {

    override fun subscribe(emitter: ObservableEmitter<String>) {
        // The !! throws if the JSON yields no config; RxJava's create turns an exception thrown in
        // subscribe into onError.
        val iUserConfig = UserConfigFactory.fromCloudJson(json)!!
        iUserConfig.setBaseAnalyticsStatus(request.isEnable)
        var cloudUserConfig = CloudUserConfig()
        cloudUserConfig.config = iUserConfig
        val cloudUserConfigJson = Gson().toJson(cloudUserConfig)
        if (!emitter.isDisposed) {
            emitter.onNext(cloudUserConfigJson)
            emitter.onComplete()
        }
    }
}

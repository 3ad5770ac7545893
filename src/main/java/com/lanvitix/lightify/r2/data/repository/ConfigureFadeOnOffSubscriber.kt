/*
 * Builds a SetFadeOnOffResponse from a Boolean outcome, writes the node's fade, OTA and
 * power-cycle settings into the cache, then emits that response and completes.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.interactor.response.SetFadeOnOffResponse
import com.lanvitix.lightify.r2.domain.uimodel.CacheStateStatusModel

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class ConfigureFadeOnOffSubscriber<T>(private val parent: FadeOnOffFunction<*, *>, private val isSuccess: Boolean) : ObservableOnSubscribe<SetFadeOnOffResponse> {

    override fun subscribe(emitter: ObservableEmitter<SetFadeOnOffResponse>) {
        // Success and failure swap the 0.5 and 0.0 values. ConfigureFadeOnOffResultMapper turns a
        // successCount of exactly 0.5 into the device id and any other value into an empty string.
        val response = SetFadeOnOffResponse(0,
                if (isSuccess) 0.5f else 0.0f,
                if (isSuccess) 0.0f else 0.5f,
                parent.node.id)
        // The cache is written whether or not the command succeeded. Fade progress always comes
        // from the request; the OTA and power-cycle values come from the request only for a single
        // light.
        parent.repo.db.updateNodeForLocalBlocking(parent.node, CacheStateStatusModel(
            0,
            parent.node.id,
            parent.node.status.isOn,
            parent.node.status.getColor(),
            parent.node.status.cct,
            parent.node.status.dim,
            parent.node.status.isLastOperationCCT,
            System.currentTimeMillis(),
            parent.request.fadeOnOffProgress,
            if(parent.request.isSingleLight) parent.request.updateTypeOTA else parent.node.status.deviceStatusAfterOTA,
            if(parent.request.isSingleLight) parent.request.updateTypePowerCycle else parent.node.status.deviceStatusAfterPowerCycle))
        Observable.just(parent.node.id)
        if (!emitter.isDisposed) {
            emitter.onNext(response)
            emitter.onComplete()
        }
    }
}

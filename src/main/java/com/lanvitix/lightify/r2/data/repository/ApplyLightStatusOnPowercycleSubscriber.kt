/*
 * Runs when the delayed observable is subscribed: on success it rewrites the node's cached status
 * through the repository database, then emits the node id, or an empty string on failure, and
 * completes unless the subscriber has already disposed.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.uimodel.CacheStateStatusModel

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class ApplyLightStatusOnPowercycleSubscriber<T>(private val parent: ApplyLightStatusOnPowercycleDelayMapper<*, *>, private val isSuccess: Boolean) : ObservableOnSubscribe<String> {

    override fun subscribe(emitter: ObservableEmitter<String>) {
        if (isSuccess) {
            // Only the power-cycle field always comes from the request; the fade and OTA fields
            // take the request values for a single light and otherwise keep the node's current
            // values.
            parent.repo.db.updateNodeForLocalBlocking(parent.node, CacheStateStatusModel(
                0,
                parent.node.id,
                parent.node.status.isOn,
                parent.node.status.getColor(),
                parent.node.status.cct,
                parent.node.status.dim,
                parent.node.status.isLastOperationCCT,
                System.currentTimeMillis(),
                if(parent.request.isSingleLight) parent.request.fadeOnOffProgress else parent.node.status.fadeOnoff,
                if(parent.request.isSingleLight) parent.request.updateTypeOTA else parent.node.status.deviceStatusAfterOTA,
                parent.request.updateTypePowerCycle))
        }
        if (!emitter.isDisposed) {
            emitter.onNext(if (isSuccess) parent.node.id else "")
            emitter.onComplete()
        }
    }
}

/*
 * On success, writes the node's current status into the local database as a CacheStateStatusModel
 * and then emits the node id; on failure it emits an empty string instead. In both cases it
 * completes at once, and it skips emission if the subscriber has gone.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.uimodel.CacheStateStatusModel

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class SingleLightStatusSubscribe : ObservableOnSubscribe<String> {

    private val parent: SingleLightStatusDelayFunction

    private val isSuccess: Boolean

    constructor(parent: SingleLightStatusDelayFunction, isSuccess: Boolean) {
        this.parent = parent
        this.isSuccess = isSuccess
    }

    override fun subscribe(t: ObservableEmitter<String>) {
        if (isSuccess) {
            // For single-light requests the fade and power cycle fields come from the request,
            // otherwise from the node's stored status. The timestamp is the time of the write.
            val cacheStateStatusModel = CacheStateStatusModel(0,
                parent.node.id , parent.node.status.isOn,parent!!.node .status.getColor() ,
                parent.node .status .cct ,parent!!.node .status .dim ,
                parent.node .status .isLastOperationCCT ,System.currentTimeMillis(),
                if(parent.request.isSingleLight) parent.request .fadeOnOffProgress else parent.node .status .fadeOnoff,
                parent.request.updateTypeOTA ,
                if(parent.request.isSingleLight) parent.request .updateTypePowerCycle else parent.node .status .deviceStatusAfterPowerCycle)
            parent.repo.db.updateNodeForLocalBlocking(parent.node , cacheStateStatusModel)
        }
        if (!t.isDisposed) {
            t.onNext(if (isSuccess) parent.node.id else "")
            t.onComplete()
        }
    }
}

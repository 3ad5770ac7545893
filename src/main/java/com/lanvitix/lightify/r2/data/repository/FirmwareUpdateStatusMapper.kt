/*
 * After a cloud set-attribute reply, writes a new local cache state for the node, then maps the
 * reply to the node id when retCode is 0, or to an empty string otherwise. The cache state copies
 * the node's current on, color, CCT and dim values and stamps the current time.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.SetDeviceAttributeResponse
import com.lanvitix.lightify.r2.domain.interactor.request.EditLightStatusRequest
import com.lanvitix.lightify.r2.domain.uimodel.CacheStateStatusModel
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class FirmwareUpdateStatusMapper(val repo: NodeRepoImpl,
                                 val node: ImmutableNode,
                                 val updateType: EditLightStatusRequest): Function<SetDeviceAttributeResponse, ObservableSource<out String>> {
    override fun apply(t: SetDeviceAttributeResponse): ObservableSource<out String> {
        // The OTA type always comes from the request. Fade and power-cycle values come from it
        // only for single-light requests, and otherwise keep the node's stored values.
        val cacheState = CacheStateStatusModel(0, node.id, node.status.isOn, node.status.getColor(),
                node.status.cct, node.status.dim, node.status.isLastOperationCCT,
                System.currentTimeMillis(), if (updateType.isSingleLight)
            updateType.fadeOnOffProgress else node.status.fadeOnoff,
                updateType.updateTypeOTA,
                if (updateType.isSingleLight) updateType.updateTypePowerCycle
                else node.status.deviceStatusAfterPowerCycle)
        // The local write comes before the retCode check, so the cache is updated even when the
        // cloud reports a failure.
        return repo.db.updateNodeForLocal(node, cacheState)
                .flatMap { if (t.retCode == 0) Observable.just(node.id) else Observable.just("") }
    }
}

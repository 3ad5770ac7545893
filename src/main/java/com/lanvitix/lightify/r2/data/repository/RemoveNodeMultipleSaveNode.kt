/*
 * Handles the cloud reply after a node is removed from several groups. A nonzero retCode ends with
 * false. On 0 it saves the node's new group membership locally, and RemoveNodeMultipleUpdate then
 * refreshes the mood config. Any save error becomes true.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.request.SetDeviceAttributeRequest
import com.lanvitix.lightify.r2.data.cloud.response.SetDeviceAttributeResponse
import com.lanvitix.lightify.r2.domain.interactor.request.AddOrRemoveNodeToMultiPleGroupUseCaseRequest

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

import kotlin.jvm.internal.Ref

class RemoveNodeMultipleSaveNode(val repo : GroupRepoImpl, val requestOrRemove : AddOrRemoveNodeToMultiPleGroupUseCaseRequest, val cloudRequest : Ref.ObjectRef<Any>) : Function<SetDeviceAttributeResponse, ObservableSource<out Boolean>> {


    override fun apply(result: SetDeviceAttributeResponse): ObservableSource<out Boolean> {

        if (result.retCode != 0) {

            return Observable.just(false)

        } else {

            // deviceGroupMember is the shared cloud request's value after toInt. If the request or
            // its value is null, the map holds null for that key.
            val groupConfigNodeDeviceMap = mapOf("id" to requestOrRemove.node.id, "deviceGroupMember" to (cloudRequest.element as SetDeviceAttributeRequest?)?.value?.toInt())

            return repo.db.saveNode(groupConfigNodeDeviceMap as Map<String, Any>)
                    .switchMap(RemoveNodeMultipleUpdate(this,result))
                    .onErrorReturn(RemoveNodeMultipleSaveErrorTrue)
        }

    }

}

/*
 * Runs after the local node save. It rebuilds the mood config for every group in the request, then
 * reports the earlier cloud result: true only when its retCode was 0. If updateMoodConfig fails,
 * RemoveNodeMultipleErrorTrue turns that into true.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.SetDeviceAttributeResponse
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateMoodConfigRequest

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

import java.util.ArrayList

class RemoveNodeMultipleUpdate(val outer: RemoveNodeMultipleSaveNode, val result : SetDeviceAttributeResponse) : Function<Boolean, ObservableSource<out Boolean>> {

    /**
     * The Boolean from the save step is not read; only the captured response decides the result.
     */
    override fun apply(t: Boolean): ObservableSource<out Boolean> {

        val groupList = ArrayList<String>()

        outer.requestOrRemove.group.forEach{ groupList.add(it.id) }

        val moodConfigRequest = UpdateMoodConfigRequest(groupList, outer.requestOrRemove.node)

        return outer.repo.updateMoodConfig(moodConfigRequest)
                .flatMap  { Observable.just(result.retCode == 0) }
                .onErrorReturn(RemoveNodeMultipleErrorTrue)

    }
}

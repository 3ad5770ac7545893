/*
 * Continues a mood update after the cloud attribute call. A zero return code leads to a local save
 * of the mood's id and any new name, followed by an icon update; any other code skips the save and
 * updates only the icon, with false as the success flag.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.SetDeviceAttributeResponse
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateMoodRequest
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class UpdateMoodFunction(private val repo: GroupRepoImpl,
                         private val request: UpdateMoodRequest) : Function<SetDeviceAttributeResponse, ObservableSource<out Boolean>> {
    override fun apply(setDeviceAttributeResponse: SetDeviceAttributeResponse): ObservableSource<out Boolean> {
        return if (setDeviceAttributeResponse.retCode == 0) {
            val JSONAttrs = LinkedHashMap<String, Any>()
            JSONAttrs.put("id", request.currentMoodID)
            // A null name leaves only the id in the map, so the save carries no name change.
            if (request.updatedName != null) {
                JSONAttrs.put("name", request.updatedName!!)
            }

            // The save's own result is discarded: the stream emits only updateMoodIcon's Boolean,
            // with true as the flag, since this branch requires retCode 0.
            repo.db.saveMood(JSONAttrs).flatMap({ success ->
                Observable.just(repo.updateMoodIcon(request.currentMoodID,
                        request.moodImagePath,
                        setDeviceAttributeResponse.retCode == 0))
            })
        }
        else {
            Observable.just(repo.updateMoodIcon(request.currentMoodID,
                    request.moodImagePath,
                    setDeviceAttributeResponse.retCode == 0))
        }
    }

}

/*
 * Renames a static preset only if no stored preset already has the new name. When the name is
 * free, it rebuilds the full preset set with the edited entry and sends it to the cloud as the
 * "Favorites" attribute. The reply reaches the emitter through the Retrofit callback. When the
 * name is taken, it emits a CloudErrorThrowable carrying PRESET_WITH_SAME_NAME_ALREADY_EXIST.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.uimodel.ImmutablePreset
import com.lanvitix.lightify.r2.data.cloud.CloudApiRetrofitCallback
import com.lanvitix.lightify.r2.data.cloud.response.SetDeviceAttributeResponse
import com.lanvitix.lightify.r2.data.utils.PresetUtil
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.exception.IErrorResponse
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateStaticPresetRequest
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import kotlin.jvm.internal.Ref
import com.lanvitix.lightify.r2.domain.AppErrorCode

internal class RenameStaticPresetSubscriber<T>(val repo: NodeRepoImpl,
                                                   val request: UpdateStaticPresetRequest,
                                                   val json: Ref.ObjectRef<String>):
        ObservableOnSubscribe<SetDeviceAttributeResponse> {
    override fun subscribe(e: ObservableEmitter<SetDeviceAttributeResponse>) {
        // The lookup is by name only, with no id exclusion here. Renaming a preset to its own
        // current name therefore takes the error branch.
        val preset = repo.db.getPresetByNameBlocking(request.updateName)
        if (preset == null) {
            val presets = repo.db.getAllStaticPresetsBlocking() as MutableList<ImmutablePreset>
            val editPreset = presets.find { it.id == request.id }
            // The edited preset is removed and re-added, so it moves to the end of the list. If no
            // id matches, nothing is renamed but the unchanged set is still sent.
            presets.removeAll { it.id == request.id }
            if (editPreset != null) {
                // Changes the name on the object from the database result before serialising it.
                editPreset.name = request.updateName
                presets.add(editPreset)
            }
            // The JSON is also left in the shared Ref so the caller can read what was sent.
            json.element = PresetUtil().getPresetJSON(presets, repo.db.getGatewayEpochTimeBlocking())
            repo.api.setDeviceAttribute(repo.cloudRequestFactory
                    .updateDeviceAttribute("Favorites",
                            json.element)
                    .toMap()).enqueue(CloudApiRetrofitCallback(e, SetDeviceAttributeResponse::class.java))
        } else {
            e.onError(CloudErrorThrowable(object: IErrorResponse {
                override val errorCode = AppErrorCode.PRESET_WITH_SAME_NAME_ALREADY_EXIST
                override val errorMsg: String
                    get() = "Preset with same name already exists"

            }))
            // The stream has already ended with onError, so the emitter ignores this onComplete.
            e.onComplete()
        }
    }
}

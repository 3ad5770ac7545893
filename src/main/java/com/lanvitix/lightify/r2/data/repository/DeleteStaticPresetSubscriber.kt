/*
 * Deletes a static preset by rebuilding the whole preset set without it and sending that set to
 * the cloud as the "Favorites" device attribute. The cloud reply reaches the subscriber through
 * the Retrofit callback that wraps the emitter.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.uimodel.ImmutablePreset
import com.lanvitix.lightify.r2.data.cloud.CloudApiRetrofitCallback
import com.lanvitix.lightify.r2.data.cloud.response.SetDeviceAttributeResponse
import com.lanvitix.lightify.r2.data.utils.PresetUtil
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateStaticPresetRequest
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import kotlin.jvm.internal.Ref

internal class DeleteStaticPresetSubscriber<T>(val repo: NodeRepoImpl,
                                               val request: UpdateStaticPresetRequest,
                                               val json: Ref.ObjectRef<String>): ObservableOnSubscribe<SetDeviceAttributeResponse> {
    override fun subscribe(e: ObservableEmitter<SetDeviceAttributeResponse>) {
        val presets = repo.db.getAllStaticPresetsBlocking() as MutableList<ImmutablePreset>
        // Every preset with a matching id is dropped. If none match, the unchanged set is still
        // sent.
        presets.removeAll({ preset -> preset.id == request.id })
        // The JSON is also stored in the shared Ref so the caller can read what was sent.
        json.element = PresetUtil().getPresetJSON(presets, repo.db.getGatewayEpochTimeBlocking())
        repo.api.setDeviceAttribute(repo.cloudRequestFactory
                .updateDeviceAttribute("Favorites", json.element)
                .toMap()).enqueue(CloudApiRetrofitCallback(e, SetDeviceAttributeResponse::class.java))
    }

}

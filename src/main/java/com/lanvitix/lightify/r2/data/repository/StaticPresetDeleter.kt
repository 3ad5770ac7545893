/*
 * Builds the key-value write that drops one static preset. With a local connection it loads all
 * stored presets, removes those matching the request id and serializes the rest with the gateway
 * epoch. It then emits the "Favorites" parameters. The JSON is also put into the shared ref so
 * that StaticPresetStoreMapper's result step can record it after the write.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.uimodel.ImmutablePreset
import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.data.utils.PresetUtil
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateStaticPresetRequest
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import kotlin.collections.removeAll
import kotlin.jvm.internal.Ref

internal class StaticPresetDeleter(
    private val repo: LocalDeviceRepoImpl,
    val request: UpdateStaticPresetRequest,
    private val json: Ref.ObjectRef<String>
) : ObservableOnSubscribe<HashMap<String, Any?>> {

    override fun subscribe(emitter: ObservableEmitter<HashMap<String, Any?>>) {
        if (ConnectionModeStatus.localConnection.value == true) {
            // removeAll edits the list returned by the database in place, so that list must
            // support removal.
            var presetList = repo.db.getAllStaticPresetsBlocking() as MutableList<ImmutablePreset>
            // Removes every preset whose id equals the request's. If none matches, all presets are
            // kept.
            presetList.removeAll(StaticPresetIdMatcher(this))
            val epoch = repo.db.getGatewayEpochTimeBlocking()
            json.element = PresetUtil().getPresetJSON(presetList, epoch)
            val params = HashMap<String, Any?>()
            params["pos"] = repo.DEFAULT_POS_FOR_KV_PAIR
            params["key"] = "Favorites"
            params["value"] = json.element
            emitter.onNext(params)
            emitter.onComplete()
        } else {
            if (!emitter.isDisposed) {
                emitter.onError(CloudErrorThrowable(ErrorResponseImpl().apply { code = -1000 }))
                emitter.onComplete()
            }
        }
    }
}

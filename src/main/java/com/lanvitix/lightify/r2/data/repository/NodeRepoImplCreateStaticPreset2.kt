/*
 * Handles the cloud reply to saving a static preset. On retCode 0 it queues the preset JSON under
 * "Favorites" for local push and saves it to the database. The save result then raises or resets
 * the in-app rating counter. On any other retCode it queues the JSON for both local and cloud
 * push, resets the success counter and emits false.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.SetDeviceAttributeResponse

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

import kotlin.jvm.internal.Ref

/**
 * json must be set before this runs.
 */
internal class NodeRepoImplCreateStaticPreset2(private val repo: NodeRepoImpl, private val json: Ref.ObjectRef<String>): Function<SetDeviceAttributeResponse, ObservableSource<out Boolean>> {
    override fun apply(it: SetDeviceAttributeResponse): ObservableSource<out Boolean> {
        return if (it.retCode == 0) {
            // This blocking call completes before the database save observable is built, so the
            // queue entry exists before the save runs.
            repo.db.addAttributeToPushOnLocalBlocking("Favorites", json.element)
            repo.db.savePresetConfigIntoDatabase(json.element).flatMap { responseSuccess ->
                // Inc./Dec. operation success counter for In-App rating on success/failure
                if (responseSuccess) {
                    repo.db.incrementAppRatingCount()
                } else {
                    repo.db.resetOperationSuccessCount()
                }
                // Emits true, because this branch is only reached with retCode 0; a failed save
                // changes only the counter.
                Observable.just(it.retCode == 0)
            }
        } else {
            repo.db.addAttributeToPushOnLocalBlocking("Favorites", json.element)
            repo.db.addAttributeToPushOnCloudBlocking("Favorites", json.element)

            // Inc./Dec. operation success counter for In-App rating only when operation is success/failure
            if (it.retCode == 0) {
                repo.db.incrementAppRatingCount()
            } else {
                repo.db.resetOperationSuccessCount()
            }
            return Observable.just(it.retCode == 0)
        }
    }
}

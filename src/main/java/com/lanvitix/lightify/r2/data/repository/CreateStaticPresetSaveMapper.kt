/*
 * Handles the gateway's reply to the favorites write. On success, it queues the JSON for cloud
 * sync, saves the preset config locally and continues to CreateStaticPresetRatingMapper. On
 * failure, it queues the JSON for both local and cloud push, resets the success count and emits
 * false.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class CreateStaticPresetSaveMapper(val outer: CreateStaticPresetGateway) : Function<Boolean, ObservableSource<out Boolean>> {

    override fun apply(response: Boolean): ObservableSource<out Boolean> {
        return if (response) {
            outer.outer.repo.db.addAttributeToPushOnCloudBlocking("Favorites", outer.outer.json)
            outer.outer.repo.db.savePresetConfigIntoDatabase(outer.outer.json).flatMap(CreateStaticPresetRatingMapper(this, response))
        } else {
            outer.outer.repo.db.addAttributeToPushOnLocalBlocking("Favorites", outer.outer.json)
            outer.outer.repo.db.addAttributeToPushOnCloudBlocking("Favorites", outer.outer.json)
            if (response) {
                outer.outer.repo.db.incrementAppRatingCount()
            } else {
                outer.outer.repo.db.resetOperationSuccessCount()
            }
            Observable.just(response)
        }
    }
}

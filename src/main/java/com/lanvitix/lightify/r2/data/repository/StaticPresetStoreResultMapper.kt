/*
 * After the "Favorites" write, registers the preset JSON with the database's push calls. A true
 * result uses only the cloud push; false uses both the local and cloud pushes. The write result is
 * then emitted unchanged.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class StaticPresetStoreResultMapper(private val outer: StaticPresetStoreMapper) :
    Function<Boolean, ObservableSource<out Boolean>> {

    override fun apply(response: Boolean): ObservableSource<out Boolean> {
        if (response) {
            // outer.json.element was filled by StaticPresetDeleter before the write ran.
            outer.repo.db.addAttributeToPushOnCloudBlocking(
                "Favorites",
                outer.json.element
            )
        } else {
            outer.repo.db.addAttributeToPushOnLocalBlocking(
                "Favorites",
                outer.json.element
            )
            outer.repo.db.addAttributeToPushOnCloudBlocking(
                "Favorites",
                outer.json.element
            )
        }
        return Observable.just(response)
    }

}

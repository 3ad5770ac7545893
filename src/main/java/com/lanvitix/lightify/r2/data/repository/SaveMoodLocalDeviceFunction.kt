/*
 * Given the current app state, it fetches the gateway epoch time from the repository's database.
 * Each value that emits is passed to SaveMoodLocalEpochFunction, together with this function and
 * the app state, and that function's Boolean streams become the result.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableAppState
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * Saves a mood locally for the given group and slot index.
 */
class SaveMoodLocalDeviceFunction(var repo:LocalDeviceRepoImpl,
                            var index:Int,
                            var group: ImmutableGroup,
                            var moodName:String,
                            var backgroundImagePath:String) : Function<ImmutableAppState, ObservableSource<Boolean>> {

    override fun apply(appState: ImmutableAppState): ObservableSource<Boolean> {
        // The epoch time is fetched first, and each epoch value it emits triggers one saveMood
        // call.
        return repo.db.getGatewayEpochTime().flatMap(SaveMoodLocalEpochFunction(this,appState))
    }
}

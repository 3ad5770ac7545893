/*
 * Third step of mood creation: keeps the gateway epoch time, loads the app state from the
 * database, and passes both on to SaveMoodWithState.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class SaveMoodWithEpochTime(val outer: MoodCreatedHandler, val isCreated: Boolean) : Function<Long, ObservableSource<out Boolean>> {

    override fun apply(t: Long): ObservableSource<out Boolean> {

        return outer.outer.repo.db.getAppState()
                .flatMap(SaveMoodWithState(this, t))
    }
}

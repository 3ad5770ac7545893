/*
 * Second step of mood creation: reads the gateway epoch time from the database and hands it to
 * SaveMoodWithEpochTime, together with the creation result.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class MoodCreatedHandler(val outer: CreateMoodByIndex, val index: Int) : Function<Boolean, ObservableSource<out Boolean>> {

    override fun apply(it: Boolean): ObservableSource<out Boolean> {

        return outer.repo.db.getGatewayEpochTime().flatMap(SaveMoodWithEpochTime(this, it))
    }

}

/*
 * Maps each power cycle interval tick to the light status call at that index in the list the
 * repository builds for the parent's request.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class PowercycleCallSource : Function<Long, ObservableSource<out String>> {

    private val parent: PowercycleSubscribe

    constructor(parent: PowercycleSubscribe) {
        this.parent = parent
    }

    override fun apply(t: Long): ObservableSource<out String> {
        return parent.repo.getLightStatusCalls(parent.request)[t.toInt()]
    }

}

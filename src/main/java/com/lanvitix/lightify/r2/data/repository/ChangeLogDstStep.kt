/*
 * Chain link that, once the time-zone step emits, fetches DST through the repository, replaces any
 * error with false, and hands each result to the location step.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.model.featurelog.ChangeLogModel

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class ChangeLogDstStep(private val repo: LocalDeviceRepoImpl, private val model: ChangeLogModel) : Function<Boolean, ObservableSource<out Boolean>> {
    override fun apply(it: Boolean): ObservableSource<out Boolean> {
        return repo.fetchDST()
            .onErrorReturn(ChangeLogDstErrorFallback)
            .flatMap(ChangeLogLocationStep(repo, model))
    }
}

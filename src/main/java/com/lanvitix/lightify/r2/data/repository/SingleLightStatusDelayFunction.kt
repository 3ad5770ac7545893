/*
 * Maps the Boolean result of a single light operation to an Observable that runs
 * SingleLightStatusSubscribe with it and shifts its emissions by two seconds. The repository, node
 * and request stay public so that subscriber can read them.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.interactor.request.EditLightStatusRequest
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

import java.util.concurrent.TimeUnit

class SingleLightStatusDelayFunction :
    Function<Boolean, ObservableSource<out String>> {

    val repo: LocalDeviceRepoImpl
    val node: ImmutableNode
    val request: EditLightStatusRequest

    constructor(repo: LocalDeviceRepoImpl, node: ImmutableNode, editLightStatusRequest: EditLightStatusRequest) {
        this.repo = repo
        this.node = node
        this.request = editLightStatusRequest
    }

    override fun apply(t: Boolean): ObservableSource<out String> {
        return Observable.create(SingleLightStatusSubscribe(this, t))
            .delay(2L, TimeUnit.SECONDS)
    }
}

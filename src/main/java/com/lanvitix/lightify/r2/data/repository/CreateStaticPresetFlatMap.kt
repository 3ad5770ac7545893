/*
 * Given a success flag, fetches the gateway epoch time and passes both to
 * CreateStaticPresetGateway. json is a var so that later steps can store and share the built
 * preset JSON here.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.interactor.request.CreateStaticPresetRequest

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class CreateStaticPresetFlatMap(val repo: LocalDeviceRepoImpl, var json: String, val request: CreateStaticPresetRequest) : Function<Boolean, ObservableSource<out Boolean>> {
    override fun apply(result: Boolean): ObservableSource<out Boolean> = repo.db.getGatewayEpochTime().flatMap(CreateStaticPresetGateway(this, result))

}

/*
 * Turns four cloud account calls (register, activate, request recovery code, update password) into
 * RxJava Observables. Each method builds its request body with one shared CloudRequestFactory,
 * enqueues the Retrofit call from client.service inside Observable.create, and hands the
 * subscriber plus the expected response class to CloudApiRetrofitCallback. Three methods reduce
 * the response to a Boolean that is true only when retCode is 0. The recovery method passes
 * retCode through unchanged in an ImmutableRecoveryCode.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.CloudApiClient
import com.lanvitix.lightify.r2.data.cloud.CloudApiRetrofitCallback
import com.lanvitix.lightify.r2.data.cloud.CloudApiRetrofitService
import com.lanvitix.lightify.r2.data.cloud.request.CloudRequestFactory
import com.lanvitix.lightify.r2.data.cloud.response.ActivateUserAccountResponse
import com.lanvitix.lightify.r2.data.cloud.response.RegisterUserResponse
import com.lanvitix.lightify.r2.data.cloud.response.RequestPasswordRecoveryResponse
import com.lanvitix.lightify.r2.data.cloud.response.UpdatePasswordResponse
import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.interactor.request.ActivateUserRequest
import com.lanvitix.lightify.r2.domain.interactor.request.PasswordRecoveryRequest
import com.lanvitix.lightify.r2.domain.interactor.request.RegisterUserRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateUserPasswordRequest
import com.lanvitix.lightify.r2.domain.repository.IAnonymousRepo
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableRecoveryCode
import io.reactivex.Observable
import javax.inject.Inject

class AnonymousRepo @Inject constructor(val client: CloudApiClient,
                                        db: IDBService,
                                        appConfig: IAppConfiguration): IAnonymousRepo {

    /**
     * Built once per repository; db and appConfig are used only to construct this factory and are
     * not kept as fields.
     */
    private val cloudRequestFactory: CloudRequestFactory = CloudRequestFactory(db, appConfig)

    override fun registerUser(request: RegisterUserRequest) : Observable<Boolean> {
        // Observable.create runs this lambda once per subscription, so nothing is sent until
        // subscribe. Each extra subscriber sends its own request. Registration also passes
        // request.language as a separate argument beside the body.
        val call = Observable.create<RegisterUserResponse> {subscriber -> getApi().registerUser(cloudRequestFactory.register(request), request.language).enqueue(CloudApiRetrofitCallback(subscriber, RegisterUserResponse::class.java)) }
        // flatMap into Observable.just works as a plain map here: retCode 0 gives true, and any
        // other code, such as 3, gives false.
        return call.flatMap { response -> Observable.just(response.retCode == 0) }
    }

    override fun activateUser(request: ActivateUserRequest): Observable<Boolean> {
        val call = Observable.create<ActivateUserAccountResponse> {subscriber -> getApi().activateUser(cloudRequestFactory.activateUser(request)).enqueue(CloudApiRetrofitCallback(subscriber, ActivateUserAccountResponse::class.java)) }
        return call.flatMap { response -> Observable.just( response.retCode == 0 ) }
    }

    override fun requestPasswordRecoveryCode(request: PasswordRecoveryRequest): Observable<ImmutableRecoveryCode> {
        val call = Observable.create<RequestPasswordRecoveryResponse> { subscriber -> getApi().requestPasswordRecoveryCode(cloudRequestFactory.recoverPassword(request)).enqueue(CloudApiRetrofitCallback(subscriber, RequestPasswordRecoveryResponse::class.java)) }
        // The code is not judged here; the caller receives the raw retCode and decides what it
        // means.
        return call.flatMap { response -> Observable.just(ImmutableRecoveryCode(response.retCode)) }
    }

    override fun updatePassword(updatePwdRequest: UpdateUserPasswordRequest): Observable<Boolean> {
        val call = Observable.create<UpdatePasswordResponse> {subscriber -> getApi().updateUserPassword(cloudRequestFactory.updatePassword(updatePwdRequest)).enqueue(CloudApiRetrofitCallback(subscriber, UpdatePasswordResponse::class.java)) }
        return call.flatMap { response -> Observable.just( response.retCode == 0 ) }
    }


    /**
     * Read on every call rather than cached, so each request uses whatever service the client
     * holds at subscription time.
     */
    private fun getApi(): CloudApiRetrofitService {
        return client.service
    }
}

package com.lanvitix.lightify.r2.domain.repository

import com.lanvitix.lightify.r2.domain.interactor.request.ActivateUserRequest
import com.lanvitix.lightify.r2.domain.interactor.request.PasswordRecoveryRequest
import com.lanvitix.lightify.r2.domain.interactor.request.RegisterUserRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateUserPasswordRequest
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableRecoveryCode

import io.reactivex.Observable

interface IAnonymousRepo {

    /**
     * Unlike the other methods here, this emits a recovery code model rather than a Boolean.
     */
    fun requestPasswordRecoveryCode(request: PasswordRecoveryRequest): Observable<ImmutableRecoveryCode>

    /**
     * This method is to activate the user.
     */
    fun activateUser(request: ActivateUserRequest): Observable<Boolean>

    /**
     * This method is used to update the user password.
     */
    fun updatePassword(updatePwdRequest: UpdateUserPasswordRequest): Observable<Boolean>

    /**
     * This method is used to register the user.
     */
    fun registerUser(request: RegisterUserRequest): Observable<Boolean>

}

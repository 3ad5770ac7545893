/*
 * Exposes the account repository's password and screen-name result codes plus the re-login code as
 * plain Int properties.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.IAccountRepo

import javax.inject.Inject

class UserInfoSavedState @Inject constructor(accountRepo: IAccountRepo) {

    /**
     * Each value is read from the repository once, when this object is constructed.
     */
    val PASSWORD_CHANGE_SUCCESS: Int = accountRepo.PASSWORD_CHANGE_SUCCESS
    val PASSWORD_CHANGE_FAILED: Int = accountRepo.PASSWORD_CHANGE_FAILED
    val SCREEN_NAME_CHANGE_SUCCESS: Int = accountRepo.SCREEN_NAME_CHANGE_SUCCESS
    val SCREEN_NAME_CHANGE_FAILED: Int = accountRepo.SCREEN_NAME_CHANGE_FAILED
    val RELOGIN_REQUIRED: Int = accountRepo.RELOGIN_REQUIRED

}

/*
 * Bundles a recovery code, email id and password for updating a user's password.
 */
package com.lanvitix.lightify.r2.domain.interactor.request

class UpdateUserPasswordRequest(val recoveryCode: String,val emailId: String,val password: String)

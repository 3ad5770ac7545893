/*
 * Holds just the email address given for password recovery.
 */
package com.lanvitix.lightify.r2.domain.interactor.request

class PasswordRecoveryRequest(val emailId : String)

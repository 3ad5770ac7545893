/*
 * Holds login credentials plus two flags; isSessionRefresh is true when the caller omits it.
 */
package com.lanvitix.lightify.r2.domain.interactor.request

class LoginUseCaseRequest(val email: String, val password: String, val stayLoggedIn: Boolean, val isSessionRefresh: Boolean = true)

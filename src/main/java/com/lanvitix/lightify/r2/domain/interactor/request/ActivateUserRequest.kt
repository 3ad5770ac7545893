/*
 * Holds one activation key, exposed read-only through getActivationKey.
 */
package com.lanvitix.lightify.r2.domain.interactor.request

class ActivateUserRequest (private val activationKey: String) {

    fun getActivationKey(): String {
        return activationKey
    }
}

/*
 * Throwable reporting the fixed text "Session is not valid" as both message forms.
 */
package com.lanvitix.lightify.r2.domain.exception

class InvalidSessionException : Throwable() {
    override val message: String?
        get() = "Session is not valid"
    override fun getLocalizedMessage(): String
        = "Session is not valid"
}

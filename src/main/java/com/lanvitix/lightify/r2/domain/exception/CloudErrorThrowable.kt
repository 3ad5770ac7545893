/*
 * Wraps an IErrorResponse as a Throwable, reporting its errorMsg as both message forms and its
 * errorCode.
 */
package com.lanvitix.lightify.r2.domain.exception

class CloudErrorThrowable(
    val error: IErrorResponse
) : Throwable() {
    override val message: String
        get() = error.errorMsg
    override fun getLocalizedMessage(): String
        = error.errorMsg

    val errorCode: Int get() = error.errorCode
}

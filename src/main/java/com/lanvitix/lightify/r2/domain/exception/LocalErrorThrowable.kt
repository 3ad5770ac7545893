package com.lanvitix.lightify.r2.domain.exception

/**
 * Error "thrown" by local datasource calls when the query / operation is invalid / failed
 */
class LocalErrorThrowable(
    val error: IErrorResponse
) : Throwable() {
    /**
     * Message text comes directly from the wrapped error, exactly as in CloudErrorThrowable.
     */
    override val message: String
        get() = error.errorMsg
    override fun getLocalizedMessage(): String
        = error.errorMsg

    val errorCode: Int get() = error.errorCode
}

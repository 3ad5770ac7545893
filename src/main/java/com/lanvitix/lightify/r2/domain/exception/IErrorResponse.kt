package com.lanvitix.lightify.r2.domain.exception

/**
 * A common interface to use to represent throwables
 */
interface IErrorResponse {
    val errorCode: Int
    /**
     * Becomes both message and localizedMessage of the throwables wrapping this response.
     */
    val errorMsg: String
}

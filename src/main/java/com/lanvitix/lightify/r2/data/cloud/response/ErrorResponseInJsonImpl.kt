/*
 * A mutable error code and message, with defaults of 0 and an empty string.
 */
package com.lanvitix.lightify.r2.data.cloud.response

import com.lanvitix.lightify.r2.domain.exception.IErrorResponse

/**
 * An error body of the eco adapter (JSON), read by Gson: {"errorCode": .., "errorMsg": ".."}.
 */
class ErrorResponseInJsonImpl : IErrorResponse {

    override var errorCode: Int = 0

    override var errorMsg: String = ""

    /**
     * Sets errorCode only; errorMsg keeps its value.
     */
    fun setCode(code: Int) {
        errorCode = code
    }
}

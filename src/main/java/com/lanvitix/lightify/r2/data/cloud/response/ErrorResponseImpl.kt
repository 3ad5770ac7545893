/*
 * Parses a requestFault reply into an IErrorResponse. The code and msg properties and the
 * getCode/setCode pair are only aliases that read and write the same errorCode and errorMsg
 * fields.
 */
package com.lanvitix.lightify.r2.data.cloud.response

import com.lanvitix.lightify.r2.domain.exception.IErrorResponse

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Namespace(prefix = "ns1", reference = "http://wellevel.com/zamapi/")
@Root(name = "requestFault", strict = false)
class ErrorResponseImpl : IErrorResponse {

    @get:Element(name = "errorCode")
    @set:Element(name = "errorCode")
    override var errorCode: Int = 0

    @get:Element(name = "errorMsg")
    @set:Element(name = "errorMsg")
    override var errorMsg: String = ""

    /** errorCode and errorMsg under the names that most callers set them by. */
    var code: Int
        /**
         * JVM names changed so this accessor does not clash with the explicit getCode and setCode
         * methods.
         */
        @JvmName("codeValue") get() = errorCode
        @JvmName("codeValue") set(value) { errorCode = value }

    var msg: String
        get() = errorMsg
        set(value) { errorMsg = value }

    fun getCode(): Int = errorCode

    fun setCode(code: Int) {
        errorCode = code
    }
}

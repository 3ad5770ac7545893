/*
 * Maps any error to the result of an earlier cloud call: true when the captured response's retCode
 * was 0, otherwise false.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.SetDeviceAttributeResponse

import io.reactivex.functions.Function

class RemoveNodeErrorMapper(val result : SetDeviceAttributeResponse) : Function<Throwable, Boolean> {

    override fun apply(it: Throwable): Boolean {

        return result.retCode == 0
    }
}

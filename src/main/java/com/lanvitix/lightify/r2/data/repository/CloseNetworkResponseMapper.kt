/*
 * Reduces a set-device-attribute reply to a success flag: true only when retCode is 0, and false
 * for any other code.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.SetDeviceAttributeResponse
import io.reactivex.functions.Function

internal object CloseNetworkResponseMapper:
        Function<SetDeviceAttributeResponse, Boolean> {

    override fun apply(response: SetDeviceAttributeResponse): Boolean {

        return response.retCode == 0

    }

}

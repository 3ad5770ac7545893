/*
 * Maps a SetDeviceAttributeResponse straight to a Boolean rather than an Observable: true only
 * when retCode is 0, false for any other code.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.SetDeviceAttributeResponse
import io.reactivex.functions.Function

/**
 * Map SetDeviceAttributeResponse to Boolean on success.
 */
internal object OpenNetworkResponseMapper : Function<SetDeviceAttributeResponse, Boolean> {
    override fun apply(response: SetDeviceAttributeResponse): Boolean {
        return response.retCode == 0
    }
}

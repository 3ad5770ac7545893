/*
 * Zips two cloud responses into one Boolean that is true only when both retCodes are 0; any
 * nonzero code on either gives false.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.SetDeviceAttributeResponse

import io.reactivex.functions.BiFunction

object CreateMoodBothSucceeded : BiFunction<SetDeviceAttributeResponse, SetDeviceAttributeResponse, Boolean> {

    override fun apply(rs1: SetDeviceAttributeResponse, rs2: SetDeviceAttributeResponse): Boolean {

        return rs1.retCode == 0 && rs2.retCode == 0
    }
}

/*
 * Zips two cloud responses into the group given at construction; neither response's retCode is
 * read, so the same group comes back whatever they hold.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.SetDeviceAttributeResponse
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup

import io.reactivex.functions.BiFunction

class CreateGroupCombiner(private val group : ImmutableGroup) : BiFunction<SetDeviceAttributeResponse, SetDeviceAttributeResponse, ImmutableGroup> {
    override fun apply(t1: SetDeviceAttributeResponse, t2: SetDeviceAttributeResponse): ImmutableGroup {
        return group
    }

}

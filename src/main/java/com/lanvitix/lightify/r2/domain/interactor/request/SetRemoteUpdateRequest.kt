/*
 * Both fields are var, so equals and hashCode change when they are reassigned.
 */
package com.lanvitix.lightify.r2.domain.interactor.request

data class SetRemoteUpdateRequest (var deviceId: Int, var isRemoteUpdate: Boolean)

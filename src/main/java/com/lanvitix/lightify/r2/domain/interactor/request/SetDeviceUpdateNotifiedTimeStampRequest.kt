/*
 * Links a device id to the time its update notification was recorded.
 */
package com.lanvitix.lightify.r2.domain.interactor.request

class SetDeviceUpdateNotifiedTimeStampRequest(val deviceId: Int, val timeStamp: Long)

/*
 * Carries a switch device id and the OTA URL to update it from.
 */
package com.lanvitix.lightify.r2.domain.interactor.request

class UpdateSwitchOTARequest(val deviceId: String,val sysOtaUrl: String)

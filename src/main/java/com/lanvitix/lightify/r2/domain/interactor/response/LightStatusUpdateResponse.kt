/*
 * Holds an integer percentage, float success and failure counts, and a reassignable device id.
 */
package com.lanvitix.lightify.r2.domain.interactor.response

class LightStatusUpdateResponse(val percentage: Int, val successCount: Float, val failureCount: Float, var deviceId: String = "")

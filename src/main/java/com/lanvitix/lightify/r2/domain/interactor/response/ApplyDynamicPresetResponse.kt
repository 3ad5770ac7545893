/*
 * Carries an integer apply percentage together with success and failure counts for a dynamic
 * preset.
 */
package com.lanvitix.lightify.r2.domain.interactor.response

class ApplyDynamicPresetResponse(val applyPercentage: Int, val successCount: Int, val failureCount: Int)

/*
 * Four statuses: SUPPORTED, or a device model, firmware version or feature-update-available case.
 */
package com.lanvitix.lightify.r2.domain.featurevalidation

enum class FeatureSupportStatus {
    SUPPORTED,
    DEVICEMODELNOTSUPPORTED,
    FIRMWAREVERSIONNOTSUPPORTED,
    NOTSUPPORTED_FEATUREUPDATEAVAILABLE

}

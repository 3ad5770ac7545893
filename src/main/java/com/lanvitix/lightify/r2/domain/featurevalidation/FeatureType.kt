/*
 * Lists the features that FeatureSupportValidator rates for single device nodes and groups.
 */
package com.lanvitix.lightify.r2.domain.featurevalidation

enum class FeatureType {
    SCHEDULER,
    WAKEUP,
    TVSIMULATION,
    VACATION,
    DYNAMICPRESET,
    SOFT_ON_OFF,
    PHYSICAL_DEFAULT,
    CORRIDOR,
    LIGHT_STATUS_AFTER_OTA,
    LIGHT_STATUS_AFTER_POWERCYCLE
}

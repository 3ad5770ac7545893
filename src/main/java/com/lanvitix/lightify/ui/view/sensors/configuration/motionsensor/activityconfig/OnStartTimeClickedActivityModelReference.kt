/*
 * Each instance is bound to one presenter, so every read and write reaches that presenter's live
 * activityModel rather than a copy taken at construction. The name and JVM getter signature passed
 * to the base class identify the property to reflection.
 */
package com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.activityconfig

import com.lanvitix.lightify.r2.domain.uimodel.SensorActivityModel

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Mutable reference to the presenter's activityModel property.
 */
internal class OnStartTimeClickedActivityModelReference(
    receiver: MotionSensorConfigurationPresenterImpl
) : MutablePropertyReference0Impl(
    receiver, MotionSensorConfigurationPresenterImpl::class.java,
    "activityModel", "getActivityModel()Lcom/lanvitix/lightify/r2/domain/uimodel/SensorActivityModel;", 0
) {
    override fun get(): Any? {
        return (receiver as MotionSensorConfigurationPresenterImpl).activityModel
    }

    /**
     * Casting to SensorActivityModel means a null or any other type throws instead of being
     * assigned.
     */
    override fun set(value: Any?) {
        (receiver as MotionSensorConfigurationPresenterImpl).activityModel = value as SensorActivityModel
    }
}

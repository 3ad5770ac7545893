/*
 * Exposes the presenter's activityModel as a mutable, zero-argument property reference bound to
 * one presenter instance, so holders of the reference can read or replace that model.
 */
package com.lanvitix.lightify.ui.view.sensors.configuration.contactsensor.activityconfig

import com.lanvitix.lightify.r2.domain.uimodel.SensorActivityModel
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class IsActivityUpdatedReference(impl: ContactSensorConfigurationFragmentPresenterImpl) : MutablePropertyReference0Impl(impl, ContactSensorConfigurationFragmentPresenterImpl::class.java, "activityModel", "getActivityModel()Lcom/lanvitix/lightify/r2/domain/uimodel/SensorActivityModel;", 0){
    override fun get(): Any? {
        return (receiver as ContactSensorConfigurationFragmentPresenterImpl).activityModel
    }

    /**
     * The cast throws if the value is null or is not a SensorActivityModel.
     */
    override fun set(value: Any?) {
        (receiver as ContactSensorConfigurationFragmentPresenterImpl).activityModel = value as SensorActivityModel
    }
}

/*
 * Wraps a sensor configuration that Gson reads. It has a version, a timestamp and a raw data
 * element. getDataModel turns the data element into a concrete model chosen by node type.
 */
package com.lanvitix.lightify.r2.domain.sensors.config

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.lanvitix.lightify.r2.domain.sensors.config.contactsensor.ContactSensorDataModel
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum

class SensorConfigModel {
    /**
     * Stays 3 when "v" is missing from the JSON.
     */
    @SerializedName("v")
    var version = 3

    @SerializedName("timestamp")
    var timestamp: Long = 0

    /**
     * Left as raw JSON so that its shape can depend on the node type given later.
     */
    @SerializedName("data")
    var dataElement: JsonElement? = null

    fun getDataModel(type: NodeTypeEnum): ISensorDataModel {
        return when (type) {
            NodeTypeEnum.MOTION_SENSOR, NodeTypeEnum.MOTION_DAYLIGHT_SENSOR -> {
                // Motion sensors parse the data into SensorDataModel. Missing data gives an empty
                // SensorDataModel instead of failing.
                if (dataElement != null) {
                    Gson()
                            .fromJson(dataElement,
                                      SensorDataModel::class.java)
                } else {
                    SensorDataModel()
                }
            }
            // The data element is not read for contact sensors. Any type other than these three
            // throws.
            NodeTypeEnum.CONTACT_SENSOR ->
                ContactSensorDataModel()
            else -> throw IllegalArgumentException("Invalid node type")
        }
    }
}

/*
 * Turns a version number and an optional JSON element into a contact-sensor activity config,
 * either parsed by Gson or freshly built with default values. Version 1 maps to
 * ContactSensorActivityConfigModelV1. Versions 2 and 3 both map to
 * ContactSensorActivityConfigModelV2. Any other version throws IllegalArgumentException.
 */
package com.lanvitix.lightify.r2.domain.sensors.config.contactsensor

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.lanvitix.lightify.r2.domain.sensors.config.ISensorDataModel

class ContactSensorDataModel : ISensorDataModel {

    /**
     * A null element yields a default-valued model instead of a parse. For example, version 3 with
     * null gives an empty V2, version 3 with JSON gives a parsed V2, and version 4 throws either
     * way.
     */
    fun getParseData(version: Int, dataElement: JsonElement?): IContactSensorActivityConfigModel = if (dataElement != null) {
        ContactSensorConfigModelFactory().getSensorConfigModel(version, dataElement)
    } else {
        ContactSensorConfigModelFactory().getSensorConfigModel(version)
    }

    fun getSensorConfigModel(version: Int): IContactSensorActivityConfigModel =
            ContactSensorConfigModelFactory().getSensorConfigModel(version)

    /**
     * A new factory and a new Gson instance are created on each call, and neither keeps state
     * between calls.
     */
    private inner class ContactSensorConfigModelFactory {

        fun getSensorConfigModel(version: Int, element: JsonElement): IContactSensorActivityConfigModel {
            return when (version) {
                1 -> Gson().fromJson(element, ContactSensorActivityConfigModelV1::class.java)
                2 -> Gson().fromJson(element, ContactSensorActivityConfigModelV2::class.java)
                3 -> Gson().fromJson(element, ContactSensorActivityConfigModelV2::class.java)
                else -> {
                    throw IllegalArgumentException("version for SwitchConfigXX is invalid")
                }
            }
        }

        fun getSensorConfigModel(version: Int): IContactSensorActivityConfigModel {
            return when (version) {
                1 -> ContactSensorActivityConfigModelV1()
                2 -> ContactSensorActivityConfigModelV2()
                3 -> ContactSensorActivityConfigModelV2()
                else -> {
                    throw IllegalArgumentException("version for SwitchConfigXX is invalid")
                }
            }
        }
    }

}

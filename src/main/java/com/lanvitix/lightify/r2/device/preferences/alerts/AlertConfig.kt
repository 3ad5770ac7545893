/*
 * Holds one account's alert settings as a Gson-mapped model: an email plus a list of per-sensor
 * flags for open and close alerts, each field bound to its JSON key by SerializedName.
 */
package com.lanvitix.lightify.r2.device.preferences.alerts

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class AlertConfig : Serializable {

    open class SensorConfig : Serializable {
        @SerializedName("sensor_id")
        val id: String = ""
        @SerializedName("window_door_open")
        var isOpenEnabled: Boolean = false
            private set
        @SerializedName("window_door_close")
        var isClosedEnabled: Boolean = false
            private set
    }

    @SerializedName("email")
    val email: String = ""

    @SerializedName("sensors")
    val sensorConfigList: List<SensorConfig> = ArrayList()

}

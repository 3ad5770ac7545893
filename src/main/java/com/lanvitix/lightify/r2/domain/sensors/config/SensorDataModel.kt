/*
 * Holds the activities of a motion sensor configuration as a raw JSON array. It turns them into
 * typed activity models on demand, and the caller's version number chooses the model class. Both
 * public methods create a new private factory on each call, and the factory maps version 1 to the
 * V1 model and versions 2 and 3 to V2. Any other version throws IllegalArgumentException.
 */
package com.lanvitix.lightify.r2.domain.sensors.config

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName

class SensorDataModel : ISensorDataModel {

    /**
     * Read from the key "end", and null when that key is missing.
     */
    @SerializedName("end")
    var dataArray: JsonArray? = null

    @SerializedName("type")
    var type = 0

    fun getParseData(version: Int): List<ISensorActivityConfigModel> {
        // A null array becomes an empty JsonArray, so a missing list yields an empty result.
        return SensorConfigModelFactory().getSensorConfigModel(version, dataArray ?: JsonArray())
    }

    /**
     * Returns a blank model of the class that matches the version, with no data from this object.
     */
    fun getSensorConfigModel(version: Int): ISensorActivityConfigModel {
        return SensorConfigModelFactory().getSensorConfigModel(version)
    }

    private inner class SensorConfigModelFactory {
        fun getSensorConfigModel(version: Int, jsonArray: JsonArray): List<ISensorActivityConfigModel> {
            return when (version) {
                1 -> {
                    Gson()
                            .fromJson(jsonArray,
                                      Array<SensorActivityConfigModelV1>::class.java)
                            .toList()
                }
                // Versions 2 and 3 share one format. For example, version 3 with an array of two
                // objects gives a list of two V2 models.
                2, 3 -> {
                    Gson()
                            .fromJson(jsonArray,
                                      Array<SensorActivityConfigModelV2>::class.java)
                            .toList()
                }
                else -> throw IllegalArgumentException("version for SwitchConfigXX is invalid")
            }
        }

        fun getSensorConfigModel(version: Int): ISensorActivityConfigModel {
            // Uses the same version mapping as the parsing overload, so a blank model and parsed
            // models of one version share a class.
            return when (version) {
                1 -> {
                    SensorActivityConfigModelV1()
                }
                2, 3 -> {
                    SensorActivityConfigModelV2()
                }
                else -> throw IllegalArgumentException("version for SwitchConfigXX is invalid")
            }
        }
    }
}

/*
 * Holds a schedule config envelope made of a schema number "v" and raw "data" JSON, and turns it
 * into an IScheduleConfigModel through a private factory. getParseData parses the data, while
 * getScheduleConfigModel builds a default instance. Only schema 1 is known; any other number
 * throws IllegalArgumentException.
 */
package com.lanvitix.lightify.r2.data.model.scheduleconfig

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class ScheduleConfigModel {

    //Represents JSONObject as JSON element.
    @SerializedName("data")
    var dataElement: JsonElement? =null

    @SerializedName("v")
    var version: Int = 1


    fun getParseData(): IScheduleConfigModel
    {
       // A null data element becomes an empty JSON object, so Gson returns a V1 with all default
       // fields rather than null.
       return ScheduleConfigModelFactory().getScheduleConfigModel(version,
               dataElement ?:  JsonObject())
    }


    fun getScheduleConfigModel(): IScheduleConfigModel
    {
        return ScheduleConfigModelFactory().getScheduleConfigModel(version)
    }


    private class  ScheduleConfigModelFactory {


         fun getScheduleConfigModel(version: Int,  jsonElement :JsonElement) : IScheduleConfigModel
            = when (version) {
                1 -> Gson().fromJson(jsonElement, ScheduleConfigModelV1::class.java)

                else -> throw IllegalArgumentException("version 2 for DeviceScheduleConfigXX is invalid")
            }

        fun getScheduleConfigModel(version: Int) : IScheduleConfigModel
                = when (version) {
            1 -> ScheduleConfigModelV1()

            else -> throw IllegalArgumentException("version 2 for DeviceScheduleConfigXX is invalid")
        }

    }

}

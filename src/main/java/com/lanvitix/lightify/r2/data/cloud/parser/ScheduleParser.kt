/*
 * Builds the field map for one schedule record from constructor values. The four ids always go in,
 * while start, stop and config text are added only when non-null. Two values are derived: the
 * curve index from the end of the start text, and the schedule name from the config JSON.
 */
package com.lanvitix.lightify.r2.data.cloud.parser

import com.google.gson.Gson
import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.data.model.scheduleconfig.IScheduleConfigModel
import com.lanvitix.lightify.r2.data.model.scheduleconfig.ScheduleConfigModel

class ScheduleParser(val db: IDBService,
                     private val associatedDeviceId: Int,
                     private val scheduleIndex: Int,
                     private val scheduleId: String,
                     private val startScheduleIndex: Int,
                     private val scheduleStart: String?,
                     private val scheduleStop: String?,
                     private val scheduleConfig: String?) {

    private val DELEMETER_COMMA = ","
    private val SCHEDULE_CURVE = "schedulecurve"

    fun makeFieldsMap(): Map<String,Any>{
        val fields: MutableMap<String,Any> = mutableMapOf("id" to scheduleId,
        "associatedDeviceId" to associatedDeviceId,
        "scheduleId" to scheduleIndex,
        "startScheduleSlotNumber" to startScheduleIndex)

        scheduleStart?.let {
            fields["startSchedule"] = it
            if(it.isNotBlank()) {
                val arr = it.split(DELEMETER_COMMA)
                // A start like "...,schedulecurve,3" yields associatedCurveIndex 3. A non-numeric
                // last item makes parseInt throw, and that is not caught here.
                if (arr.size > 1 && arr[arr.size - 2] == SCHEDULE_CURVE) {
                    fields["associatedCurveIndex"] = Integer.parseInt(arr[arr.size - 1])
                }
            }
        }


        scheduleStop?.let { fields["stopSchedule"] = it }

        scheduleConfig?.let {

            fields["scheduleConfig"] = it
            var scheduleName = ""
            // Any exception from Gson or getParseData is printed and leaves the name as "", so
            // scheduleName is still put whenever a config is present.
            try {
                val scheduleConfigModel = Gson().fromJson(it, ScheduleConfigModel::class.java)
                val schedule: IScheduleConfigModel? = scheduleConfigModel?.getParseData() ?: null

                scheduleName = schedule?.scheduleName ?: ""
            }catch (e:Exception){
                e.printStackTrace()
            }
            fields["scheduleName"] = scheduleName
        }

        return fields
    }
}

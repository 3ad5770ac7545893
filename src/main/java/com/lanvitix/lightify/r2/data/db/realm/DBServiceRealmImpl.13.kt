package com.lanvitix.lightify.r2.data.db.realm

import com.google.gson.Gson
import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.data.db.realm.model.RMSchedule
import com.lanvitix.lightify.r2.data.db.realm.model.RMScheduleStateStatus
import com.lanvitix.lightify.r2.data.db.realm.model.RMScheduleStateStatusMapper
import com.lanvitix.lightify.r2.data.db.realm.model.RMShortcut
import com.lanvitix.lightify.r2.data.model.scheduleconfig.ScheduleConfigModel
import com.lanvitix.lightify.r2.domain.db.IDBProviderFactory
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.uimodel.DaySelectionModel
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import com.lanvitix.lightify.r2.domain.uimodel.OrganiserStateStatus
import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel
import com.lanvitix.lightify.r2.domain.uimodel.TimeModel
import com.lanvitix.lightify.r2.domain.uimodel.TimeSelectionType
import com.lanvitix.lightify.r2.domain.utils.DateTimeUtils
import javax.inject.Inject

class DBServiceRealmImpl @Inject constructor() : IDBService {

    @Inject lateinit var dbProvider: IDBProviderFactory
    @Inject lateinit var appConfig: IAppConfiguration
    /**
     * Saves the given schedule field maps to the Schedules table of the user database,
     * for the device of the active session.
     * Existing records are updated only when they have changed, and deleted when both
     * their start and stop schedules are blank. New records with blank start and stop
     * schedules are not stored.
     * @param list Field maps of the schedules, each holding at least an "id".
     */
    @Synchronized
    override fun saveAllSchedulesIfUpdatedBlocking(list: List<Map<String, Any>>) {
        // Returns before the session lookup and before the database is opened.
        if (list.isEmpty()) return

        val lastActiveSessionId = getActiveSessionBlocking().deviceId

        val realm = dbProvider.userDatabase

        realm.executeTransaction {
            run {
                for (i in list.indices) {
                    // Records are keyed by device and id, so the same schedule id under another
                    // device is a separate row.
                    var rmRecord: RMSchedule? = realm.where(RMSchedule::class.java)
                            .equalTo("associatedDeviceId", lastActiveSessionId)
                            .equalTo("id", list[i]["id"] as String)
                            .findFirst()

                    // Captured before rmRecord is swapped for a new unmanaged object, so later
                    // branches know whether the row came from the database.
                    val isRecordExists: Boolean = rmRecord != null

                    if (rmRecord == null) {
                        rmRecord = RMSchedule()
                        rmRecord.id = list[i]["id"] as String
                        rmRecord.associatedDeviceId = lastActiveSessionId
                    }

                    // Deletion needs both fields present as blank strings, and only for a stored
                    // record. A missing or non-String value is read as null and never counts as
                    // blank.
                    if (isRecordExists && (list[i]["startSchedule"] as? String)?.isBlank() == true && (list[i]["stopSchedule"] as? String)?.isBlank() == true) {
                        rmRecord.deleteFromRealm()
                    }
                    else {
                        if (isRecordExists) {
                            // Writes only when the stored values differ from the map, so unchanged
                            // schedules cause no write.
                            if (isScheduleUpdated(rmRecord, list[i])) {
                                val updatedRecord = fieldsMapToSchedule(rmRecord, list[i])
                                realm.insertOrUpdate(updatedRecord)
                            }
                        }
                        else {
                            val insertedRecord = fieldsMapToSchedule(rmRecord, list[i])
                            // Checked on the mapped record, so a null start or stop counts as not
                            // blank and the new record is still stored. Only two blank strings
                            // skip the insert.
                            if (! (insertedRecord.startSchedule?.isBlank() == true && insertedRecord.stopSchedule?.isBlank() == true)) {
                                realm.insertOrUpdate(insertedRecord)
                            }
                        }
                    }
                }
            }
        }

        // The user database instance taken above is closed here, after the transaction has
        // finished.
        realm.close()
    }

    /**
     * Helper function to map a Map to a schedule.
     * @param rmRecord The schedule record to fill.
     * @param map Field values keyed by field name; only present keys are applied.
     * @return RMSchedule The realm schedule object.
     */

    internal fun fieldsMapToSchedule(rmRecord: RMSchedule, map: Map<String, Any?>): RMSchedule {
        if (map.containsKey("associatedDeviceId")) {
            // A present key with a value of the wrong type, or a null value, makes the cast throw.
            // Absent keys leave the old value.
            rmRecord.associatedDeviceId = map["associatedDeviceId"] as Int
        }
        if (map.containsKey("scheduleId")) {
            rmRecord.scheduleIndex = map["scheduleId"] as Int
        }
        if (map.containsKey("startScheduleSlotNumber")) {
            rmRecord.startScheduleSlotNumber = map["startScheduleSlotNumber"] as Int
        }
        if (map.containsKey("startSchedule")) {
            rmRecord.startSchedule = map["startSchedule"] as String
        }
        if (map.containsKey("stopSchedule")) {
            rmRecord.stopSchedule = map["stopSchedule"] as String
        }
        if (map.containsKey("associatedCurveIndex")) {
            rmRecord.associatedCurveIndex = map["associatedCurveIndex"] as Int
        }
        if (map.containsKey("scheduleConfig")) {
            rmRecord.scheduleConfig = map["scheduleConfig"] as String
        }
        if (map.containsKey("isShortcut")) {
            rmRecord.isShortcut = map["isShortcut"] as Boolean
        }
        if (map.containsKey("nodeStateStatusActual")) {
            rmRecord.scheduleStateStatusActual = map["nodeStateStatusActual"] as RMScheduleStateStatus
        }
        if (map.containsKey("scheduleName")) {
            rmRecord.scheduleName = map["scheduleName"] as String
        }
        if(map.containsKey(RMSchedule.NODE_STATE_CACHED_STATUS)){
            val status = map[RMSchedule.NODE_STATE_CACHED_STATUS] as RMScheduleStateStatus
            // The cached status is stamped with the save time, not a time from the map.
            status.lastUpdatedTimestamp = System.currentTimeMillis()
            rmRecord.realm.copyToRealm(status)
            rmRecord.scheduleStateStatusCached = status
        }

        return rmRecord
    }

    /**
     * Helper function to map a realm schedule object to the schedule template.
     * @param record RMSchedule The Realm schedule record.
     * @return ScheduleModel A schedule template.
     */
    internal fun toSchedule(record: RMSchedule, immutableDevice: ImmutableDevice?, shortcuts: List<RMShortcut> = emptyList()): ScheduleModel {

        // Slot data is comma separated: enable flag, day mask, time, associated item id
        val startSlot = record.startSchedule?.split(",") ?: ArrayList<String>()
        val stopSlot = record.stopSchedule?.split(",") ?: ArrayList<String>()

        val startDaySelection = DaySelectionModel()
        // Needs at least two fields. A blank or non-numeric mask becomes 0, e.g. "enable,abc,0730"
        // gives mask 0.
        if (startSlot.size >= 2)
            startDaySelection.dayMapMask = if (!startSlot[1].isNullOrBlank())
                try { Integer.parseInt(startSlot[1]) } catch (ex :NumberFormatException) { ex.printStackTrace(); 0 } else 0

        val stopDaySelection = DaySelectionModel()
        if (stopSlot.size >= 2)
            stopDaySelection.dayMapMask = if (! stopSlot[1].isNullOrBlank())
                try { Integer.parseInt(stopSlot[1]) } catch (ex :NumberFormatException) { ex.printStackTrace(); 0 } else 0

        // The start slot's item id wins. The stop slot is used only when the start slot has fewer
        // than four fields.
        val associatedId = when {
            startSlot.size >= 4 -> startSlot[3]
            stopSlot.size >= 4 -> stopSlot[3]
            else -> ""
        }

        val isScheduleEnable = when {
            // The check is case-sensitive, so "Enable" means disabled. Splitting a non-null string
            // always gives at least one field, so the stop slot decides only when startSchedule is
            // null.
            startSlot.isNotEmpty() -> startSlot[0].equals("enable", ignoreCase = false)
            stopSlot.isNotEmpty() -> stopSlot[0].equals("enable", ignoreCase = false)
            else -> false
        }

        // The first matching prefix wins. An id matching no prefix leaves the item null.
        var scheduleGroup: IControllableItem? = when {
            associatedId.startsWith(appConfig.nodeIdPrefix) -> getNodeByIdBlocking(associatedId)
            associatedId.startsWith(appConfig.groupIdPrefix) -> getGroupBlocking(associatedId)
            associatedId.startsWith(appConfig.moodIdPrefix) -> getMoodByIdBlocking(associatedId)
            else -> null
        }

        var stopTimeModel: TimeModel? = null
        var startTimeModel: TimeModel? = null

        if (stopSlot.size >= 3) {
            // A time containing "S" or "R" is resolved by DateTimeUtils. Otherwise it is HHmm,
            // e.g. "0730" gives 7:30. A value shorter than two characters throws here.
            if (stopSlot[2].contains("S") || stopSlot[2].contains("R"))
                stopTimeModel = DateTimeUtils.getTimeModelFromOffset(stopSlot[2])
            else
                stopTimeModel = TimeModel(stopSlot[2].substring(0, 2).toInt(), stopSlot[2].substring(2).toInt(), TimeSelectionType.MANUAL)
        }

        if (startSlot.size >= 3) {
            if (startSlot[2].contains("S") || startSlot[2].contains("R"))
                startTimeModel = DateTimeUtils.getTimeModelFromOffset(startSlot[2])
            else
                startTimeModel = TimeModel(startSlot[2].substring(0, 2).toInt(), startSlot[2].substring(2).toInt(), TimeSelectionType.MANUAL)
        }

        val filteredShortcuts = shortcuts.filter { s -> s.id != null }
        val isShortcut = filteredShortcuts.any { s -> s.id == record.id }

        val configModel = ScheduleConfigModel()
        // Any parse failure, and an empty config, falls back to the default config model.
        val scheduleConfigModel = try {

            val scheduleConfig = record.scheduleConfig

            if (scheduleConfig.isNotEmpty()) {
                Gson().fromJson(record.scheduleConfig, ScheduleConfigModel::class.java).parseData
            } else {
                configModel.scheduleConfigModel
            }
        }
        catch (ex: Exception) {
            ex.printStackTrace()
            configModel.scheduleConfigModel
        }

        val name = scheduleConfigModel.scheduleName
        // A null or empty name becomes "".
        val scheduleName: String = when {
            name?.isEmpty() == false -> name
            else -> ""
        }
        val curveConfig = getCurveConfig(record, scheduleGroup)

        val model = ScheduleModel(record.id ?: "",
                startSlotNumber = record.startScheduleSlotNumber,
                name = scheduleName,
                stopTime = stopTimeModel,
                startTime = startTimeModel,
                startDays = startDaySelection,
                stopDays = stopDaySelection,
                editableLightItem = scheduleGroup,
                isEnabled = isScheduleEnable,
                isShortcut = isShortcut,
                curveConfig =curveConfig,
                scheduleAdditionalInfo = getScheduleAdditionalInfo(scheduleConfigModel),
                nodeStateStatus = OrganiserStateStatus(isScheduleEnable),
                scheduleStateStatus = RMScheduleStateStatusMapper.toDomainModel(record.scheduleStateStatusCached)
                )
                .setContinuousActivity(scheduleConfigModel.isContinuousActivity)
                .setAssociatedCurveIndex(record.associatedCurveIndex)

        immutableDevice?. let {
            model.sunriseTimeModel = it.sunriseTime_2
            model.sunsetTimeModel = it.sunSetTime
        }

        // On the same days, a continuous activity has to stop at or before its start time
        if (model.isNotPartialSchedule && scheduleConfigModel.isContinuousActivity) {
            // Applies only when start and stop share one day mask. Start before stop (hour, then
            // minutes) clears the flag: 06:00–22:00 is cleared, 22:00–06:00 and equal times stay
            // continuous.
            if (model.startDays?.dayMapMask == model.stopDays?.dayMapMask) {
                // Without a device, sunrise and sunset are null here.
                val sunriseDate = immutableDevice?.sunriseTime_2

                val sunsetDate = immutableDevice?.sunSetTime
                val start = model.startTime!!
                val stop = model.stopTime!!
                val startHour = start.getActualHour(sunriseDate, sunsetDate)
                val stopHour = stop.getActualHour(sunriseDate, sunsetDate)
                if (startHour < stopHour) {
                    scheduleConfigModel.isContinuousActivity = false
                    model.setContinuousActivity(false)
                } else if (startHour == stopHour) {

                    val startMinute = start.getActualMinutes(sunriseDate, sunsetDate)
                    val stopMinute = stop.getActualMinutes(sunriseDate, sunsetDate)
                    if (startMinute < stopMinute) {
                        scheduleConfigModel.isContinuousActivity = false
                        model.setContinuousActivity(false)
                    }
                }
            }
        }

        // A partial schedule is never continuous.
        if (!model.isNotPartialSchedule && scheduleConfigModel.isContinuousActivity) {
            scheduleConfigModel.isContinuousActivity = false
            model.setContinuousActivity(false)
        }

        // The raw slot strings are kept, with null stored as "".
        model.startSlotData = record.startSchedule ?: ""
        model.stopSlotData = record.stopSchedule ?: ""
        model.curveData = getCurveString(record.associatedCurveIndex)
        model.configJSON = record.scheduleConfig

        return model
    }

}

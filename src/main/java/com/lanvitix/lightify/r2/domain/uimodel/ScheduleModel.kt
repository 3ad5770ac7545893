/*
 * Holds one schedule's timing, target item, curve settings and status, and derives from them
 * whether the activity crosses midnight, which feature the target's firmware must support, and the
 * JSON payload. Start and stop times are resolved through getActualHour and getActualMinutes,
 * which receive the sunrise and sunset models. Those models should therefore be assigned before
 * isNextDayActivity is read. Status reads prefer the cached organiser state until it expires.
 * toJSON emits the raw slot, curve and config strings rather than the parsed time and day models.
 */
package com.lanvitix.lightify.r2.domain.uimodel

import com.google.gson.JsonObject
import com.lanvitix.lightify.r2.domain.device.ILogger
import com.lanvitix.lightify.r2.domain.dynamicscene.DynamicCurveModel
import com.lanvitix.lightify.r2.domain.dynamicscene.DynamicCurveProvider
import com.lanvitix.lightify.r2.domain.featurevalidation.FeatureSupportStatus
import com.lanvitix.lightify.r2.domain.featurevalidation.FeatureSupportValidator
import com.lanvitix.lightify.r2.domain.featurevalidation.FeatureType
import com.lanvitix.lightify.r2.domain.utils.DateTimeUtils

/**
 * Both organiser status arguments have no default, so every construction, clone included, must
 * supply an actual and a cached status.
 */
class ScheduleModel(
    override var id: String = "",
    var startSlotNumber: Int = 0,
    var name: String = "",
    var startTime: TimeModel? = null,
    var stopTime: TimeModel? = null,
    var startDays: DaySelectionModel? = null,
    var stopDays: DaySelectionModel? = null,
    var deviceOrGroupOrMood: IControllableItem? = null,
    var isScheduleEnable: Boolean = true,
    override var isAddedToShortcut: Boolean = false,
    var curveConfigModel: CurveConfigModel? = null,
    var additionalInfo: ScheduleAdditionalInfo? = null,
    private var organiserStatusActual: OrganiserStateStatus,
    private val organiserStatusCached: OrganiserStateStatus
) : IControllableItem {
    override var usedCount: Long = 0
    /**
     * These payload strings are read only by toJSON, and clone does not copy them.
     */
    var startSlotData: String = ""
    var stopSlotData: String = ""
    var curveData: String = ""
    var configJSON: String = ""

    /**
     * Has the same effect as assigning isScheduleEnable directly.
     */
    fun setScheduleEnableState(isEnable: Boolean) {
        isScheduleEnable = isEnable
    }

    /**
     * Sunrise time
     */
    @get:JvmName("sunriseTimeModelValue") @set:JvmName("assignSunriseTimeModel") var sunriseTimeModel: TimeModel? = null
    /**
     * The JvmName annotations rename the property accessors so these explicit chainable setter and
     * getter methods do not clash with them on the JVM. clone relies on the setter returning this.
     */
    fun setSunriseTimeModel(sunriseTimeModel: TimeModel?) = apply {
        this.sunriseTimeModel = sunriseTimeModel
    }

    fun getSunriseTimeModel() = sunriseTimeModel

    /**
     * Sunset time
     */
    @get:JvmName("sunsetTimeModelValue") @set:JvmName("assignSunsetTimeModel") var sunsetTimeModel: TimeModel? = null
    fun setSunsetTimeModel(sunsetTimeModel: TimeModel?) = apply {
        this.sunsetTimeModel = sunsetTimeModel
    }

    /**
     * Read-only alias of sunsetTimeModel.
     */
    val sunsetTime get() = sunsetTimeModel

    /**
     * Is start time greater than stop time
     * If hours are equal we check minutes also
     */
    val isNextDayActivity: Boolean get() {
        // If either time is missing, the schedule never counts as next-day and the getter falls
        // through to false.
        if (startTime != null && stopTime != null) {
            // A continuous activity counts as next-day only when the start and stop day masks are
            // equal, which includes both being null. Differing masks return false.
            if (isContinuousActivity) {
                if (startDays?.dayMapMask == stopDays?.dayMapMask) {
                    // A stop hour earlier than the start hour means the span wraps past midnight.
                    // For example, a start of 22:00 and a stop of 06:00 gives true.
                    if (stopTime!!.getActualHour(sunriseTimeModel, sunsetTimeModel) <
                        startTime!!.getActualHour(
                            sunriseTimeModel, sunsetTimeModel
                        )
                    ) {
                        return true
                    } else if (startTime?.getActualHour(sunriseTimeModel, sunsetTimeModel) ==
                        stopTime?.getActualHour(sunriseTimeModel, sunsetTimeModel)
                    ) {
                        // With equal hours, stop minutes less than or equal to start minutes count
                        // as next-day. So an identical start and stop such as 07:30 to 07:30 gives
                        // true.
                        if (stopTime!!.getActualMinutes(
                                sunriseTimeModel,
                                sunsetTimeModel
                            ) <= startTime!!.getActualMinutes(
                                sunriseTimeModel,
                                sunsetTimeModel
                            )
                        ) {
                            return true
                        }
                    }
                }
            } else {
                // A non-continuous activity uses the same hour and minute comparison without
                // consulting the day masks.
                if (stopTime!!.getActualHour(sunriseTimeModel, sunsetTimeModel) <
                    startTime!!.getActualHour(
                        sunriseTimeModel, sunsetTimeModel
                    )
                ) {
                    return true
                } else if (startTime?.getActualHour(sunriseTimeModel, sunsetTimeModel) ==
                    stopTime?.getActualHour(sunriseTimeModel, sunsetTimeModel)
                ) {
                    if (stopTime!!.getActualMinutes(sunriseTimeModel, sunsetTimeModel) <=
                        startTime!!.getActualMinutes(sunriseTimeModel, sunsetTimeModel)
                    ) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Continuous
     */
    @get:JvmName("continuousActivityValue") @set:JvmName("assignContinuousActivity") var isContinuousActivity: Boolean = false
    fun isContinuousActivity() = isContinuousActivity
    fun setContinuousActivity(state: Boolean) = apply {
        isContinuousActivity = state
    }

    /**
     * Throws a NullPointerException when startDays is null. Otherwise it decodes the start day
     * mask only.
     */
    val selectedDays get() = DateTimeUtils.getDayValueFromMask(startDays!!.dayMapMask)

    fun getCurveType(): CurveType {
        // A schedule without a curve config is treated as PLAIN.
        return curveConfigModel?.curveType ?: CurveType.PLAIN
    }

    @get:JvmName("associatedCurveIndexValue") @set:JvmName("assignAssociatedCurveIndex") var associatedCurveIndex: Int = 0
    fun getAssociatedCurveIndex() = associatedCurveIndex
    fun setAssociatedCurveIndex(index: Int) = apply {
        associatedCurveIndex = index
    }

    /**
     * Clone of object
     */
    fun clone() = ScheduleModel(
        id,
        startSlotNumber,
        name,
        startTime?.clone(),
        stopTime?.clone(),
        startDays?.clone(),
        stopDays?.clone(),
        deviceOrGroupOrMood,
        isScheduleEnable,
        isAddedToShortcut,
        curveConfigModel?.clone(),
        additionalInfo?.clone(),
        organiserStatusActual,
        organiserStatusCached
    ).setContinuousActivity(isContinuousActivity)
        .setAssociatedCurveIndex(associatedCurveIndex)
        .setSunriseTimeModel(sunriseTimeModel)
        .setSunsetTimeModel(sunsetTimeModel)

    /**
     * Builds a new DynamicCurveProvider on every call and uses no state of this schedule.
     */
    fun getPresetModelByName(presetName: String, logger: ILogger): DynamicCurveModel? {
        return DynamicCurveProvider(logger).getDynamicPresetsByName(presetName)
    }

    /**
     * Each nullable pair matches when both sides are null, or when both are non-null and their
     * equalsTo returns true. The target is compared by id only. usedCount, the sunrise and sunset
     * models and the payload strings are ignored.
     */
    fun equalsTo(other: ScheduleModel): Boolean {
        return this.id == other.id && this.startSlotNumber == other.startSlotNumber &&
                this.name == other.name &&
                this.isContinuousActivity() == other.isContinuousActivity() &&
                (!(this.startTime == null && other.startTime != null) && !(this.startTime != null && other.startTime == null) && (this.startTime?.equalsTo(other.startTime) != false)) &&
                (!(this.stopTime == null && other.stopTime != null) && !(this.stopTime != null && other.stopTime == null) && (this.stopTime?.equalsTo(other.stopTime) != false)) &&
                (!(this.startDays == null && other.startDays != null) &&
                        !(this.startDays != null && other.startDays == null) &&
                        (this.startDays?.equalsTo(other.startDays) != false)) &&
                (!(this.stopDays == null && other.stopDays != null) && !(this.stopDays != null && other.stopDays == null) && (this.stopDays?.equalsTo(
                    other.stopDays
                ) != false)) &&
                (this.deviceOrGroupOrMood?.id == other.deviceOrGroupOrMood?.id) &&
                (this.isScheduleEnable == other.isScheduleEnable) &&
                (this.isAddedToShortcut == other.isAddedToShortcut) &&
                (this.associatedCurveIndex == other.associatedCurveIndex) &&
                (!(this.curveConfigModel == null && other.curveConfigModel != null) && !(this.curveConfigModel != null && other.curveConfigModel == null) && (this.curveConfigModel?.equalsTo(
                    other.curveConfigModel
                ) != false)) &&
                (!(this.additionalInfo == null && other.additionalInfo != null) &&
                        !(this.additionalInfo != null && other.additionalInfo == null) &&
                        (this.additionalInfo?.equalsTo(other.additionalInfo) != false))
    }

    /*
     * Cached status while it has not expired, otherwise the actual one
     */
    val status: OrganiserStateStatus get() {
        // Once the cached status expires, the actual status passed at construction is returned.
        return if (organiserStatusCached.notExpired()) organiserStatusCached else organiserStatusActual
    }

    override fun toString(): String {
        // Leaves out name, target and curve config.
        return "Schedule [id=$id, slot=$startSlotNumber, startdays=$startDays, stopdays=$stopDays, starttime=$startTime, stoptime=$stopTime, enabled=$isScheduleEnable, associatedCurveIndex=$associatedCurveIndex, continuous=$isContinuousActivity, additionalInfo=$additionalInfo]"
    }

    //Checks whether the target device or group supports the feature of this schedule's curve type
    fun doesTargetDeviceSupportFeatureWithCurrentFirmwareVersion(): Boolean {
        // The when is an expression with no else, so it must cover every CurveType. A new curve
        // type needs a mapping here before this compiles.
        val featureType = when (getCurveType()) {
            CurveType.PLAIN -> FeatureType.SCHEDULER
            CurveType.WAKEUP -> FeatureType.WAKEUP
            CurveType.VACATION -> FeatureType.VACATION
            CurveType.TV_SIMULATION -> FeatureType.TVSIMULATION
        }
        // Throws when no target item is set.
        return doesTargetSupportedPresetWithCurrentFirmware(deviceOrGroupOrMood!!, featureType)
    }

    private fun doesTargetSupportedPresetWithCurrentFirmware(
        device: IControllableItem,
        featureType: FeatureType
    ): Boolean {
        val featureSupportValidator = FeatureSupportValidator()
        // Nodes and groups use their respective validator checks, and any other IControllableItem
        // is reported as unsupported. Only SUPPORTED yields true.
        return if (device is ImmutableNode) {
            featureSupportValidator.checkFeatureSupport(
                device,
                featureType
            ) == FeatureSupportStatus.SUPPORTED
        } else if (device is ImmutableGroup) {
            featureSupportValidator.checkGroupFeatureSupport(
                device,
                featureType
            ) == FeatureSupportStatus.SUPPORTED
        } else {
            false
        }
    }

    /**
     * A schedule missing either its start time or its stop time counts as partial.
     */
    fun isNotPartialSchedule(): Boolean = startTime != null && stopTime != null

    override fun toJSON(): JsonObject {
        val json = JsonObject()
        json.addProperty("id", id)
        json.addProperty("name", name)
        json.addProperty("startSlotNumber", startSlotNumber)
        // Gson stores JsonNull when the target is null, so the key is always present.
        json.add("targetDevice", deviceOrGroupOrMood?.toJSON())
        json.addProperty("isAddedToShortcut", isAddedToShortcut)
        json.addProperty("startSlotData", startSlotData)
        json.addProperty("stopSlotData", stopSlotData)
        // curveConfigData is written only when a curve config exists and the curve payload is not
        // blank.
        if (curveConfigModel != null && curveData.isNotBlank()) {
            json.addProperty("curveConfigData", curveData)
        }
        json.addProperty("configJSON", configJSON)
        return json
    }
}

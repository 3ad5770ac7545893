/*
 * Version 1 form of a sensor activity entry, serialized by Gson under the short keys given in
 * SerializedName. Getters and setters map the interface onto these fields one to one. The
 * exceptions are the delay flag, which is kept as an integer, and the name and continuous flag,
 * which are not stored at all.
 */
package com.lanvitix.lightify.r2.domain.sensors.config

import com.google.gson.annotations.SerializedName

class SensorActivityConfigModelV1 : ISensorActivityConfigModel {

    /**
     * The JSON keys are part of the stored format, so renaming one changes what Gson writes and
     * reads.
     */
    @SerializedName("id")
    var activityId: Int = 0
    @SerializedName("d")
    var targetDeviceId: String? = null
    @SerializedName("g")
    var targetGroupId: String? = null
    @SerializedName("s")
    var targetMoodId: String? = null
    @SerializedName("m")
    var mode: Int = 0
    @SerializedName("swday")
    var startDayMaskValue: Int = 0
    @SerializedName("ewday")
    var stopDayMaskValue: Int = 0
    /**
     * Held as 1 or 0 rather than as a Boolean. setDelayOn writes only those two values, and
     * getIfDelayOn treats any value other than 1 as off.
     */
    @SerializedName("delay")
    var isDelayOn: Int = 0
    @SerializedName("poff")
    var postOffDelay: Int = 0
    @SerializedName("pon")
    var postOnDelay: Int = 0
    /**
     * New entries start at 90 for motion and 10 for no motion until the setters change them.
     */
    @SerializedName("ml")
    var motionLevel: Int = 90
    @SerializedName("noml")
    var noMotionLevel: Int = 10
    /**
     * Times are stored exactly as given, and no format is checked here.
     */
    @SerializedName("stime")
    var startTime: String = ""
    @SerializedName("etime")
    var stopTime: String = ""

    override fun getNodeId(): String?
        = targetDeviceId
    override fun getGroupId(): String?
        = targetGroupId
    override fun getMoodId(): String?
        = targetMoodId

    override fun getModeValue(): Int
        = mode
    /**
     * Continuous activity is not kept in this version: the getter always returns false and the
     * setter ignores its argument.
     */
    override fun getIfContinuousActivity(): Boolean
        = false
    override fun setIfContinuousActivity(isContinuous: Boolean) {}
    override fun getPostOnDelayTimeInSeconds(): Int
        = postOnDelay
    override fun getPostOffDelayTimeInSeconds(): Int
        = postOffDelay
    override fun getIfDelayOn(): Boolean
        = isDelayOn == 1
    override fun getName(): String
        = ""
    override fun getMotionBrightnessLevel(): Int
        = motionLevel
    override fun getStartActivityTime(): String
        = startTime
    override fun getStopActivityTime(): String
        = stopTime
    override fun getStartDayMask(): Int
        = startDayMaskValue
    override fun getStopDayMask(): Int
        = stopDayMaskValue
    override fun getId(): Int
        =  activityId
    override fun getNoMotionBrightnessLevel(): Int
        = noMotionLevel
    /**
     * Returns a fresh V1 entry with default values, not a copy of this one.
     */
    override fun getSensorConfigModel(): ISensorActivityConfigModel
        = SensorActivityConfigModelV1()

    override fun setId(activityId: Int) {
        this.activityId = activityId
    }

    /**
     * Discards the name, because this version has no field for it.
     */
    override fun setName(name: String) {

    }

    override fun setStartActivityTime(time: String) {
        this.startTime = time
    }

    override fun setStopActivityTime(time: String) {
        this.stopTime = time
    }

    override fun setStartDayMask(startDayMaskValue: Int) {
        this.startDayMaskValue = startDayMaskValue
    }

    override fun setStopDayMask(stopDayMaskValue: Int) {
        this.stopDayMaskValue = stopDayMaskValue
    }

    override fun setPostOnDelayTimeInSeconds(postOnDelayTimeInSeconds: Int) {
        this.postOnDelay = postOnDelayTimeInSeconds
    }

    override fun setPostOffDelayTimeInSeconds(postOffDelayTimeInSeconds: Int) {
        this.postOffDelay = postOffDelayTimeInSeconds
    }

    override fun setModeValue(modeValue: Int) {
        this.mode = modeValue
    }

    override fun setMotionBrightnessLevel(motionBrightnessLevel: Int) {
        this.motionLevel = motionBrightnessLevel
    }

    override fun setNoMotionBrightnessLevel(noMotionBrightnessLevel: Int) {
        this.noMotionLevel = noMotionBrightnessLevel
    }

    override fun setDeviceId(id: String) {
        this.targetDeviceId = id
    }

    override fun setGroupId(id: String) {
        this.targetGroupId = id
    }

    override fun setMoodId(id: String) {
        this.targetMoodId = id
    }

    override fun setDelayOn(mDelayOn: Boolean) {
        this.isDelayOn = if(mDelayOn){1}else{0}
    }

}

/*
 * Holds one sensor activity rule as Gson maps it from short JSON keys, and exposes it through the
 * ISensorActivityConfigModel getters and setters, which read and write the backing fields directly
 * with no range or format checks. The delay flag is an integer in JSON but a boolean through the
 * interface, with 1 meaning on. Keys missing from the JSON keep the declared defaults, because
 * Gson can use the no-argument constructor here.
 */
package com.lanvitix.lightify.r2.domain.sensors.config

import com.google.gson.annotations.SerializedName

class SensorActivityConfigModelV2 : ISensorActivityConfigModel {

    @SerializedName("id")
    var activityId : Int = 0

    @SerializedName("name")
    var activityName : String? = null

    @SerializedName("cont")
    var isContinuousActivity = false

    /**
     * Stored as an integer under "delay". Only exactly 1 reads as on in getIfDelayOn, so a stored
     * 2 or -1 counts as off.
     */
    @SerializedName("delay")
    var isDelayOn = 0

    @SerializedName("m")
    var mode = 0

    @SerializedName("poff")
    var postOffDelay = 0

    @SerializedName("pon")
    var postOnDelay = 0

    @SerializedName("swday")
    var startDayMaskValue = 0

    @SerializedName("ewday")
    var stopDayMaskValue = 0

    @SerializedName("d")
    var targetDeviceId : String? = null

    @SerializedName("g")
    var targetGroupId : String? = null

    @SerializedName("s")
    var targetMoodId : String? = null

    /**
     * Kept at 90 when "ml" is missing from the JSON, and likewise 10 for "noml" below.
     */
    @SerializedName("ml")
    var motionLevel = 90

    @SerializedName("noml")
    var noMotionLevel = 10

    /**
     * Defaults to an empty string when "stime" or "etime" is missing, and the time text is stored
     * as given.
     */
    @SerializedName("stime")
    var startTime: String = ""

    @SerializedName("etime")
    var stopTime: String = ""



    override fun getId(): Int {
        return activityId
    }

    override fun getName(): String? {
        return activityName
    }

    /**
     * The return type is nullable, but the backing field is a non-null Int, so this never returns
     * null. The same holds for getModeValue.
     */
    override fun getMotionBrightnessLevel(): Int? {
        return motionLevel
    }

    override fun getNoMotionBrightnessLevel(): Int? {
        return noMotionLevel
    }

    override fun getStartActivityTime(): String {
        return startTime
    }

    override fun getStopActivityTime(): String {
        return stopTime
    }

    override fun getStartDayMask(): Int {
        return startDayMaskValue
    }

    override fun getStopDayMask(): Int {
        return stopDayMaskValue
    }

    override fun getPostOffDelayTimeInSeconds(): Int {
        return postOffDelay
    }

    override fun getPostOnDelayTimeInSeconds(): Int {
        return postOnDelay
    }

    override fun getModeValue(): Int? {
        return mode
    }

    /**
     * Reads the field that setDeviceId writes, so a device id set there comes back from getNodeId.
     */
    override fun getNodeId(): String? {
        return targetDeviceId
    }

    override fun getGroupId(): String? {
        return targetGroupId
    }

    override fun getMoodId(): String? {
        return targetMoodId
    }

    override fun getIfDelayOn(): Boolean {
        // For example, a stored 1 gives true, and 0 or 5 gives false.
        return isDelayOn == 1
    }

    override fun getIfContinuousActivity(): Boolean {
        return isContinuousActivity
    }

    /**
     * Returns a new instance with default values, not a copy of this one.
     */
    override fun getSensorConfigModel(): ISensorActivityConfigModel {
        return SensorActivityConfigModelV2()
    }



    override fun setId(id: Int) {
        activityId = id
    }

    override fun setName(name: String) {
        activityName = name
    }

    override fun setMotionBrightnessLevel(level: Int) {
        motionLevel = level
    }

    override fun setNoMotionBrightnessLevel(level: Int) {
        noMotionLevel = level
    }

    override fun setStartActivityTime(time: String) {
        startTime = time
    }

    override fun setStopActivityTime(time: String) {
        stopTime = time
    }

    override fun setStartDayMask(mask: Int) {
        startDayMaskValue = mask
    }

    override fun setStopDayMask(mask: Int) {
        stopDayMaskValue = mask
    }

    override fun setPostOffDelayTimeInSeconds(seconds: Int) {
        postOffDelay = seconds
    }

    override fun setPostOnDelayTimeInSeconds(seconds: Int) {
        postOnDelay = seconds
    }

    override fun setModeValue(mode: Int) {
        this.mode = mode
    }

    /**
     * Setting one target id does not clear the others, so the device, group and mood ids can all
     * be set at once.
     */
    override fun setDeviceId(id: String) {
        targetDeviceId = id
    }

    override fun setGroupId(id: String) {
        targetGroupId = id
    }

    override fun setMoodId(id: String) {
        targetMoodId = id
    }

    override fun setDelayOn(isOn: Boolean) {
        // Writes only 1 or 0, so a value set here reads back the same through getIfDelayOn.
        isDelayOn = if (isOn) { 1 } else { 0 }
    }

    override fun setIfContinuousActivity(isContinuous: Boolean) {
        isContinuousActivity = isContinuous
    }



}

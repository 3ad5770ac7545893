package com.lanvitix.lightify.r2.domain.sensors.config

/**
 * Versioned config for one sensor activity. Implementations decide which fields they actually
 * store.
 */
interface ISensorActivityConfigModel {
    val id: Int

    val nodeId: String?

    val groupId: String?

    val moodId: String?
    val motionBrightnessLevel: Int?
    val modeValue: Int?
    val noMotionBrightnessLevel: Int?
    var ifContinuousActivity: Boolean
    val postOnDelayTimeInSeconds: Int
    val postOffDelayTimeInSeconds: Int
    val ifDelayOn: Boolean
    val name: String
    val startActivityTime: String
    val startDayMask: Int

    val stopDayMask: Int

    val stopActivityTime: String
    /**
     * In V1 this returns a new empty instance, not the receiver.
     */
    val sensorConfigModel: ISensorActivityConfigModel

    fun setId(activityId: Int)

    fun setName(name: String)

    fun setStartActivityTime(time: String)

    fun setStopActivityTime(time: String)

    fun setStartDayMask(startDayMaskValue: Int)

    fun setStopDayMask(stopDayMaskValue: Int)

    fun setPostOnDelayTimeInSeconds(postOnDelayTimeInSeconds: Int)

    fun setPostOffDelayTimeInSeconds(postOffDelayTimeInSeconds: Int)

    fun setModeValue(modeValue: Int)

    fun setMotionBrightnessLevel(motionBrightnessLevel: Int)

    fun setNoMotionBrightnessLevel(noMotionBrightnessLevel: Int)

    fun setDeviceId(id: String)

    fun setGroupId(id: String)
    fun setMoodId(id: String)

    fun setDelayOn(mDelayOn: Boolean)
}

/*
 * Describes one activity entry in a sensor configuration. Its getters and setters cover the id,
 * the target node, group or mood, the day masks, the start and stop times, the delays, the mode
 * and the brightness levels, so builders can fill and read entries of any version in the same way.
 */
package com.lanvitix.lightify.r2.domain.sensors.config

interface ISensorActivityConfigModel {
    fun getId(): Int

    fun getNodeId(): String?

    fun getGroupId(): String?

    fun getMoodId(): String?
    fun getMotionBrightnessLevel(): Int?
    fun getModeValue(): Int?
    fun getNoMotionBrightnessLevel(): Int?
    fun getIfContinuousActivity(): Boolean
    /**
     * Implementations may ignore this; the V1 entry keeps no continuous flag.
     */
    fun setIfContinuousActivity(isContinuous: Boolean)
    fun getPostOnDelayTimeInSeconds(): Int
    fun getPostOffDelayTimeInSeconds(): Int
    fun getIfDelayOn(): Boolean
    fun getName(): String?
    fun getStartActivityTime(): String
    fun getStartDayMask(): Int

    fun getStopDayMask(): Int

    fun getStopActivityTime(): String
    /**
     * Acts as a factory: the V1 implementation returns a new empty instance, not a copy of the
     * receiver.
     */
    fun getSensorConfigModel(): ISensorActivityConfigModel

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

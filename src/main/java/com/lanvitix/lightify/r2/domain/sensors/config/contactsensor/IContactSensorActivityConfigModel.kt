package com.lanvitix.lightify.r2.domain.sensors.config.contactsensor

/**
 * Contact-sensor activity config, independent of the stored version. Instances come from
 * ContactSensorDataModel by version number: 1 gives V1, and 2 or 3 give V2.
 */
interface IContactSensorActivityConfigModel {


    /**
     * There is no setter; each shown model always returns 7.
     */
    fun getSensorType(): Int

    /**
     * Device used for the door-open event
     */
    fun getDeviceIdForDoorOpen(): String?

    fun setDeviceIdForDoorOpen(devId: String)

    /**
     * Device used for the door-close event
     */
    fun getDeviceIdForDoorClose(): String?

    fun setDeviceIdForDoorClose(devId: String)

    /**
     * Action for the door-open event
     */
    fun getDoorOpenAction(): Int

    fun setDoorOpenAction(action: Int)

    /**
     * Action for the door-close event
     */
    fun getDoorCloseAction(): Int

    fun setDoorCloseAction(action: Int)

    fun getDelayedDoorOpenAction(): Int

    fun setDelayedDoorOpenAction(action: Int)

    fun getDelayedDoorCloseAction(): Int

    fun setDelayedDoorCloseAction(action: Int)

    /**
     * Time at which the activity starts
     */
    fun getActivityStartTime(): String

    /**
     * Implementations store the string as given, with no format check.
     */
    fun setActivityStartTime(time: String)

    /**
     * Mask for the weekdays on which the activity starts
     */
    fun getActivityStartWeekdayMask(): Int

    /**
     * Stored unchanged, with no check on which bits are set.
     */
    fun setActivityStartWeekdayMask(mask: Int)

    /**
     * Time at which the activity stops
     */
    fun getActivityStopTime(): String

    fun setActivityStopTime(time: String)

    /**
     * Mask for the weekdays on which the activity stops
     */
    fun getActivityStopWeekdayMask(): Int

    fun setActivityStopWeekdayMask(mask: Int)

    /**
     * Delay for the delayed open action
     */
    fun getActivityDelayForOpenDelayedAction(): Int

    fun setActivityDelayForOpenDelayedAction(delay: Int)

    /**
     * Delay for the delayed close action
     */
    fun getActivityDelayForCloseDelayedAction(): Int

    fun setActivityDelayForCloseDelayedAction(delay: Int)

    /**
     * name for the activity
     */
    fun getActivityName(): String?

    fun setActivityName(name: String)

    /**
     * continuous or one-time-only activity
     */
    fun getIfContinuousActivity(): Boolean

    /**
     * V1 ignores this and setActivityName, so its getters stay false and "".
     */
    fun setContinuousActivity(isContinuous: Boolean)
}

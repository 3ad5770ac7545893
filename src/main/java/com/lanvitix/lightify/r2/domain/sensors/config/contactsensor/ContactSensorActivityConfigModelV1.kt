/*
 * Holds one contact-sensor activity configuration in the first format. Gson maps each field to a
 * short JSON key through @SerializedName, so the object can be read from and written to the sensor
 * data JSON. Each getter and setter of IContactSensorActivityConfigModel reads or writes one
 * private field, with no checks or conversions. Name and continuity are not part of this format:
 * their accessors return fixed values and their setters discard input.
 */
package com.lanvitix.lightify.r2.domain.sensors.config.contactsensor

import com.google.gson.annotations.SerializedName

class ContactSensorActivityConfigModelV1 : IContactSensorActivityConfigModel {

    /**
     * Fixed at 7 and has no setter; Gson still writes it under "type", so each serialized V1
     * config carries it.
     */
    @SerializedName("type")
    private val sensorType: Int = 7

    /**
     * Stays null until set or read from "dopen", and the getter passes that null through, so
     * callers must handle a config with no open device.
     */
    @SerializedName("dopen")
    private var deviceForOpenEvent: String? = null

    @SerializedName("dclose")
    private var deviceForCloseEvent: String? = null

    @SerializedName("oa")
    private var openAction: Int = 0

    @SerializedName("ca")
    private var closeAction: Int = 0

    @SerializedName("cda")
    private var closeDelayedAction: Int = 0

    @SerializedName("oda")
    private var openDelayedAction: Int = 0

    /**
     * Start and stop masks are kept as raw Ints; no bits are checked or combined here.
     */
    @SerializedName("swday")
    private var startWeekDayMask: Int = 0

    @SerializedName("ewday")
    private var stopWeekDayMask: Int = 0

    /**
     * Empty when never set or when "stime" is absent from the parsed JSON; no time format is
     * enforced on what the setter stores.
     */
    @SerializedName("stime")
    private var startTime: String = ""

    @SerializedName("etime")
    private var stopTime: String = ""

    @SerializedName("cdelay")
    private var delayForCloseDelayedAction: Int = 0

    @SerializedName("odelay")
    private var delayForOpenDelayedAction: Int = 0

    override fun getSensorType(): Int = sensorType

    override fun getDeviceIdForDoorOpen(): String? = deviceForOpenEvent

    override fun setDeviceIdForDoorOpen(devId: String) {
        this.deviceForOpenEvent = devId
    }

    override fun getDeviceIdForDoorClose(): String? = deviceForCloseEvent

    override fun setDeviceIdForDoorClose(devId: String) {
        this.deviceForCloseEvent = devId
    }

    override fun getDoorOpenAction(): Int {
        return openAction
    }

    override fun setDoorOpenAction(action: Int) {
        this.openAction = action
    }

    override fun getDoorCloseAction(): Int {
        return closeAction
    }

    override fun setDoorCloseAction(action: Int) {
        this.closeAction = action
    }

    override fun getDelayedDoorOpenAction(): Int {
        return openDelayedAction
    }

    override fun setDelayedDoorOpenAction(action: Int) {
        this.openDelayedAction = action
    }

    override fun getDelayedDoorCloseAction(): Int {
        return closeDelayedAction
    }

    override fun setDelayedDoorCloseAction(action: Int) {
        this.closeDelayedAction = action
    }

    override fun getActivityStartTime(): String {
        return startTime
    }

    override fun setActivityStartTime(time: String) {
        this.startTime = time
    }

    override fun getActivityStartWeekdayMask(): Int {
        return startWeekDayMask
    }

    override fun setActivityStartWeekdayMask(mask: Int) {
        this.startWeekDayMask = mask
    }

    override fun getActivityStopTime(): String {
        return stopTime
    }

    override fun setActivityStopTime(time: String) {
        this.stopTime = time
    }

    override fun getActivityStopWeekdayMask(): Int {
        return stopWeekDayMask
    }

    override fun setActivityStopWeekdayMask(mask: Int) {
        this.stopWeekDayMask = mask
    }

    override fun getActivityDelayForOpenDelayedAction(): Int {
        return delayForOpenDelayedAction
    }

    override fun setActivityDelayForOpenDelayedAction(delay: Int) {
        this.delayForOpenDelayedAction = delay
    }

    override fun getActivityDelayForCloseDelayedAction(): Int {
        return delayForCloseDelayedAction
    }

    override fun setActivityDelayForCloseDelayedAction(delay: Int) {
        this.delayForCloseDelayedAction = delay
    }

    /**
     * Returns an empty string rather than null because this format has no name field;
     * setActivityName below discards its argument, so a name set on a V1 config is lost on
     * serialization.
     */
    override fun getActivityName(): String = ""

    override fun setActivityName(name: String) {}

    /**
     * Always false, and the setter below is a no-op, so a V1 config reports itself as not
     * continuous whatever a caller sets.
     */
    override fun getIfContinuousActivity(): Boolean = false

    override fun setContinuousActivity(isContinuous: Boolean) {}

}

/*
 * Holds one contact-sensor activity configuration in the second format. Gson maps it to the same
 * short JSON keys as the first format, plus "name" and "cont". Every accessor of
 * IContactSensorActivityConfigModel reads or writes exactly one field, without validation. Unlike
 * the first format, the activity name and the continuous flag are stored and serialized, so values
 * given to their setters survive a round trip through JSON. ContactSensorDataModel builds this
 * type for both version 2 and version 3.
 */
package com.lanvitix.lightify.r2.domain.sensors.config.contactsensor

import com.google.gson.annotations.SerializedName

class ContactSensorActivityConfigModelV2 : IContactSensorActivityConfigModel {

    /**
     * Constant 7 with no setter, written under "type" as in the first format.
     */
    @SerializedName("type")
    private val sensorType: Int = 7

    /**
     * Null until set or read from "dopen"; getDeviceIdForDoorOpen returns it as is.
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

    @SerializedName("swday")
    private var startWeekDayMask: Int = 0

    @SerializedName("ewday")
    private var stopWeekDayMask: Int = 0

    /**
     * Time strings are stored verbatim; empty means never set or absent from the JSON.
     */
    @SerializedName("stime")
    private var startTime: String = ""

    @SerializedName("etime")
    private var stopTime: String = ""

    @SerializedName("cdelay")
    private var delayForCloseDelayedAction: Int = 0

    @SerializedName("odelay")
    private var delayForOpenDelayedAction: Int = 0

    /**
     * Null when "name" is missing and setActivityName was never called, so getActivityName can
     * return null here. The first format returns an empty string instead.
     */
    @SerializedName("name")
    private var name: String? = null

    /**
     * Public, so it can be changed directly as well as through setContinuousActivity. Both write
     * the same field, which is serialized as "cont" and defaults to false.
     */
    @SerializedName("cont")
    var isContinuous: Boolean = false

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

    override fun getActivityName(): String? = name

    override fun setActivityName(name: String) {
        this.name = name
    }

    override fun getIfContinuousActivity(): Boolean = isContinuous

    override fun setContinuousActivity(isContinuous: Boolean) {
        this.isContinuous = isContinuous
    }

}

/*
 * Turns one contact-sensor activity model into two outgoing forms: a Gson JSON config built on a
 * versioned data model, and a comma-separated "sensorConfig" command string. Both read the same
 * ContactSensorAdditionalInfo, which holds per-door devices, on/off choices and optional delays.
 * The isImmediateAction flag picks whether the command carries the immediate actions with zero
 * delays or the delayed actions with their delays in seconds. epochTime only fills the JSON
 * timestamp. For each door event, the delayed action undoes the immediate one.
 */
package com.lanvitix.lightify.r2.domain.sensors

import com.google.gson.Gson
import com.lanvitix.lightify.r2.domain.sensors.config.SensorConfigModel
import com.lanvitix.lightify.r2.domain.sensors.config.contactsensor.ContactSensorDataModel
import com.lanvitix.lightify.r2.domain.sensors.config.contactsensor.IContactSensorActivityConfigModel
import com.lanvitix.lightify.r2.domain.uimodel.ContactSensorAdditionalInfo
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.SensorActivityModel

class ContactSensorActivityActionBuilder(override val model: SensorActivityModel,
                                         private val isImmediateAction: Boolean = true,
                                         private val epochTime: Long = 0L) : SensorActivityActionBuilder(model) {

    /**
     * Cast runs at construction, so a model whose additionalInfo is another type fails with
     * ClassCastException before any method is called.
     */
    val additionalInfo = (model.additionalInfo as ContactSensorAdditionalInfo)

    /**
     * Only the add/update case produces JSON; any other call returns an empty string.
     */
    override fun getSensorConfigJSONString(isAddUpdate: Boolean): String {
        if (isAddUpdate) {
            val sensorConfigModel = SensorConfigModel()
            // The data model variant is chosen by the version of the fresh SensorConfigModel that
            // later wraps it.
            val dataModel = ContactSensorDataModel().getSensorConfigModel(sensorConfigModel.version)
            val output: IContactSensorActivityConfigModel?
            val contactAdditionalInfo = model.additionalInfo as ContactSensorAdditionalInfo

            dataModel.setActivityName(model.activityName)
            dataModel.setActivityStartTime(model.startTime.toCommandFormat())
            dataModel.setActivityStartWeekdayMask(model.startDays.dayMapMask)
            dataModel.setActivityStopTime(model.stopTime.toCommandFormat())
            dataModel.setActivityStopWeekdayMask(model.stopDays.dayMapMask)
            dataModel.setActivityDelayForOpenDelayedAction(contactAdditionalInfo.delayForDoorOpen.toSeconds())
            dataModel.setActivityDelayForCloseDelayedAction(contactAdditionalInfo.delayForDoorClose.toSeconds())
            dataModel.setContinuousActivity(model.isContinuousActivity)
            // Immediate action codes: no choice gives 0, on gives 1, off gives 2.
            dataModel.setDoorOpenAction(if (contactAdditionalInfo.isOnActionForDoorOpen == null) 0 else if (contactAdditionalInfo.isOnActionForDoorOpen == true) 1 else 2)
            dataModel.setDoorCloseAction(if (contactAdditionalInfo.isOnActionForDoorClose == null) 0 else if (contactAdditionalInfo.isOnActionForDoorClose == true) 1 else 2)
            // Delayed code is 0 without a delay, otherwise the reverse of the immediate choice:
            // immediate on (1) gives delayed 2, immediate off or unset gives delayed 1.
            dataModel.setDelayedDoorOpenAction(if (contactAdditionalInfo.isDelaySetForDoorOpen == null || contactAdditionalInfo.isDelaySetForDoorOpen == false) 0 else if (contactAdditionalInfo.isOnActionForDoorOpen == true) 2 else 1)
            dataModel.setDelayedDoorCloseAction(if (contactAdditionalInfo.isDelaySetForDoorClose == null || contactAdditionalInfo.isDelaySetForDoorClose == false) 0 else if (contactAdditionalInfo.isOnActionForDoorClose == true) 2 else 1)

            // Device ids are sent as a type prefix followed by the last two characters of the item id
            if (!contactAdditionalInfo.deviceForDoorOpen?.id.isNullOrBlank()) {
                // Only the last two characters of the id are kept, so a group with id "AB12"
                // becomes "g12"; the id needs at least two characters or substring throws.
                val id = contactAdditionalInfo.deviceForDoorOpen?.id?.substring(contactAdditionalInfo.deviceForDoorOpen?.id?.length!! - 2)
                val prefix: String = when (contactAdditionalInfo.deviceForDoorOpen) {
                    is ImmutableGroup -> "g"
                    is ImmutableMood -> "s"
                    else -> "d"
                }
                dataModel.setDeviceIdForDoorOpen(prefix + id)
            }

            // Same encoding as for the open device, applied to the close device.
            if (!contactAdditionalInfo.deviceForDoorClose?.id.isNullOrBlank()) {
                val id = contactAdditionalInfo.deviceForDoorClose?.id?.substring(contactAdditionalInfo.deviceForDoorClose?.id?.length!! - 2)
                val prefix: String = when (contactAdditionalInfo.deviceForDoorClose) {
                    is ImmutableGroup -> "g"
                    is ImmutableMood -> "s"
                    else -> "d"
                }
                dataModel.setDeviceIdForDoorClose(prefix + id)
            }

            output = dataModel
            // Stored as a JSON tree so the outer model serializes the data model as a nested
            // object.
            sensorConfigModel.dataElement = Gson().toJsonTree(output)
            sensorConfigModel.timestamp = epochTime

            return Gson().toJson(sensorConfigModel)
        }

        return ""
    }

    /**
     * Builds "sensorConfig,mac,activityId,startMask,startTime,stopMask,stopTime," followed by the
     * close part, " -", then the open part.
     */
    fun getSensorConfigureActivityDeviceAction(): String {
        val builder = StringBuilder()
        builder
                .append("sensorConfig,")
                .append(model.sensor.macAddress)
                .append(",")
                .append(model.id)
                .append(",")
                .append(model.startDays.dayMapMask)
                .append(",")
                .append(model.startTime.toCommandFormat())
                .append(",")
                .append(model.stopDays.dayMapMask)
                .append(",")
                .append(model.stopTime.toCommandFormat())
                .append(",")

        // Immediate mode always sends delay 0, e.g. "0,5,on -0,0" when only the close door
        // switches device 5 on.
        if (isImmediateAction) {
            builder
                    .append("0")
                    .append(",")
                    .append(getActionForDoorClose())
                    .append(" -")
                    .append("0")
                    .append(",")
                    .append(getActionForDoorOpen())
        } else {
            // Delayed mode sends "seconds,action" per door, or "0,0" when that door has no delay
            // set.
            builder
                    .append(if (additionalInfo.isDelaySetForDoorClose == true)
                        "${additionalInfo.delayForDoorClose.toSeconds()},${getDelayedActionForDoorClose()}" else "0,0")
                    .append(" -")
                    .append(if (additionalInfo.isDelaySetForDoorOpen == true)
                        "${additionalInfo.delayForDoorOpen.toSeconds()},${getDelayedActionForDoorOpen()}" else "0,0")
        }
        return builder.toString()
    }

    /**
     * Returns "0" unless both device and choice exist; a mood is invoked by its own id when on,
     * while off switches off the mood's group id; other devices get "id,on" or "id,off".
     */
    private fun getActionForDoorClose() =
            if (additionalInfo.deviceForDoorClose != null && additionalInfo.isOnActionForDoorClose != null) {
                if (additionalInfo.deviceForDoorClose is ImmutableMood)
                    if (additionalInfo.isOnActionForDoorClose == true)
                        "${additionalInfo.deviceForDoorClose?.id},invoke"
                    else "${(additionalInfo.deviceForDoorClose as ImmutableMood).group.id},off"
                else "${additionalInfo.deviceForDoorClose?.id},${if (additionalInfo.isOnActionForDoorClose == true) "on" else "off"}"
            } else "0"

    /**
     * Same rules as the close-door action, read from the open-door fields.
     */
    private fun getActionForDoorOpen() =
            if (additionalInfo.deviceForDoorOpen != null && additionalInfo.isOnActionForDoorOpen != null) {
                if (additionalInfo.deviceForDoorOpen is ImmutableMood)
                    if (additionalInfo.isOnActionForDoorOpen == true)
                        "${additionalInfo.deviceForDoorOpen?.id},invoke"
                    else "${(additionalInfo.deviceForDoorOpen as ImmutableMood).group.id},off"
                else "${additionalInfo.deviceForDoorOpen?.id},${if (additionalInfo.isOnActionForDoorOpen == true) "on" else "off"}"
            } else "0"

    /**
     * Reverses the immediate action: a mood chosen on gets its group switched off, a mood chosen
     * off gets invoked, and a device chosen on gets "id,off".
     */
    private fun getDelayedActionForDoorClose() =
            if (additionalInfo.deviceForDoorClose != null && additionalInfo.isOnActionForDoorClose != null) {
                if (additionalInfo.deviceForDoorClose is ImmutableMood)
                    if (additionalInfo.isOnActionForDoorClose == true)
                        "${(additionalInfo.deviceForDoorClose as ImmutableMood).group.id},off"
                    else "${additionalInfo.deviceForDoorClose?.id},invoke"
                else "${additionalInfo.deviceForDoorClose?.id},${if (additionalInfo.isOnActionForDoorClose == true) "off" else "on"}"
            } else "0"

    /**
     * Same reversal as the delayed close-door action, read from the open-door fields.
     */
    private fun getDelayedActionForDoorOpen() =
            if (additionalInfo.deviceForDoorOpen != null && additionalInfo.isOnActionForDoorOpen != null) {
                if (additionalInfo.deviceForDoorOpen is ImmutableMood)
                    if (additionalInfo.isOnActionForDoorOpen == true)
                        "${(additionalInfo.deviceForDoorOpen as ImmutableMood).group.id},off"
                    else "${additionalInfo.deviceForDoorOpen?.id},invoke"
                else "${additionalInfo.deviceForDoorOpen?.id},${if (additionalInfo.isOnActionForDoorOpen == true) "off" else "on"}"
            } else "0"
}

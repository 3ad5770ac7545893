/*
 * Holds a contact sensor's setup for the door-open and door-close events: whether each is
 * configured, which item it acts on, whether that action is on, an optional delay and the alert
 * flags. clone goes through deepClone, which gives the new instance its own copies of both delays.
 * equalsTo compares two setups field by field and treats the target items as equal when their ids
 * match.
 */
package com.lanvitix.lightify.r2.domain.uimodel

class ContactSensorAdditionalInfo(
        var isDoorOpenConfigured: Boolean,
        var deviceForDoorOpen: IControllableItem?,
        var isOnActionForDoorOpen: Boolean?,
        var isDelaySetForDoorOpen: Boolean?,
        var delayForDoorOpen: DelayTimeModel,
        var isDoorCloseConfigured: Boolean,
        var deviceForDoorClose: IControllableItem?,
        var isOnActionForDoorClose: Boolean?,
        var isDelaySetForDoorClose: Boolean?,
        var delayForDoorClose: DelayTimeModel,
        var isDoorOpenAlertConfigured: Boolean = false,
        var isDoorCloseAlertConfigured: Boolean = false
) : ISensorAdditionalInfo {

    var phoneId: Int = 0

    var triggerList: MutableList<TriggerConfigModel> = mutableListOf()

    override fun clone(): ISensorAdditionalInfo {
        return deepClone()
    }

    /**
     * The target items are passed on as the same objects, and only the delays are cloned. phoneId
     * and triggerList are not passed to the constructor, so the copy starts with phoneId 0 and a
     * new empty trigger list.
     */
    fun deepClone(): ContactSensorAdditionalInfo {
        return ContactSensorAdditionalInfo(
                isDoorOpenConfigured, deviceForDoorOpen, isOnActionForDoorOpen, isDelaySetForDoorOpen, delayForDoorOpen.clone(),
                isDoorCloseConfigured, deviceForDoorClose, isOnActionForDoorClose, isDelaySetForDoorClose, delayForDoorClose.clone(),
                isDoorOpenAlertConfigured, isDoorCloseAlertConfigured
        )
    }

    /**
     * For each event, the devices match only when both are null or both are present with equal
     * ids. phoneId and triggerList take no part in the comparison, so two setups that differ only
     * there count as equal.
     */
    override fun equalsTo(otherObject: ISensorAdditionalInfo?): Boolean {
        // A null argument makes the method return false. An argument of another
        // ISensorAdditionalInfo type makes this cast throw ClassCastException.
        val contactSensorInfo = otherObject as ContactSensorAdditionalInfo?
        return contactSensorInfo != null && isDoorOpenConfigured == contactSensorInfo.isDoorOpenConfigured
                && !(deviceForDoorOpen == null && contactSensorInfo.deviceForDoorOpen != null)
                && !(deviceForDoorOpen != null && contactSensorInfo.deviceForDoorOpen == null)
                && deviceForDoorOpen?.id == contactSensorInfo.deviceForDoorOpen?.id && isOnActionForDoorOpen == contactSensorInfo.isOnActionForDoorOpen
                && isDelaySetForDoorOpen == contactSensorInfo.isDelaySetForDoorOpen
                && delayForDoorOpen.equalsTo(contactSensorInfo.delayForDoorOpen)
                && isDoorCloseConfigured == contactSensorInfo.isDoorCloseConfigured
                && !(deviceForDoorClose == null && contactSensorInfo.deviceForDoorClose != null)
                && !(deviceForDoorClose != null && contactSensorInfo.deviceForDoorClose == null)
                && deviceForDoorClose?.id == contactSensorInfo.deviceForDoorClose?.id && isOnActionForDoorClose == contactSensorInfo.isOnActionForDoorClose
                && isDelaySetForDoorClose == contactSensorInfo.isDelaySetForDoorClose
                && delayForDoorClose.equalsTo(contactSensorInfo.delayForDoorClose)
                && isDoorOpenAlertConfigured == contactSensorInfo.isDoorOpenAlertConfigured && isDoorCloseAlertConfigured == contactSensorInfo.isDoorCloseAlertConfigured
    }
}

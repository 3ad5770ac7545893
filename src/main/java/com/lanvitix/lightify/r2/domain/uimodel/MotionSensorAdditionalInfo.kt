/*
 * Mutable sensor settings for a device reference, motion values and a delay; clone duplicates them
 * and equalsTo compares them field by field.
 */
package com.lanvitix.lightify.r2.domain.uimodel

class MotionSensorAdditionalInfo(
    var
    device: IControllableItem?,
    var isCorridor: Boolean = false,
    var motionValue: Int = 0,
    var noMotionValue: Int = 0,
    var isDelaySet: Boolean,
    var delay: DelayTimeModel) : ISensorAdditionalInfo {

    /**
     * Copies the scalar fields and clones the delay, but the copy shares the same device
     * reference.
     */
    override fun clone(): MotionSensorAdditionalInfo {
       return MotionSensorAdditionalInfo(
                device,
                isCorridor,
                motionValue,
                noMotionValue,
                isDelaySet,
                delay.clone()
        )
    }

    /**
     * Callers pass a MotionSensorAdditionalInfo or null; null yields false.
     */
    override fun equalsTo(otherObject: ISensorAdditionalInfo?): Boolean {
        // inside run, unqualified members belong to the other object
        (otherObject as MotionSensorAdditionalInfo?)?.run {
            // The first two terms need both devices null or both non-null; the ids must then
            // match.
            if((device != null || this@MotionSensorAdditionalInfo.device == null) &&
                (device == null || this@MotionSensorAdditionalInfo.device != null) &&
                device?.id==this@MotionSensorAdditionalInfo.device?.id &&
                isCorridor == this@MotionSensorAdditionalInfo.isCorridor &&
                motionValue == this@MotionSensorAdditionalInfo.motionValue &&
                noMotionValue == this@MotionSensorAdditionalInfo.noMotionValue &&
                isDelaySet == this@MotionSensorAdditionalInfo.isDelaySet &&
                this@MotionSensorAdditionalInfo.delay.equalsTo(delay)){
                  return true
            }
        }
        return false
    }
}

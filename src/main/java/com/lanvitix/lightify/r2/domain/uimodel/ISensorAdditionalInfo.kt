package com.lanvitix.lightify.r2.domain.uimodel

/**
 * Represents the additional info of the sensor
 */
interface ISensorAdditionalInfo {

    fun clone() : ISensorAdditionalInfo

    /**
     * Named equalsTo, so it does not override Any.equals.
     */
    fun equalsTo(otherObject : ISensorAdditionalInfo?) : Boolean
}

/*
 * Version 1 schedule settings: Gson fills four JSON-named backing fields, the interface properties
 * read and write them, and equalTo compares all four by value.
 */
package com.lanvitix.lightify.r2.data.model.scheduleconfig

import com.google.gson.annotations.SerializedName

class ScheduleConfigModelV1() : IScheduleConfigModel {

    /**
     * Missing JSON keys keep these defaults: false, false, 0 and an empty name.
     */
    @SerializedName("continuous")
    var  isContinuousMode : Boolean = false

    @SerializedName("isVibrationSet")
    var isVibrationSet : Boolean = false

    @SerializedName("soundId")
    var soundIdentifier : Int = 0

    @SerializedName("name")
    var name :String = String()

    override var scheduleName : String
        get () = name
        set(value){ name = value}

    override var soundId: Int
        get() =  soundIdentifier
        set(value) {soundIdentifier = value}

    override var isVibrationEnabled: Boolean
        get() =isVibrationSet
        set(value) {isVibrationSet = value}

    override var isContinuousActivity: Boolean
        get() =isContinuousMode
        set(value) {isContinuousMode = value}

    /**
     * Matches any IScheduleConfigModel whose name, sound id and both flags are equal; identity and
     * class are not checked.
     */
    override fun equalTo(other :IScheduleConfigModel ): Boolean
    {
        return ( name == other.scheduleName )
               && (soundIdentifier == other.soundId)
               && (isVibrationSet == other.isVibrationEnabled)
               && (isContinuousMode == other.isContinuousActivity)
    }
}

/*
 * Version-independent view of a schedule's name, sound, vibration and continuous settings, read
 * and written through properties.
 */
package com.lanvitix.lightify.r2.data.model.scheduleconfig

interface IScheduleConfigModel {

    var scheduleName :String
    var soundId :Int
    var isVibrationEnabled :Boolean
    var  isContinuousActivity :Boolean

    fun equalTo(other :IScheduleConfigModel) : Boolean


}

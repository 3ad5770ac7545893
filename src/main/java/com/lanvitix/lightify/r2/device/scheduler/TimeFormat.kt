package com.lanvitix.lightify.r2.device.scheduler

import android.content.Context
import android.text.format.DateFormat

import com.lanvitix.lightify.r2.domain.device.ITimeFormat

import javax.inject.Inject

/**
 * Implementation of ITimeFormat
 */
class TimeFormat
/**
 * Default constructor
 * @param context
 */
@Inject
constructor(private val context: Context) : ITimeFormat {

    /**
     * to check the time format is 24h or AM/PM
     * @return true if the device uses the 24h format
     */
    override val isCurrentTimeIs24Hour: Boolean
        get() = DateFormat.is24HourFormat(context)
}

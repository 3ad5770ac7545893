/*
 * Error for going over the allowed number of presets, returning the app's preset-count error code
 * and a fixed message.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.exception.IErrorResponse
import com.lanvitix.lightify.r2.domain.AppErrorCode

class PresetCountExceededError internal constructor() : IErrorResponse {
    override val errorCode: Int
        get() = AppErrorCode.PRESET_COUNT_EXCEED

    override val errorMsg: String
        get() = "Preset count exceeds"
}

package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.exception.IErrorResponse

/**
 * Fixed code 3002 and message. Every instance reports the same pair, and only this module can
 * create one.
 */
class PresetCountExceededError internal constructor() : IErrorResponse {
    override val errorCode: Int
        get() = 3002

    override val errorMsg: String
        get() = "Preset count exceeds"
}

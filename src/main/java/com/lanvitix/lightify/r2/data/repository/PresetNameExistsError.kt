/*
 * Error for a preset whose name is already in use, exposing the matching app error code and a
 * fixed message.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.exception.IErrorResponse
import com.lanvitix.lightify.r2.domain.AppErrorCode

class PresetNameExistsError internal constructor() : IErrorResponse {
    override val errorCode: Int
        get() = AppErrorCode.PRESET_WITH_SAME_NAME_ALREADY_EXIST

    override val errorMsg: String
        get() = "Preset config with same name already exist"
}

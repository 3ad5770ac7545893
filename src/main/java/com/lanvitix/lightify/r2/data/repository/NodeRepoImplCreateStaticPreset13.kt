/*
 * Error response for a preset whose name is already taken, carrying the
 * PRESET_WITH_SAME_NAME_ALREADY_EXIST code and a fixed message.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.AppErrorCode
import com.lanvitix.lightify.r2.domain.exception.IErrorResponse

class NodeRepoImplCreateStaticPreset13: IErrorResponse {
    override val errorCode: Int
        get() = AppErrorCode.PRESET_WITH_SAME_NAME_ALREADY_EXIST
    override val errorMsg: String
        get() = "Preset config with same name already exist"
}

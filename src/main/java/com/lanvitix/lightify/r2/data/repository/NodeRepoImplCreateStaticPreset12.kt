/*
 * Error response for a preset whose configuration already exists, carrying the
 * PRESET_WITH_SAME_CONFIG_ALREADY_EXIST code.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.AppErrorCode
import com.lanvitix.lightify.r2.domain.exception.IErrorResponse

class NodeRepoImplCreateStaticPreset12: IErrorResponse {
    override val errorCode: Int
        get() = AppErrorCode.PRESET_WITH_SAME_CONFIG_ALREADY_EXIST
    override val errorMsg: String
        get() = "Preset config already exist"
}

/*
 * Error response for an exceeded preset limit, carrying the PRESET_COUNT_EXCEED code and a fixed
 * message.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.AppErrorCode
import com.lanvitix.lightify.r2.domain.exception.IErrorResponse

class NodeRepoImplCreateStaticPreset11: IErrorResponse {
    override val errorCode: Int
        get() = AppErrorCode.PRESET_COUNT_EXCEED
    override val errorMsg: String
        get() = "Preset count exceeds"
}

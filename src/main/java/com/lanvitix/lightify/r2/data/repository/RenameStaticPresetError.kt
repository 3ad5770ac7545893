/*
 * Error response reporting that a static preset cannot be renamed because another preset already
 * uses that name.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.exception.IErrorResponse
import com.lanvitix.lightify.r2.domain.AppErrorCode

class RenameStaticPresetError: IErrorResponse{
    override val errorCode: Int
        get() = AppErrorCode.PRESET_WITH_SAME_NAME_ALREADY_EXIST

    override val errorMsg: String
        get() = "Preset with same name already exists"

}

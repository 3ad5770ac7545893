package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.exception.IErrorResponse

/**
 * Error code 3000, reported when a preset name is already taken.
 */
class RenameStaticPresetError: IErrorResponse{
    override val errorCode: Int
        get() = 3000

    override val errorMsg: String
        get() = "Preset with same name already exists"

}

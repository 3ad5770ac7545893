package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.exception.IErrorResponse

/**
 * Error code 3000, reported when a preset name is already taken.
 */
class RenameStaticPresetError: IErrorResponse{
    override fun getErrorCode(): Int {
        return 3000
    }

    override fun getErrorMsg(): String {
        return "Preset with same name already exists"
    }

}

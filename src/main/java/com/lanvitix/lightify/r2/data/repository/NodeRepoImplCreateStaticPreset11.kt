package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.exception.IErrorResponse

/**
 * Error response with code 3002 for exceeding the preset count.
 */
class NodeRepoImplCreateStaticPreset11: IErrorResponse {
    override val errorCode: Int
        get() = 3002
    override val errorMsg: String
        get() = "Preset count exceeds"
}

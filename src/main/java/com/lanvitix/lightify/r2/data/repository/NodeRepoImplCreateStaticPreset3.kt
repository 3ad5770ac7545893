/*
 * Identity mapping that passes the preset save result through unchanged.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.functions.Function

internal object NodeRepoImplCreateStaticPreset3 : Function<Boolean, Boolean> {
    override fun apply(responseSuccess: Boolean): Boolean {
        return responseSuccess
    }
}

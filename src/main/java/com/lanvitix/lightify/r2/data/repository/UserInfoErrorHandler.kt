/*
 * On any error, returns the unchanged config string as the stream's value.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.functions.Function

internal class UserInfoErrorHandler(private val config: String): Function<Throwable,String> {
    override fun apply(it: Throwable): String {
        return config
    }

}

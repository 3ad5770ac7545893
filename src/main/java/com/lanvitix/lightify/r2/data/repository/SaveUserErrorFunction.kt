package com.lanvitix.lightify.r2.data.repository

import io.reactivex.functions.Function

object SaveUserErrorFunction : Function<Throwable, String> {
    // Any error is mapped to an empty string
    override fun apply(throwable: Throwable): String {
        // The throwable is neither inspected nor logged.
        return ""
    }
}

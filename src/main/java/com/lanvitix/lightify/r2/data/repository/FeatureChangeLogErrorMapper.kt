/*
 * Maps a failed change-log fetch to a JSON string. A missing-key error from the gateway yields the
 * default change log model serialized as JSON. Any other error yields an empty string.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.model.featurelog.FeatureChangeLogFactory
import com.lanvitix.lightify.r2.domain.exception.LocalErrorThrowable
import io.reactivex.functions.Function
import com.lanvitix.lightify.r2.domain.AppErrorCode

internal object FeatureChangeLogErrorMapper : Function<Throwable, String> {
    override fun apply(error: Throwable): String {
        return if (error is LocalErrorThrowable && error.errorCode == AppErrorCode.KEY_MISSING_ON_GATEWAY_ERROR) {
            FeatureChangeLogFactory.toJson(FeatureChangeLogFactory.getChangeLogDefaultModel())
        } else {
            ""
        }
    }
}

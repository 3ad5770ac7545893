package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.model.featurelog.FeatureChangeLogFactory
import com.lanvitix.lightify.r2.domain.exception.LocalErrorThrowable
import io.reactivex.functions.Function

internal object FeatureChangeLogErrorMapper : Function<Throwable, String> {
    override fun apply(error: Throwable): String {
        // Only a LocalErrorThrowable with code -1001 yields the default change log as JSON. Any
        // other error yields an empty string.
        return if (error is LocalErrorThrowable && error.errorCode == -1001) {
            FeatureChangeLogFactory.toJson(FeatureChangeLogFactory.getChangeLogDefaultModel())
        } else {
            ""
        }
    }
}

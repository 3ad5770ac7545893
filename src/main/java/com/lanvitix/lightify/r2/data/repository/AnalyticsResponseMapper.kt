/*
 * If the "UserConfig" write succeeded, continues with the active user through AnalyticsUserMapper.
 * If it failed, emits false without saving anything to the user record.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class AnalyticsResponseMapper(val outer: AnalyticsConfigMapper) : Function<Boolean, ObservableSource<out Boolean>> {
    override fun apply(response: Boolean): ObservableSource<out Boolean> {

        return when (response) {
            true -> {
                outer.repo.db.getActiveUser().flatMap(AnalyticsUserMapper(this, response))
            }
            else -> {
                // Applies the opposite of the request, so a failed enable request calls
                // setEnabled(false).
                outer.repo.iAnalytics.setEnabled(!outer.request.isEnable)
                Observable.just(response)
            }
        }
    }
}

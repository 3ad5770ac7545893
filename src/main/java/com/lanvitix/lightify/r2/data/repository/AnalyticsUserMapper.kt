/*
 * Applies the requested analytics state, saves the active user's id and new config JSON through
 * db.saveUserInfo, and maps the save result through AnalyticsSaveResultMapper.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableUser
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import kotlin.collections.mapOf

internal class AnalyticsUserMapper(private val outer: AnalyticsResponseMapper, val response: Boolean) :
    Function<ImmutableUser, ObservableSource<out Boolean>> {

    override fun apply(user: ImmutableUser): ObservableSource<out Boolean> {
        // outer.outer is the AnalyticsConfigMapper, whose json already holds the new config.
        val map = mapOf("userId" to user.userId, "userConfig" to outer.outer.json)
        outer.outer.repo.iAnalytics.setEnabled(outer.outer.request.isEnable)
        return outer.outer.repo.db.saveUserInfo(map)
            .flatMap(AnalyticsSaveResultMapper(this))
    }
}

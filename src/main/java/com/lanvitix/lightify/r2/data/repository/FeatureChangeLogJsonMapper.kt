/*
 * Holds the repository, a first-fetch flag and the stored change log. For each new change-log JSON
 * string it reads the app state and flat-maps it through FeatureChangeLogJsonFlatMapper, which
 * reads these fields back.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.model.featurelog.IFeatureChangeLogConfig
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class FeatureChangeLogJsonMapper constructor(
    val outer: LocalDeviceRepoImpl,
    val isFirstFetch: Boolean,
    val oldFeatureChangeLog: IFeatureChangeLogConfig
) : Function<String, ObservableSource<out Boolean>> {
    override fun apply(newChangeLogJson: String): ObservableSource<out Boolean> {
        return outer.db.getAppState().flatMap(FeatureChangeLogJsonFlatMapper(this,  newChangeLogJson))
    }
}

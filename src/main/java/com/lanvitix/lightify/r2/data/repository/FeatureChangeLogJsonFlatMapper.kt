/*
 * Turns the latest app state and a newly fetched change-log JSON string into the Observable that
 * applies updates. It first marks the first poll complete when offline or in pure local mode. It
 * then fails with a bare Throwable if the JSON is blank. Otherwise it parses the JSON and compares
 * each value with the stored change log held by FeatureChangeLogJsonMapper, setting the matching
 * flag in a ChangeLogModel. That model goes to LocalDeviceRepoImpl.processChangeLog, whose
 * Observable supplies the Boolean result.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.model.featurelog.ChangeLogModel
import com.lanvitix.lightify.r2.data.model.featurelog.FeatureChangeLogFactory
import com.lanvitix.lightify.r2.domain.appstate.AppDeviceStatus
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableAppState
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class FeatureChangeLogJsonFlatMapper constructor(
    val mapper: FeatureChangeLogJsonMapper,
    val newChangeLogJson: String
) : Function<ImmutableAppState, ObservableSource<out Boolean>> {
    override fun apply(state: ImmutableAppState): ObservableSource<out Boolean> {
        // Offline or pure local mode: mark the first poll as complete
        if (state.isOfflineMode || ConnectionModeStatus.isPureLocalMode()) {
            AppDeviceStatus.isFirstPollComplete().onNext(true)
        }
        if (mapper.isFirstFetch) {
            Observable.just(true)
        }
        // Blank covers the empty string, such as the one FeatureChangeLogErrorMapper returns for
        // errors other than a missing key. Such input ends the stream with an error instead of a
        // result.
        return if (newChangeLogJson.isBlank()) {
            Observable.error(Throwable())
        } else {
            Observable.create(object : ObservableOnSubscribe<ChangeLogModel> {
                override fun subscribe(emitter: ObservableEmitter<ChangeLogModel>) {
                    // The JSON is parsed only when this inner Observable is subscribed, not when
                    // apply runs.
                    val cloudChangeLog = FeatureChangeLogFactory.fromJson(newChangeLogJson)
                    val changeLogs = ChangeLogModel()

                    // A flag is set only when the new value is strictly greater. For example,
                    // stored scenes 100 and new 100 gives no scene update, while new 101 gives
                    // one.
                    if (mapper.oldFeatureChangeLog.scenesTimeStamp < cloudChangeLog!!.scenesTimeStamp) {
                        changeLogs.sceneUpdated = true
                    }
                    if (mapper.oldFeatureChangeLog.curvesTimeStamp < cloudChangeLog.curvesTimeStamp) {
                        changeLogs.CDMUpdated = true
                    }
                    if (mapper.oldFeatureChangeLog.favouritesTimeStamp < cloudChangeLog.favouritesTimeStamp) {
                        changeLogs.favoriteUpdated = true
                    }
                    // The OTA info field is compared in the same way as the timestamps.
                    if (mapper.oldFeatureChangeLog.gatewayOtaInfo < cloudChangeLog.gatewayOtaInfo) {
                        changeLogs.OTAInfoUpdated = true
                    }
                    if (mapper.oldFeatureChangeLog.nodesTimeStamp < cloudChangeLog.nodesTimeStamp) {
                        changeLogs.nodeConfigUpdated = true
                    }
                    if (mapper.oldFeatureChangeLog.gatewayTimeStamp < cloudChangeLog.gatewayTimeStamp) {
                        changeLogs.gatewayUpdated = true
                    }
                    if (mapper.oldFeatureChangeLog.schedulesTimeStamp < cloudChangeLog.schedulesTimeStamp) {
                        changeLogs.scheduledUpdated = true
                    }
                    if (mapper.oldFeatureChangeLog.userTimeStamp < cloudChangeLog.userTimeStamp) {
                        changeLogs.userUpdated = true
                    }

                    if (!emitter.isDisposed) {
                        emitter.onNext(changeLogs)
                        emitter.onComplete()
                    }
                }
            }).flatMap(object : Function<ChangeLogModel, ObservableSource<out Boolean>> {
                override fun apply(changeData: ChangeLogModel): ObservableSource<out Boolean> {
                    // The change model is emitted once, so processChangeLog runs at most once per
                    // fetched JSON.
                    return mapper.outer.processChangeLog(changeData)
                }

            })
        }

    }
}

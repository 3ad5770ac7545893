/*
 * Stores a mood record after a mood-creation step. It reads the gateway epoch time and then the
 * app state from the database. It builds an ordered field map from the mapper's group, name and
 * background image, saves it, and passes on the incoming creation flag unchanged.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.utils.DataUtil
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableAppState

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class CreateMoodIndexFunction(private val step: CreateMoodIndexMapper, private val index: Int) :
    Function<Boolean, ObservableSource<out Boolean>> {

    override fun apply(isCreated: Boolean): ObservableSource<out Boolean> {
        return step.repo.db.getGatewayEpochTime().flatMap { epochTime ->

            step.repo.db.getAppState().flatMap { appState: ImmutableAppState ->

                val valuesMap = LinkedHashMap<String, Any>()
                // The mood id is the configured prefix plus the index padded to two digits, so
                // index 7 ends in 07.
                valuesMap["id"] =
                    step.repo.appConfig.moodIdPrefix + String.format(
                        "%02d",
                        index
                    )
                valuesMap["groupId"] = step.group.id
                valuesMap["associatedDeviceId"] = appState.currentDeviceId
                valuesMap["moodIndex"] = index
                valuesMap["name"] = step.moodName
                valuesMap["moodBackgroudResourceImage"] = step.backgroundImagePath
                valuesMap["createMoodTimeStamp"] = System.currentTimeMillis()
                // The config string is built from the step's group and the gateway epoch time read
                // above.
                valuesMap["configString"] =
                    DataUtil.getNodeConfigStringForMood(step.group, epochTime)

                step.repo.db.saveMood(valuesMap).doOnError {
                    Observable.just(isCreated)
                }.flatMap {
                    Observable.just(isCreated)
                }
            }
        }
    }
}

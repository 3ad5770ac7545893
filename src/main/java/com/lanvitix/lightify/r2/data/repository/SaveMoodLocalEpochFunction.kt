/*
 * Turns an epoch time into a stored mood record: apply builds the mood id from the repo's mood id
 * prefix plus the enclosing SaveMoodLocalDeviceFunction's index, collects its group, device, name
 * and background fields, and returns the database saveMood observable.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.utils.DataUtil
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableAppState

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class SaveMoodLocalEpochFunction (private var outer:SaveMoodLocalDeviceFunction, private var appState: ImmutableAppState) : Function<Long, ObservableSource<Boolean>> {
    override fun apply(epochTime: Long): ObservableSource<Boolean> {
        val moodPrefix:String=outer.repo.appConfig.moodIdPrefix
        // The index is zero-padded to two digits, so prefix P with index 3 gives id P03, while
        // index 100 gives three digits.
        val index:String = String.format("%02d", outer.index)
        val id:String = moodPrefix+index
        val params: MutableMap<String, Any> = mutableMapOf(
                Pair("id", id),
                Pair("groupId", outer.group.id),
                Pair("associatedDeviceId", appState.currentDeviceId),
                Pair("moodIndex", outer.index),
                Pair("name", outer.moodName),
                Pair("moodBackgroudResourceImage", outer.backgroundImagePath),
                Pair("configString", DataUtil.getNodeConfigStringForMood(outer.group, epochTime)))
        return outer.repo.db.saveMood(params)
    }

}

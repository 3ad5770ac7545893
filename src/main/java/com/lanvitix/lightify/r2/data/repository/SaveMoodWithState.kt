/*
 * Final step of mood creation. It builds a mood record from the group, name, index, image path,
 * current device and epoch-based config string, saves it, and emits the creation result. Its
 * values come back through the chain of outer references to CreateMoodByIndex.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.utils.DataUtil
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableAppState

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

import java.util.LinkedHashMap

class SaveMoodWithState(val outer: SaveMoodWithEpochTime, private val epochTime: Long) : Function<ImmutableAppState, ObservableSource<out Boolean>> {

    override fun apply(it: ImmutableAppState): ObservableSource<out Boolean> {

        val mood: HashMap<String, Any> = LinkedHashMap()

        // The id is the configured prefix plus the index padded to two digits, so index 3 gives
        // prefix03.
        mood["id"] = "${outer.outer.outer.repo.appConfig.moodIdPrefix}${"%02d".format(outer.outer.index)}"

        mood["groupId"] = outer.outer.outer.group.id

        mood["associatedDeviceId"] = it.currentDeviceId

        mood["moodIndex"] = outer.outer.index

        mood["name"] = outer.outer.outer.moodName

        mood["moodBackgroudResourceImage"] = outer.outer.outer.backgroundImagePath

        mood["configString"] = DataUtil.getNodeConfigStringForMood(outer.outer.outer.group, epochTime)
        
        mood["createMoodTimeStamp"] = System.currentTimeMillis()

        // A save error still fails the stream after the logger runs. On success, isCreated is
        // emitted, not the save's value.
        return outer.outer.outer.repo.db.saveMood(mood)
                .doOnError(MoodSaveErrorLogger)
                .flatMap { if (outer.isCreated)Observable.just(true) else Observable.just(false) }
    }

}

/*
 * Builds a mood record and stores it locally when used as a flatMap step on an app state stream.
 * It first reads the gateway's epoch time from the repository database. It then assembles the
 * mood's id, group, current device, index, name, background image and a config string derived from
 * the group and that time. It emits whatever the database save emits.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.utils.DataUtil
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableAppState
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class SaveMoodLocalFunction(private val repo: GroupRepoImpl,
                            private val index: Int,
                            private val group: ImmutableGroup,
                            private val moodName: String,
                            private val backgroundImagePath: String) : Function<ImmutableAppState, ObservableSource<out Boolean>> {
    override fun apply(appState: ImmutableAppState): ObservableSource<out Boolean> {
        return repo.db.getGatewayEpochTime().flatMap({ epochTime ->
            // Mood id is the configured prefix followed by the two-digit mood index
            val moodId = repo.appConfig.moodIdPrefix + String.format("%02d", index)
            val JSONAttrs = LinkedHashMap<String, Any?>()
            JSONAttrs.put("id", moodId)
            JSONAttrs.put("groupId", group.id)
            JSONAttrs.put("associatedDeviceId", appState.currentDeviceId)
            JSONAttrs.put("moodIndex", index)
            JSONAttrs.put("name", moodName)
            JSONAttrs.put("moodBackgroudResourceImage", backgroundImagePath)
            JSONAttrs.put("configString", DataUtil.getNodeConfigStringForMood(group, epochTime));
            repo.db.saveMood(JSONAttrs as Map<String, Any>)
        })
    }

}

package com.lanvitix.lightify.r2.domain.interactor.request

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup

/**
 * Carries a mood name, a required group and a background image path.
 */
class CreateMoodUseCaseRequest(private val moodName: String, private val group: ImmutableGroup, private val backImagePath: String) {


    fun getMoodName(): String {
        return moodName
    }

    fun getGroup(): ImmutableGroup {
        return group
    }

    fun getBackImagePath(): String {
        return backImagePath
    }
}

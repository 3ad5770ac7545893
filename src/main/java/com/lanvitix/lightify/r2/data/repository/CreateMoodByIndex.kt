/*
 * Starts mood creation for one index: asks the repository to create the mood, then passes the
 * Boolean result to MoodCreatedHandler. Later steps read this object's fields back through their
 * outer references to build and save the mood.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class CreateMoodByIndex(val repo: GroupRepoImpl, val moodName : String, val group : ImmutableGroup, val backgroundImagePath : String) : Function<Int, ObservableSource<out Boolean>> {

    override fun apply(index: Int): ObservableSource<out Boolean> {

        return repo.createMood(index, moodName, group, backgroundImagePath)
                .flatMap(MoodCreatedHandler(this, index))
    }
}

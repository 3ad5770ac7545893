/*
 * Turns a scene index into a mood-creation call on the repository, then chains each result of that
 * call through CreateMoodIndexFunction, which receives this mapper and the same index.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class CreateMoodIndexMapper(val repo: LocalDeviceRepoImpl, val moodName: String, val group: ImmutableGroup, val backgroundImagePath: String) : Function<Int, ObservableSource<out Boolean>> {
    override fun apply(index: Int): ObservableSource<out Boolean> = repo.createMood(index, moodName, group, backgroundImagePath).flatMap(CreateMoodIndexFunction(this, index))
}

package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood

import kotlin.jvm.internal.Ref

internal class SceneIdMatcher(val emptyIndex: Ref.IntRef) : Function1<ImmutableMood, Boolean> {

    override fun invoke(mood: ImmutableMood): Boolean {
        // Case-insensitive match against "scene" plus a two-digit index, e.g. 5 matches "Scene05".
        return mood.id.equals(
            String.format(
                "scene%02d",
                emptyIndex.element
            ), true
        )
    }
}
